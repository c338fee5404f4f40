package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.PaymentManager;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.qb.manager.QBManager;
import com.dalnora.watshood.qb.manager.QBPushNotificationManager;
import com.dalnora.watshood.qb.manager.StorageManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostWeatherImageAdapter_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsDetailFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsDetailFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsFragment;
import com.dalnora.watshood.view.fragment.Feeds.FeaturedFeedsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment;
import com.dalnora.watshood.view.fragment.Menu.AboutProfileFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.AddPaymentMethodFragment;
import com.dalnora.watshood.view.fragment.Menu.AddPaymentMethodFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment;
import com.dalnora.watshood.view.fragment.Menu.BlockedUsersFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EventsListFragment;
import com.dalnora.watshood.view.fragment.Menu.EventsListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.PaymentFragment;
import com.dalnora.watshood.view.fragment.Menu.PaymentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment;
import com.dalnora.watshood.view.fragment.Menu.PhotoVideoFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment;
import com.dalnora.watshood.view.fragment.Menu.SettingsFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.SupportFragment;
import com.dalnora.watshood.view.fragment.Menu.SupportFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.SwitchUserAccountFragment;
import com.dalnora.watshood.view.fragment.Menu.SwitchUserAccountFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.AboutProfileFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.BlockedUsersFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PaymentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.PhotoVideoFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SettingsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SupportFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.SwitchAccountFragmentPresenter_MembersInjector;
import com.ralsazo.quickblox.manager.QBChatManager;

import javax.inject.Provider;

/**
 * Holds private helpers that inject dependencies into the menu, feed and profile fragments,
 * their presenters and one adapter, wiring each field from the providers and modules the
 * component owns.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<QBChatManager> provideQBChatManagerProvider;
    private Provider<StorageManager> provideStorageManagerProvider;
    private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;
    private Provider<QBManager> provideQBManagerProvider;
    private Provider<QBPushNotificationManager> provideQBPushNotificationManagerProvider;
    private Provider<ImageUtils> provideImageUtilsProvider;
    private Provider<PaymentManager> getPaymentManagerProvider;
    private Provider<UserLocationManager> getUserLocationManagerProvider;
    private Provider<PermissionUtils> permissionUtilsProvider;
    private APIModule aPIModule;
    private ActivityModule activityModule;
    private UtilityModule utilityModule;

    /**
     * Sets three fields on an existing fragment and returns that same object. The presenter comes
     * straight from the activity module here, so this method never runs the presenter's own field
     * injection; that happens only if injectSwitchAccountFragmentPresenter is applied to that
     * presenter as well.
     */
    private SwitchUserAccountFragment injectSwitchUserAccountFragment(SwitchUserAccountFragment instance) {
        // Each proxy call invokes the module method again, with no caching here. Whether two
        // injections share one presenter depends only on what ActivityModule returns.
        SwitchUserAccountFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSwitchAccountFragmentPresenterFactory.proxyProvidesSwitchAccountFragmentPresenter(activityModule));
        SwitchUserAccountFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        // Provider.get() is called once per injection. Whether each fragment gets the same
        // PermissionUtils depends on how this provider is bound, not on this method.
        SwitchUserAccountFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        return instance;
    }

    /**
     * The adapter is injected after the image helper, but each value is built independently, so
     * the order of these calls does not matter to the results.
     */
    private FeaturedFeedsFragment injectFeaturedFeedsFragment(FeaturedFeedsFragment instance) {
        FeaturedFeedsFragment_MembersInjector.injectPresenter(instance, ActivityModule_GetFeaturedFeedsFragmentPresenterFactory.proxyGetFeaturedFeedsFragmentPresenter(activityModule));
        FeaturedFeedsFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        FeaturedFeedsFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        FeaturedFeedsFragment_MembersInjector.injectAdapter(instance, ActivityModule_ProvideFeaturedFeedAdapterFactory.proxyProvideFeaturedFeedAdapter(activityModule));
        return instance;
    }

    private FeaturedFeedsDetailFragment injectFeaturedFeedsDetailFragment(FeaturedFeedsDetailFragment instance) {
        FeaturedFeedsDetailFragment_MembersInjector.injectPresenter(instance, ActivityModule_GetFeaturedFeedsDetailsFragmentPresenterFactory.proxyGetFeaturedFeedsDetailsFragmentPresenter(activityModule));
        FeaturedFeedsDetailFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Wires nine fields. The chat, storage, preference and push managers come from providers, so
     * the QuickBlox-related state the presenter sees depends on those providers' scoping. The
     * remaining fields are fetched from modules on every call.
     */
    private SwitchAccountFragmentPresenter injectSwitchAccountFragmentPresenter(SwitchAccountFragmentPresenter instance) {
        SwitchAccountFragmentPresenter_MembersInjector.injectUserAccountsAdapter(instance, ActivityModule_ProvidesUserAccountsAdapterFactory.proxyProvidesUserAccountsAdapter(activityModule));
        SwitchAccountFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        // The login manager factory takes no module argument, so its result does not depend on any
        // module held by this component.
        SwitchAccountFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        SwitchAccountFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        // These provider fields must be assigned before any of these methods run. A null provider
        // throws NullPointerException at the first get() call.
        SwitchAccountFragmentPresenter_MembersInjector.injectQbManager(instance, provideQBManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectQbChatManager(instance, provideQBChatManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectStorageManager(instance, provideStorageManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectSharedPreferenceManager(instance, getSharedPreferenceManagerProvider.get());
        SwitchAccountFragmentPresenter_MembersInjector.injectQbPushNotificationManager(instance, provideQBPushNotificationManagerProvider.get());
        return instance;
    }

    /**
     * The location manager is the only provider-backed dependency here. The other four fields are
     * fetched from modules or factories on each call.
     */
    private SettingsFragmentPresenter injectSettingsFragmentPresenter(SettingsFragmentPresenter instance) {
        SettingsFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        SettingsFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        SettingsFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        SettingsFragmentPresenter_MembersInjector.injectValidationUtils(instance, UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
        SettingsFragmentPresenter_MembersInjector.injectLocationManager(instance, getUserLocationManagerProvider.get());
        return instance;
    }

    /**
     * The adapter needs only the image helper. It shares the same provider as
     * injectFeaturedFeedsFragment, so the two receive one instance only if that provider returns
     * one.
     */
    private CreatePostWeatherImageAdapter injectCreatePostWeatherImageAdapter(CreatePostWeatherImageAdapter instance) {
        CreatePostWeatherImageAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
        return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSettingsFragmentPresenterFactory.proxyProvidesSettingsFragmentPresenter(activityModule));
        SettingsFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        SettingsFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
        return instance;
    }

    private BlockedUsersFragmentPresenter injectBlockedUsersFragmentPresenter(BlockedUsersFragmentPresenter instance) {
        BlockedUsersFragmentPresenter_MembersInjector.injectBlockedUsersAdapter(instance, ActivityModule_ProvidesBlockedUsersAdapterFactory.proxyProvidesBlockedUsersAdapter(activityModule));
        BlockedUsersFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        BlockedUsersFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesBlockedUsersFragmentPresenterFactory.proxyProvidesBlockedUsersFragmentPresenter(activityModule));
        BlockedUsersFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Two separate module calls fill the method and history adapters. They are distinct objects
     * only if the module builds a new adapter per call.
     */
    private PaymentFragmentPresenter injectPaymentFragmentPresenter(PaymentFragmentPresenter instance) {
        PaymentFragmentPresenter_MembersInjector.injectPaymentMethodAdapter(instance, ActivityModule_ProvidesPaymentMethodAdapterFactory.proxyProvidesPaymentMethodAdapter(activityModule));
        PaymentFragmentPresenter_MembersInjector.injectPaymentHistoryAdapter(instance, ActivityModule_ProvidesPaymentHistoryAdapterFactory.proxyProvidesPaymentHistoryAdapter(activityModule));
        PaymentFragmentPresenter_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        PaymentFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        return instance;
    }

    /**
     * PaymentManager comes from a provider, while the login manager and toast helper are fetched
     * on each call. If the login manager factory returns a shared object, the fragment and its
     * presenter see the same login state.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        PaymentFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesPaymentFragmentPresenterFactory.proxyProvidesPaymentFragmentPresenter(activityModule));
        PaymentFragment_MembersInjector.injectPaymentManager(instance, getPaymentManagerProvider.get());
        PaymentFragment_MembersInjector.injectLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        PaymentFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Only the presenter is set. Any other injected fields on this fragment stay unset by this
     * method.
     */
    private AddPaymentMethodFragment injectAddPaymentMethodFragment(AddPaymentMethodFragment instance) {
        AddPaymentMethodFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesAddPaymentMethodFragmentPresenterFactory.proxyProvidesAddPaymentMethodFragmentPresenter(activityModule));
        return instance;
    }

    private SupportFragmentPresenter injectSupportFragmentPresenter(SupportFragmentPresenter instance) {
        SupportFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        SupportFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        SupportFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
        SupportFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSupportFragmentPresenterFactory.proxyProvidesSupportFragmentPresenter(activityModule));
        SupportFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * The follower and following adapters come from the same module method, called twice. If that
     * method returns a shared instance, both lists would drive one adapter.
     */
    private AboutProfileFragmentPresenter injectAboutProfileFragmentPresenter(AboutProfileFragmentPresenter instance) {
        AboutProfileFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(instance, ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(activityModule));
        // This is the follower slot, filled by the same factory call as the next line.
        AboutProfileFragmentPresenter_MembersInjector.injectFollowerItemsAdapter(instance, ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(activityModule));
        AboutProfileFragmentPresenter_MembersInjector.injectFollowingItemsAdapter(instance, ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(activityModule));
        AboutProfileFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        AboutProfileFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        AboutProfileFragmentPresenter_MembersInjector.injectValidationUtils(instance, UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
        AboutProfileFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }

    private AboutProfileFragment injectAboutProfileFragment(AboutProfileFragment instance) {
        AboutProfileFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesAboutProfileFragmentPresenterFactory.proxyProvidesAboutProfileFragmentPresenter(activityModule));
        AboutProfileFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Cover, profile and other photos each get their own call to the photo adapter factory, and
     * videos use a separate factory. Sharing between the three photo slots depends entirely on the
     * module method.
     */
    private PhotoVideoFragmentPresenter injectPhotoVideoFragmentPresenter(PhotoVideoFragmentPresenter instance) {
        PhotoVideoFragmentPresenter_MembersInjector.injectCoverPhotosAdapter(instance, ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectProfilePhotosAdapter(instance, ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectOtherPhotosAdapter(instance, ActivityModule_ProvidesPhotoAdapterFactory.proxyProvidesPhotoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectVideosAdapter(instance, ActivityModule_ProvidesVideoAdapterFactory.proxyProvidesVideoAdapter(activityModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        PhotoVideoFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        return instance;
    }

    private PhotoVideoFragment injectPhotoVideoFragment(PhotoVideoFragment instance) {
        PhotoVideoFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesPhotoVideoFragmentPresenterFactory.proxyProvidesPhotoVideoFragmentPresenter(activityModule));
        PhotoVideoFragment_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        PhotoVideoFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * Sets the presenter and toast helper only, and returns the instance it was given.
     */
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
        EventsListFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesEventListFragmentPresenterFactory.proxyProvidesEventListFragmentPresenter(activityModule));
        EventsListFragment_MembersInjector.injectToastUtils(instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
        return instance;
    }

    /**
     * The four event lists each make a separate call to the same adapter factory, so distinct
     * lists require the module to return a fresh adapter each time.
     */
    private EventListFragmentPresenter injectEventListFragmentPresenter(EventListFragmentPresenter instance) {
        EventListFragmentPresenter_MembersInjector.injectTodayEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        EventListFragmentPresenter_MembersInjector.injectWeeklyEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        EventListFragmentPresenter_MembersInjector.injectAllEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        EventListFragmentPresenter_MembersInjector.injectMyEventsAdapter(instance, ActivityModule_ProvidesEventListAdapterFactory.proxyProvidesEventListAdapter(activityModule));
        // The backend provider is fetched from the API module on every injection. All presenters
        // here share it only if that module method returns a shared object.
        EventListFragmentPresenter_MembersInjector.injectBackendAPIProvider(instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
        EventListFragmentPresenter_MembersInjector.injectUserLoginManager(instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
        EventListFragmentPresenter_MembersInjector.injectStringUtils(instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
        return instance;
    }
}
