package com.dalnora.watshood.config;

import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.backend.LocationAPIProvider_MembersInjector;
import com.dalnora.watshood.manager.MentionTextManagerImpl;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.manager.UserLocationManager_MembersInjector;
import com.dalnora.watshood.tasks.ImageDecodeAsyncTask;
import com.dalnora.watshood.tasks.ImageDecodeAsyncTask_MembersInjector;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.DecoderUtils;
import com.dalnora.watshood.utils.DecoderUtils_MembersInjector;
import com.dalnora.watshood.utils.ExifUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.ImageUtils_MembersInjector;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.MultipartUtils_MembersInjector;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.view.activity.VideoViewActivity;
import com.dalnora.watshood.view.activity.VideoViewActivity_MembersInjector;
import com.dalnora.watshood.view.adapter.ImageViewAdapter;
import com.dalnora.watshood.view.adapter.ImageViewAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostBackgroundImageAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.CreatePostMediaAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter;
import com.dalnora.watshood.view.adapter.feed.EditPostMediaAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.feed.FeedPhotoVideoItemsAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentFeedItemAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter;
import com.dalnora.watshood.view.adapter.menu.EstablishmentListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter;
import com.dalnora.watshood.view.adapter.menu.EventListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter_MembersInjector;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter;
import com.dalnora.watshood.view.adapter.menu.menulist.MenuListUpcomingEventListAdapter_MembersInjector;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddCallToActionDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.EstablishmentAddSocialLinkDialog;
import com.dalnora.watshood.view.dialog.EstablishmentAddSocialLinkDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.FeedLocationDialog;
import com.dalnora.watshood.view.dialog.FeedLocationDialog_MembersInjector;
import com.dalnora.watshood.view.dialog.FeedShareDialog;
import com.dalnora.watshood.view.dialog.FeedShareDialog_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentListFragment;
import com.dalnora.watshood.view.fragment.Menu.EstablishmentListFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.RatingCommentFragment;
import com.dalnora.watshood.view.fragment.Menu.RatingCommentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.Menu.UserLikedEstablishmentFragment;
import com.dalnora.watshood.view.fragment.Menu.UserLikedEstablishmentFragment_MembersInjector;
import com.dalnora.watshood.view.fragment.TimePickerFragment;
import com.dalnora.watshood.view.fragment.TimePickerFragment_MembersInjector;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter;
import com.dalnora.watshood.view.presenter.feeds.FeedSharePresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.EstablishmentListFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.RatingCommentsFragmentPresenter_MembersInjector;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter;
import com.dalnora.watshood.view.presenter.menu.UserLikedEstablishmentFragmentPresenter_MembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ExifUtils> exifUtilsProvider;

  private Provider<DecoderUtils> decoderUtilsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ImageUtils> provideImageUtilsProvider;

  private ActivityModule activityModule;

  private Provider<DateUtils> dateUtilsProvider;

  private APIModule aPIModule;

  private UtilityModule utilityModule;

  private ManagerModule managerModule;

  private Provider<SharedPreferenceManager> getSharedPreferenceManagerProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private Provider<UserLocationManager> getUserLocationManagerProvider;

  private Provider<MentionTextManagerImpl> getMentionTextManagerProvider;

  /**
   * Returns the same instance it was given, so a caller can inject and use the object in one
   * expression. Every injectX method below follows this pattern.
   */
  private CreatePostMediaAdapter injectCreatePostMediaAdapter(CreatePostMediaAdapter instance) {
    CreatePostMediaAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private CreatePostBackgroundImageAdapter injectCreatePostBackgroundImageAdapter(
      CreatePostBackgroundImageAdapter instance) {
    CreatePostBackgroundImageAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Image and decoder helpers come through Providers, while the string helper comes straight from
   * the UtilityModule method on each call. Whether those values are shared between targets depends
   * on the module and the bindings, not on this method.
   */
  private EditPostMediaAdapter injectEditPostMediaAdapter(EditPostMediaAdapter instance) {
    EditPostMediaAdapter_MembersInjector.injectImageUtils(instance, provideImageUtilsProvider.get());
    EditPostMediaAdapter_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    EditPostMediaAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private FeedDetailItemAdapter injectFeedDetailItemAdapter(FeedDetailItemAdapter instance) {
    FeedDetailItemAdapter_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    FeedDetailItemAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    FeedDetailItemAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    // The login manager proxy takes no module argument, so its binding keeps no per-module state.
    // Every target here gets whatever that static provider returns.
    FeedDetailItemAdapter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The presenter comes from ActivityModule through its own proxy call. It does not come from
   * injectFeedSharePresenter, so the presenter's own fields are filled only if something else
   * passes it through that method.
   */
  private FeedShareDialog injectFeedShareDialog(FeedShareDialog instance) {
    FeedShareDialog_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesFeedSharePresenterFactory.proxyProvidesFeedSharePresenter(activityModule));
    FeedShareDialog_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FeedShareDialog_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    FeedShareDialog_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    FeedShareDialog_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    FeedShareDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    // The mention manager is the only Provider-backed manager this dialog receives. The rest of
    // its helpers come from UtilityModule proxy calls or the image, date and login bindings.
    FeedShareDialog_MembersInjector.injectMentionTextManager(
        instance, getMentionTextManagerProvider.get());
    return instance;
  }

  private FeedSharePresenter injectFeedSharePresenter(FeedSharePresenter instance) {
    FeedSharePresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    FeedSharePresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    return instance;
  }

  /**
   * DecoderUtils depends on ExifUtils and an IO helper, and ImageUtils depends on DecoderUtils and
   * ExifUtils. Adding a DecoderUtils dependency on ImageUtils would close a cycle through these
   * Providers.
   */
  private DecoderUtils injectDecoderUtils(DecoderUtils instance) {
    DecoderUtils_MembersInjector.injectIoUtils(
        instance, UtilityModule_IoUtilsFactory.proxyIoUtils(utilityModule));
    DecoderUtils_MembersInjector.injectExifUtils(
        instance, exifUtilsProvider.get());
    return instance;
  }

  private ImageDecodeAsyncTask injectImageDecodeAsyncTask(ImageDecodeAsyncTask instance) {
    ImageDecodeAsyncTask_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private VideoViewActivity injectVideoViewActivity(VideoViewActivity instance) {
    VideoViewActivity_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private ImageViewAdapter injectImageViewAdapter(ImageViewAdapter instance) {
    ImageViewAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    ImageViewAdapter_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private MultipartUtils injectMultipartUtils(MultipartUtils instance) {
    MultipartUtils_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    MultipartUtils_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    MultipartUtils_MembersInjector.injectIoUtils(
        instance, UtilityModule_IoUtilsFactory.proxyIoUtils(utilityModule));
    MultipartUtils_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  /**
   * Exif is assigned before the decoder. Each call only sets a field, so the order matters only if
   * an injected setter reads the other field.
   */
  private ImageUtils injectImageUtils(ImageUtils instance) {
    ImageUtils_MembersInjector.injectExifUtils(
        instance, exifUtilsProvider.get());
    ImageUtils_MembersInjector.injectDecoderUtils(
        instance, decoderUtilsProvider.get());
    return instance;
  }

  private EstablishmentAddSocialLinkDialog injectEstablishmentAddSocialLinkDialog(
      EstablishmentAddSocialLinkDialog instance) {
    EstablishmentAddSocialLinkDialog_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentAddSocialLinkDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    EstablishmentAddSocialLinkDialog_MembersInjector.injectPresenter(
        instance, ActivityModule_GetAddSocialLinkDialogPresenterFactory.proxyGetAddSocialLinkDialogPresenter(activityModule));
    return instance;
  }

  private SocialLinkListAdapter injectSocialLinkListAdapter(SocialLinkListAdapter instance) {
    SocialLinkListAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

  private EstablishmentAddCallToActionDialog injectEstablishmentAddCallToActionDialog(
      EstablishmentAddCallToActionDialog instance) {
    EstablishmentAddCallToActionDialog_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentAddCallToActionDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Needs the application context from ManagerModule, permission and string helpers, the location
   * API provider and the shared preferences manager. All five are assigned before the method
   * returns, so code that runs after injection can rely on each field being set.
   */
  private UserLocationManager injectUserLocationManager(UserLocationManager instance) {
    UserLocationManager_MembersInjector.injectContext(
        instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    UserLocationManager_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    UserLocationManager_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    // The LocationAPIProvider passed here comes straight from APIModule. It does not pass through
    // injectLocationAPIProvider, so this call does not set its Gson and context fields.
    UserLocationManager_MembersInjector.injectLocationAPIProvider(
        instance, APIModule_ProviderLocationAPIProviderFactory.proxyProviderLocationAPIProvider(aPIModule));
    UserLocationManager_MembersInjector.injectSharedPreferenceManager(
        instance, getSharedPreferenceManagerProvider.get());
    return instance;
  }

  /**
   * LocationAPIProvider receives the backend Gson and the application context. The context comes
   * from the same ManagerModule method that UserLocationManager uses.
   */
  private LocationAPIProvider injectLocationAPIProvider(LocationAPIProvider instance) {
    LocationAPIProvider_MembersInjector.injectBackendGson(
        instance, provideGsonProvider.get());
    LocationAPIProvider_MembersInjector.injectContext(
        instance, ManagerModule_GetApplicationContextFactory.proxyGetApplicationContext(managerModule));
    return instance;
  }

  /**
   * The dialog gets the user location manager through its Provider, so it receives whatever that
   * binding yields rather than a new object built here.
   */
  private FeedLocationDialog injectFeedLocationDialog(FeedLocationDialog instance) {
    FeedLocationDialog_MembersInjector.injectPermissionUtils(
        instance, permissionUtilsProvider.get());
    FeedLocationDialog_MembersInjector.injectUserLocationManager(
        instance, getUserLocationManagerProvider.get());
    FeedLocationDialog_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private FeedPhotoVideoItemsAdapter injectFeedPhotoVideoItemsAdapter(
      FeedPhotoVideoItemsAdapter instance) {
    FeedPhotoVideoItemsAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * The fragment's presenter comes from an ActivityModule proxy call. The presenter's own fields
   * are filled only by injectEstablishmentListFragmentPresenter, which this method does not call.
   */
  private EstablishmentListFragment injectEstablishmentListFragment(
      EstablishmentListFragment instance) {
    EstablishmentListFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesEstablishmentListFragmentPresenterFactory.proxyProvidesEstablishmentListFragmentPresenter(activityModule));
    EstablishmentListFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private UserLikedEstablishmentFragment injectUserLikedEstablishmentFragment(
      UserLikedEstablishmentFragment instance) {
    UserLikedEstablishmentFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesUserLikedEstablishmentFragmentPresenterFactory.proxyProvidesUserLikedEstablishmentFragmentPresenter(activityModule));
    UserLikedEstablishmentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  /**
   * Three adapter fields are set with three separate module calls. The established and favorite
   * adapters each come from their own call to the same list-adapter method, so they are two
   * objects unless that module method returns a shared one. Merging those calls into one would
   * make both fields point to the same adapter.
   */
  private EstablishmentListFragmentPresenter injectEstablishmentListFragmentPresenter(
      EstablishmentListFragmentPresenter instance) {
    EstablishmentListFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    EstablishmentListFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    EstablishmentListFragmentPresenter_MembersInjector.injectEstablishedEstablishmentAdapter(
        instance, ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule));
    EstablishmentListFragmentPresenter_MembersInjector.injectFavoriteEstablishmentAdapter(
        instance, ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule));
    // The search adapter uses a different ActivityModule method from the two list adapters above.
    EstablishmentListFragmentPresenter_MembersInjector.injectEstablishmentAdapter(
        instance, ActivityModule_ProvidesSearchListAdapterFactory.proxyProvidesSearchListAdapter(activityModule));
    return instance;
  }

  private UserLikedEstablishmentFragmentPresenter injectUserLikedEstablishmentFragmentPresenter(
      UserLikedEstablishmentFragmentPresenter instance) {
    UserLikedEstablishmentFragmentPresenter_MembersInjector.injectBackendAPIProvider(
        instance, APIModule_ProviderBackendAPIProviderFactory.proxyProviderBackendAPIProvider(aPIModule));
    UserLikedEstablishmentFragmentPresenter_MembersInjector.injectLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    // Only the favorite adapter is assigned here. This presenter has no established or search
    // adapter fields filled by this component.
    UserLikedEstablishmentFragmentPresenter_MembersInjector.injectFavoriteEstablishmentAdapter(
        instance, ActivityModule_ProvidesEstablishmentListAdapterFactory.proxyProvidesEstablishmentListAdapter(activityModule));
    return instance;
  }

  private EstablishmentListAdapter injectEstablishmentListAdapter(
      EstablishmentListAdapter instance) {
    EstablishmentListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private EstablishmentFeedItemAdapter injectEstablishmentFeedItemAdapter(
      EstablishmentFeedItemAdapter instance) {
    EstablishmentFeedItemAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    EstablishmentFeedItemAdapter_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    EstablishmentFeedItemAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    return instance;
  }

  /**
   * The rating comment adapter comes from ActivityModule on each call, so every presenter passed
   * through here gets the result of a fresh module invocation.
   */
  private RatingCommentsFragmentPresenter injectRatingCommentsFragmentPresenter(
      RatingCommentsFragmentPresenter instance) {
    RatingCommentsFragmentPresenter_MembersInjector.injectRatingCommentAdapter(
        instance, ActivityModule_ProvidesRatingCommentAdapterFactory.proxyProvidesRatingCommentAdapter(activityModule));
    RatingCommentsFragmentPresenter_MembersInjector.injectUserLoginManager(
        instance, ManagerModule_GetLoginManagerFactory.proxyGetLoginManager());
    return instance;
  }

  /**
   * The presenter given to the fragment is a new result of the ActivityModule method. It is not
   * the instance passed to injectRatingCommentsFragmentPresenter, unless the module returns a
   * shared object.
   */
  private RatingCommentFragment injectRatingCommentFragment(RatingCommentFragment instance) {
    RatingCommentFragment_MembersInjector.injectPresenter(
        instance, ActivityModule_ProvidesRatingCommentsFragmentPresenterFactory.proxyProvidesRatingCommentsFragmentPresenter(activityModule));
    RatingCommentFragment_MembersInjector.injectToastUtils(
        instance, UtilityModule_ProvideToastUtilsFactory.proxyProvideToastUtils(utilityModule));
    return instance;
  }

  private MenuListUpcomingEventListAdapter injectMenuListUpcomingEventListAdapter(
      MenuListUpcomingEventListAdapter instance) {
    MenuListUpcomingEventListAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    MenuListUpcomingEventListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  private EventListAdapter injectEventListAdapter(EventListAdapter instance) {
    EventListAdapter_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    EventListAdapter_MembersInjector.injectImageUtils(
        instance, provideImageUtilsProvider.get());
    return instance;
  }

  /**
   * Date and string helpers only. The date helper comes from its Provider and the string helper
   * from a direct UtilityModule call.
   */
  private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
    TimePickerFragment_MembersInjector.injectDateUtils(
        instance, dateUtilsProvider.get());
    TimePickerFragment_MembersInjector.injectStringUtils(
        instance, UtilityModule_ProvideStringUtilsFactory.proxyProvideStringUtils(utilityModule));
    return instance;
  }

}
