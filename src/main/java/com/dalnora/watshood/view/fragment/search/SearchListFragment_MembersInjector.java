/*
 * A Dagger member injector that fills SearchListFragment's three @Inject fields (presenter,
 * toastUtils and stringUtils) from providers supplied when it is created. injectMembers asks each
 * provider for a value on every call, and the static inject methods write the fields directly,
 * which works only because those fields are non-private and in the same package.
 */
package com.dalnora.watshood.view.fragment.search;

import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.search.SearchListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragment_MembersInjector
        implements MembersInjector<SearchListFragment> {
    private final Provider<SearchListPresenter> presenterProvider;
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<StringUtils> stringUtilsProvider;

    public SearchListFragment_MembersInjector(
            Provider<SearchListPresenter> presenterProvider,
                                             Provider<ToastUtils> toastUtilsProvider, Provider<StringUtils>
                                                     stringUtilsProvider) {
        this.presenterProvider = presenterProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.stringUtilsProvider = stringUtilsProvider;
    }

    public static MembersInjector<SearchListFragment> create(
            Provider<SearchListPresenter> presenterProvider,
            Provider<ToastUtils> toastUtilsProvider, Provider<StringUtils> stringUtilsProvider) {
        return new SearchListFragment_MembersInjector(presenterProvider, toastUtilsProvider, stringUtilsProvider);
    }

    /**
     * Each call takes new values from the providers, so injecting the same fragment twice replaces
     * its fields with whatever the providers return at that time.
     */
    @Override
    public void injectMembers(SearchListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectToastUtils(instance, toastUtilsProvider.get());
        injectStringUtils(instance, stringUtilsProvider.get());
    }

    public static void injectPresenter(SearchListFragment instance,
                                       SearchListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectToastUtils(SearchListFragment instance,
                                        ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectStringUtils(SearchListFragment instance,
                                         StringUtils stringUtils) {
        instance.stringUtils = stringUtils;
    }
}
