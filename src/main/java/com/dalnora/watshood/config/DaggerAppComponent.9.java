package com.dalnora.watshood.config;

import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.fragment.Menu.CreateEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.CreateEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.CreateEventFragment;
import com.dalnora.watshood.view.fragment.Menu.CreateEventFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EventFragment;
import com.dalnora.watshood.view.fragment.Menu.EventFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentAboutFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentAboutFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentEditFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentEditFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEventEditFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEventEditFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.MyEventFragment;
import com.dalnora.watshood.view.fragment.Menu.MyEventFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEstablishmentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.CreateEventFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EventFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentEditFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEstablishmentFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventEditFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.MyEventFragmentPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies each Menu fragment and its presenter with their fields. Helpers are read from the
 * Provider fields on every call. Objects from UtilityModule, ActivityModule, APIModule and
 * ManagerModule come from a fresh factory call each time. All module and provider fields must be
 * set before any inject method runs, or the first dereference throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * DateUtils, ImageUtils, MediaUtils and PermissionUtils go through Providers. Whether two
   * injections share one instance depends on what each Provider's get() returns, not on this
   * class.
   */
  private Provider<DateUtils> dateUtilsProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private Provider<MediaUtils> provideMediaUtilsProvider;

  /**
   * Holds the module instance that the UtilityModule factory proxies call into, for toast, string,
   * multipart and validation helpers.
   */
  private UtilityModule utilityModule;

  private Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Holds the module that makes presenters and list adapters. It is passed to a factory proxy on
   * every injection.
   */
  private ActivityModule activityModule;

  /**
   * Holds the module that makes both the plain and the multipart backend API providers.
   */
  private APIModule aPIModule;

  /**
   * Fills the EventFragment's fields in place and returns the same object. The presenter comes
   * from ActivityModule, but nothing here fills that presenter's own fields. That is done
   * separately by injectEventFragmentPresenter.
   */
  private EventFragment injectEventFragment(EventFragment instance) {
    // The presenter is requested anew on each call. Injecting one fragment twice can therefore
    // leave it with a different presenter than before, unless ActivityModule returns a shared one.
    EventFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesEventFragmentPresenterFactory.proxyProvidesEventFragmentPresenter(activityModule));
    EventFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // DateUtils is read from its Provider at injection time. A later change in what the Provider
    // returns does not reach this fragment.
    EventFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    EventFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EventFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    EventFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * Gives the event presenter two adapters, the backend API provider, the login manager and the
   * date and string helpers. Each adapter is built by its own ActivityModule call, so the two are
   * separate objects.
   */
  private EventFragmentPresenter injectEventFragmentPresenter(
      EventFragmentPresenter instance) {
    EventFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    EventFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    EventFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    // The login manager factory takes no module argument. It is the only dependency here that
    // needs no module field to be set.
    EventFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EventFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    EventFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Same set as EventFragment plus StringUtils. The presenter comes from the MyEvent factory, not
   * the Event one.
   */
  private MyEventFragment injectMyEventFragment(MyEventFragment instance) {
    MyEventFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMyEventFragmentPresenterFactory.proxyProvidesMyEventFragmentPresenter(activityModule));
    MyEventFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEventFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    MyEventFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MyEventFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    MyEventFragment_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * Same dependencies as injectEventFragmentPresenter. Adapters are made per call, so this
   * presenter never shares an adapter object with an EventFragmentPresenter through this method.
   */
  private MyEventFragmentPresenter injectMyEventFragmentPresenter(
      MyEventFragmentPresenter instance) {
    MyEventFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    MyEventFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    MyEventFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    MyEventFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEventFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The edit screen gets no StringUtils, unlike MyEventFragment. The order of the injections
   * carries no meaning, because each one sets an independent field.
   */
  private MyEventEditFragment injectMyEventEditFragment(MyEventEditFragment instance) {
    MyEventEditFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMyEventEditFragmentPresenterFactory.proxyProvidesMyEventEditFragmentPresenter(activityModule));
    MyEventEditFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventEditFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    MyEventEditFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEventEditFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    MyEventEditFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * The edit presenter needs both the plain and the multipart backend providers, plus
   * MultipartUtils. Presumably it uses the multipart ones for requests carrying media. Each comes
   * from a separate APIModule call.
   */
  private MyEventEditFragmentPresenter injectMyEventEditFragmentPresenter(
      MyEventEditFragmentPresenter instance) {
    MyEventEditFragmentPresenter_MembersInjector.injectFeedDetailItemAdapter(
        instance,
        ActivityModule_ProvidesFeedDetailItemAdapterFactory.proxyProvidesFeedDetailItemAdapter(
            activityModule));
    MyEventEditFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    MyEventEditFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    // This is a different APIModule method from the one above. The two fields may therefore hold
    // distinct provider objects.
    MyEventEditFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    MyEventEditFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEventEditFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEventEditFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    MyEventEditFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Fields for the event creation screen. The helper set matches MyEventFragment.
   */
  private CreateEventFragment injectCreateEventFragment(CreateEventFragment instance) {
    CreateEventFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesCreateEventFragmentPresenterFactory.proxyProvidesCreateEventFragmentPresenter(
            activityModule));
    CreateEventFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreateEventFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateEventFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    CreateEventFragment_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    CreateEventFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    CreateEventFragment_MembersInjector.injectMediaUtils(instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * Here the injectBackendAPIProvider slot receives the object from the multipart factory, not the
   * plain one. Whatever the field's type, it is filled from
   * proxyProviderMultiPartBackendAPIProvider.
   */
  private CreateEventFragmentPresenter injectCreateEventFragmentPresenter(
      CreateEventFragmentPresenter instance) {
    CreateEventFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateEventFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    CreateEventFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreateEventFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    CreateEventFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    return instance;
  }

  /**
   * The establishment creation screen gets no DateUtils or StringUtils. Only the toast,
   * permission, image and media helpers are set besides the presenter.
   */
  private CreateEstablishmentFragment injectCreateEstablishmentFragment(
      CreateEstablishmentFragment instance) {
    CreateEstablishmentFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesCreateEstablishmentFragmentPresenterFactory.proxyProvidesCreateEstablishmentFragmentPresenter(
            activityModule));
    CreateEstablishmentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    CreateEstablishmentFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    CreateEstablishmentFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    CreateEstablishmentFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * The only presenter here that gets ValidationUtils. It also receives a SocialLinkListAdapter,
   * both backend providers and MultipartUtils.
   */
  private CreateEstablishmentFragmentPresenter injectCreateEstablishmentFragmentPresenter(
      CreateEstablishmentFragmentPresenter instance) {
    CreateEstablishmentFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    CreateEstablishmentFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    CreateEstablishmentFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    // ValidationUtils is built by UtilityModule on each call, like the other UtilityModule
    // helpers.
    CreateEstablishmentFragmentPresenter_MembersInjector.injectValidationUtils(
        instance,
        UtilityModule_ProvideValidationUtilsFactory.proxyProvideValidationUtils(utilityModule));
    return instance;
  }

  /**
   * The establishment screen's presenter comes from its own ActivityModule factory. Helpers are
   * read from the shared Provider fields.
   */
  private MyEstablishmentFragment injectMyEstablishmentFragment(MyEstablishmentFragment instance) {
    MyEstablishmentFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesMyEstablishmentFragmentPresenterFactory.proxyProvidesMyEstablishmentFragmentPresenter(activityModule));
    MyEstablishmentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEstablishmentFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MyEstablishmentFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    MyEstablishmentFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    return instance;
  }

  /**
   * This presenter holds four adapters: social links, photo/video, horizontal followers and
   * establishment feed. Each is built by a separate ActivityModule call per injection.
   */
  private MyEstablishmentFragmentPresenter injectMyEstablishmentFragmentPresenter(
      MyEstablishmentFragmentPresenter instance) {
    MyEstablishmentFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    // The follower field is filled from the "horizontal items" adapter factory.
    MyEstablishmentFragmentPresenter_MembersInjector.injectFollowerAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectFeedItemAdapter(
        instance,
        ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory.proxyProvidesEstablishmentFeedItemAdapter(
            activityModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEstablishmentFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    MyEstablishmentFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEstablishmentFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The establishment edit screen mirrors the creation screen's helper set.
   */
  private MyEstablishmentEditFragment injectMyEstablishmentEditFragment(
      MyEstablishmentEditFragment instance) {
    MyEstablishmentEditFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMyEstablishmentEditFragmentPresenterFactory.proxyProvidesMyEstablishmentEditFragmentPresenter(
            activityModule));
    MyEstablishmentEditFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    MyEstablishmentEditFragment_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    MyEstablishmentEditFragment_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MyEstablishmentEditFragment_MembersInjector.injectMediaUtils(
        instance, provideMediaUtilsProvider.get());
    return instance;
  }

  /**
   * Same adapters as MyEstablishmentFragmentPresenter, plus the multipart backend provider and
   * MultipartUtils.
   */
  private MyEstablishmentEditFragmentPresenter injectMyEstablishmentEditFragmentPresenter(
      MyEstablishmentEditFragmentPresenter instance) {
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectSocialLinkListAdapter(
        instance,
        ActivityModule_ProvidesSocialLinkListAdapterFactory.proxyProvidesSocialLinkListAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectPhotoVideoItemsAdapter(
        instance,
        ActivityModule_ProvidesPhotoVideoItemsAdapterFactory.proxyProvidesPhotoVideoItemsAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectFollowerAdapter(
        instance,
        ActivityModule_ProvidesFollowerHorizontalItemsAdapterFactory.proxyProvidesFollowerHorizontalItemsAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectFeedItemAdapter(
        instance,
        ActivityModule_ProvidesEstablishmentFeedItemAdapterFactory.proxyProvidesEstablishmentFeedItemAdapter(
            activityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance,
        APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(
            aPIModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectMultiPartBackendAPIProvider(
        instance,
        APIModule_ProviderMultiPartBackendAPIProviderFactory.proxyProviderMultiPartBackendAPIProvider(
            aPIModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectMultipartUtils(
        instance, UtilityModule_MultipartUtilsFactory.proxyMultipartUtils(utilityModule));
    MyEstablishmentEditFragmentPresenter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * The about screen only receives a presenter and ToastUtils. No Provider field is read, so only
   * activityModule and utilityModule must be set for this call.
   */
  private MyEstablishmentAboutFragment injectMyEstablishmentAboutFragment(
      MyEstablishmentAboutFragment instance) {
    MyEstablishmentAboutFragment_MembersInjector.injectPresenter(
        instance,
        ActivityModule_ProvidesMyEstablishmentAboutFragmentPresenterFactory.proxyProvidesMyEstablishmentAboutFragmentPresenter(
            activityModule));
    MyEstablishmentAboutFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }
}
