/*
 * Fills the dependency fields of a MyProfileFragmentPresenter from ten javax.inject providers,
 * which arrive through the constructor or the static create factory and are kept in final fields.
 * Each injectMembers call pulls a value from each provider with get() and passes it to a public
 * static setter that writes one presenter field. One provider serves two fields, so ten providers
 * fill eleven fields. The setters can also be called on their own to set a single field.
 */
package com.dalnora.watshood.view.presenter.feeds;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.utils.MultipartUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.feed.FeedDetailItemAdapter;
import com.dalnora.watshood.view.adapter.menu.FollowerHorizontalItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.PhotoVideoItemsAdapter;
import com.dalnora.watshood.view.adapter.menu.SocialLinkListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragmentPresenter_MembersInjector implements MembersInjector<MyProfileFragmentPresenter> {
  private final Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider;

  private final Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider;

  /**
   * Single source for both the follower and the following adapter fields, which share the
   * FollowerHorizontalItemsAdapter type.
   */
  private final Provider<FollowerHorizontalItemsAdapter> followerItemsAdapterAndFollowingItemsAdapterProvider;

  private final Provider<SocialLinkListAdapter> socialLinkListAdapterProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  private final Provider<BackendAPIProvider> backendAPIProvider;

  private final Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Keeps the providers as given, with no null checks. A null provider throws NullPointerException
   * only when injectMembers calls get() on it.
   */
  public MyProfileFragmentPresenter_MembersInjector(
      Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerItemsAdapterAndFollowingItemsAdapterProvider,
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.feedDetailItemAdapterProvider = feedDetailItemAdapterProvider;
    this.photoVideoItemsAdapterProvider = photoVideoItemsAdapterProvider;
    this.followerItemsAdapterAndFollowingItemsAdapterProvider = followerItemsAdapterAndFollowingItemsAdapterProvider;
    this.socialLinkListAdapterProvider = socialLinkListAdapterProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
    this.backendAPIProvider = backendAPIProvider;
    this.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Forwards to the constructor in the same argument order and returns the injector typed as the
   * MembersInjector interface, so callers need only injectMembers.
   */
  public static MembersInjector<MyProfileFragmentPresenter> create(
      Provider<FeedDetailItemAdapter> feedDetailItemAdapterProvider,
      Provider<PhotoVideoItemsAdapter> photoVideoItemsAdapterProvider,
      Provider<FollowerHorizontalItemsAdapter> followerItemsAdapterAndFollowingItemsAdapterProvider,
      Provider<SocialLinkListAdapter> socialLinkListAdapterProvider,
      Provider<UserLoginManager> userLoginManagerProvider,
      Provider<BackendAPIProvider> backendAPIProvider,
      Provider<MultiPartBackendAPIProvider> multiPartBackendAPIProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new MyProfileFragmentPresenter_MembersInjector(feedDetailItemAdapterProvider, photoVideoItemsAdapterProvider, followerItemsAdapterAndFollowingItemsAdapterProvider, socialLinkListAdapterProvider, userLoginManagerProvider, backendAPIProvider, multiPartBackendAPIProvider, imageUtilsProvider, multipartUtilsProvider, stringUtilsProvider);
  }

  /**
   * Writes fields in a fixed order and stops at the first get() that throws. Earlier fields are
   * then already overwritten while later ones are unchanged. A null instance fails at the first
   * setter, after feedDetailItemAdapterProvider.get() has already run.
   */
  @Override
  public void injectMembers(MyProfileFragmentPresenter instance) {
    injectFeedDetailItemAdapter(instance, feedDetailItemAdapterProvider.get());
    injectPhotoVideoItemsAdapter(instance, photoVideoItemsAdapterProvider.get());
    // get() is called twice on the shared provider, once for each field. If the provider returns a
    // new object per call, the follower and following fields hold separate adapters; if it is
    // scoped to return one object, both fields point at the same adapter. Changing that binding's
    // scope therefore changes whether the two lists share one adapter.
    injectFollowerItemsAdapter(instance, followerItemsAdapterAndFollowingItemsAdapterProvider.get());
    injectFollowingItemsAdapter(instance, followerItemsAdapterAndFollowingItemsAdapterProvider.get());
    injectSocialLinkListAdapter(instance, socialLinkListAdapterProvider.get());
    injectUserLoginManager(instance, userLoginManagerProvider.get());
    injectBackendAPIProvider(instance, backendAPIProvider.get());
    injectMultiPartBackendAPIProvider(instance, multiPartBackendAPIProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectMultipartUtils(instance, multipartUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Each setter assigns one presenter field directly, so these fields cannot be private and the
   * two classes must stay in the same package for the setters to compile.
   */
  public static void injectFeedDetailItemAdapter(MyProfileFragmentPresenter instance,
      FeedDetailItemAdapter feedDetailItemAdapter) {
    instance.feedDetailItemAdapter = feedDetailItemAdapter;
  }

  public static void injectPhotoVideoItemsAdapter(MyProfileFragmentPresenter instance,
      PhotoVideoItemsAdapter photoVideoItemsAdapter) {
    instance.photoVideoItemsAdapter = photoVideoItemsAdapter;
  }

  /**
   * The follower and following setters take the same adapter type, so calling the wrong one still
   * compiles and fills the other field instead.
   */
  public static void injectFollowerItemsAdapter(MyProfileFragmentPresenter instance,
      FollowerHorizontalItemsAdapter followerItemsAdapter) {
    instance.followerItemsAdapter = followerItemsAdapter;
  }

  public static void injectFollowingItemsAdapter(MyProfileFragmentPresenter instance,
      FollowerHorizontalItemsAdapter followingItemsAdapter) {
    instance.followingItemsAdapter = followingItemsAdapter;
  }

  public static void injectSocialLinkListAdapter(MyProfileFragmentPresenter instance,
      SocialLinkListAdapter socialLinkListAdapter) {
    instance.socialLinkListAdapter = socialLinkListAdapter;
  }

  public static void injectUserLoginManager(MyProfileFragmentPresenter instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectBackendAPIProvider(MyProfileFragmentPresenter instance,
      BackendAPIProvider backendAPIProvider) {
    instance.backendAPIProvider = backendAPIProvider;
  }

  public static void injectMultiPartBackendAPIProvider(MyProfileFragmentPresenter instance,
      MultiPartBackendAPIProvider multiPartBackendAPIProvider) {
    instance.multiPartBackendAPIProvider = multiPartBackendAPIProvider;
  }

  public static void injectImageUtils(MyProfileFragmentPresenter instance,
      ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectMultipartUtils(MyProfileFragmentPresenter instance,
      MultipartUtils multipartUtils) {
    instance.multipartUtils = multipartUtils;
  }

  public static void injectStringUtils(MyProfileFragmentPresenter instance,
      StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
