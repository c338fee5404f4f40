/*
 * Supplies a ChatMessageFragment with eight dependencies: a presenter, two toast helpers from
 * different packages, string and media helpers, a chat manager, a permission helper and a WebRTC
 * session manager. create and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers then pulls one value from each provider in a fixed order
 * and writes it through the matching static setter straight into the fragment's fields. Because
 * the values are assigned directly, those fields cannot be private.
 */
package com.dalnora.watshood.view.fragment.messages;

import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.utils.MediaUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.presenter.messages.MessageChatPresenter;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.SystemPermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageFragment_MembersInjector implements MembersInjector<ChatMessageFragment> {
  private final Provider<MessageChatPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * This type is written with its full package because the app's own ToastUtils is imported under
   * the short name. The two are separate types and must not be swapped.
   */
  private final Provider<com.ralsazo.quickblox.utils.ToastUtils> qbToastUtilsProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<SystemPermissionHelper> systemPermissionHelperProvider;

  private final Provider<WebRtcSessionManager> webRtcSessionManagerProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  /**
   * Arguments arrive in the same order as the fields. The two ToastUtils come from different
   * packages, so passing one in the other's place fails to compile rather than being misrouted.
   */
  public ChatMessageFragment_MembersInjector(Provider<MessageChatPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<com.ralsazo.quickblox.utils.ToastUtils> qbToastUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<SystemPermissionHelper> systemPermissionHelperProvider,
      Provider<WebRtcSessionManager> webRtcSessionManagerProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.qbToastUtilsProvider = qbToastUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.systemPermissionHelperProvider = systemPermissionHelperProvider;
    this.webRtcSessionManagerProvider = webRtcSessionManagerProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * create returns a new injector on each call and keeps no cache of earlier ones.
   */
  public static MembersInjector<ChatMessageFragment> create(
      Provider<MessageChatPresenter> presenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<com.ralsazo.quickblox.utils.ToastUtils> qbToastUtilsProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<QBChatManager> qbChatManagerProvider,
      Provider<SystemPermissionHelper> systemPermissionHelperProvider,
      Provider<WebRtcSessionManager> webRtcSessionManagerProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new ChatMessageFragment_MembersInjector(presenterProvider, toastUtilsProvider, qbToastUtilsProvider, stringUtilsProvider, qbChatManagerProvider, systemPermissionHelperProvider, webRtcSessionManagerProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(ChatMessageFragment instance) {
    // The calls run top to bottom, so a provider that throws stops injection and leaves the later
    // fields, such as mediaUtils, unset.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectQbToastUtils(instance, qbToastUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectSystemPermissionHelper(instance, systemPermissionHelperProvider.get());
    injectWebRtcSessionManager(instance, webRtcSessionManagerProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so passing null simply leaves that
   * dependency null.
   */
  public static void injectPresenter(ChatMessageFragment instance,
      MessageChatPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(ChatMessageFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectQbToastUtils(ChatMessageFragment instance,
      com.ralsazo.quickblox.utils.ToastUtils qbToastUtils) {
    instance.qbToastUtils = qbToastUtils;
  }

  public static void injectStringUtils(ChatMessageFragment instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectQbChatManager(ChatMessageFragment instance,
      QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  public static void injectSystemPermissionHelper(ChatMessageFragment instance,
      SystemPermissionHelper systemPermissionHelper) {
    instance.systemPermissionHelper = systemPermissionHelper;
  }

  public static void injectWebRtcSessionManager(ChatMessageFragment instance,
      WebRtcSessionManager webRtcSessionManager) {
    instance.webRtcSessionManager = webRtcSessionManager;
  }

  public static void injectMediaUtils(ChatMessageFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
