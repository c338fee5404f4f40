/*
 * Asks the view to display the search list fragment under its string key; init must run first to
 * set the view.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.view.views.search.MainSearchFragmentView;

public class MainSearchFragmentPresenter
{
	private MainSearchFragmentView	view;

	public void init(MainSearchFragmentView view)
	{
		this.view = view;
	}

	public void showSearchListFragment()
	{
		view.displayFragment("FRAGMENT_SEARCH_LIST");
	}
}
