/*
 * Forwards notification screen actions to the view after init stores it.
 * deleteNotificationsClicked acts only when the given fragment is a NotificationListFragment; any
 * other fragment, or null, is ignored.
 */
package com.dalnora.watshood.view.presenter;

import android.app.Fragment;

import com.dalnora.watshood.view.fragment.notification.NotificationListFragment;
import com.dalnora.watshood.view.views.notification.MainNotificationFragmentView;

public class MainNotificationFragmentPresenter
{
	private MainNotificationFragmentView	view;

	public void init(MainNotificationFragmentView view)
	{
		this.view = view;
	}

	public void showNotificationListFragment()
	{
		view.displayFragment("FRAGMENT_NOTIFICATION_lIST");
	}

	public void deleteNotificationsClicked(Fragment fragment)
	{
		if (fragment instanceof NotificationListFragment)
			view.deleteNotifications();
	}
}
