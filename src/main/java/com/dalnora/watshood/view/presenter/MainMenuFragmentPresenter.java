/*
 * Keeps the view set by init and asks it to display the menu list fragment by its string key.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.view.views.menu.MainMenuFragmentView;

public class MainMenuFragmentPresenter
{
	private MainMenuFragmentView	view;

	public void init(MainMenuFragmentView view)
	{
		this.view = view;
	}

	public void showMenuListFragment()
	{
		view.displayFragment("FRAGMENT_MENU_LIST");
	}
}
