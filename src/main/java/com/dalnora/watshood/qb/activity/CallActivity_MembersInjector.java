/*
 * Fills the dependency fields of a CallActivity with values taken from twelve providers, as a
 * Dagger MembersInjector. The providers are passed in once, through create or the constructor, and
 * kept in final fields without being called. Each injectMembers call asks every provider for a
 * value and writes it into the activity through the matching static setter, one field per setter.
 * The setters assign the activity's fields directly, so this class and CallActivity share those
 * fields as their only common state.
 */
package com.dalnora.watshood.qb.activity;

import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.qb.manager.WebRtcSessionManager;
import com.dalnora.watshood.qb.utils.NetworkConnectionChecker;
import com.quickblox.videochat.webrtc.AppRTCAudioManager;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.utils.FragmentExecutor;
import com.ralsazo.quickblox.utils.RingtonePlayer;
import com.ralsazo.quickblox.utils.SystemPermissionHelper;
import com.ralsazo.quickblox.utils.ToastUtils;
import com.ralsazo.quickblox.utils.qb.QBRTCSessionUtils;
import com.ralsazo.quickblox.utils.qb.QBSettingsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Lets Dagger fill the fields of a CallActivity instance it did not construct itself, such as an
 * activity the Android system creates.
 */
public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
  /**
   * Whether a get() on one of these providers returns a new or a shared instance depends on how
   * that binding was set up, not on this class.
   */
  private final Provider<SystemPermissionHelper> checkerProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<QBChatManager> qbChatManagerProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<WebRtcSessionManager> sessionManagerProvider;

  private final Provider<AppRTCAudioManager> audioManagerProvider;

  private final Provider<QBRTCClient> rtcClientProvider;

  private final Provider<RingtonePlayer> ringtonePlayerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<FragmentExecutor> fragmentExecutorProvider;

  private final Provider<QBSettingsUtil> settingsUtilProvider;

  private final Provider<QBRTCSessionUtils> qbrtcSessionUtilsProvider;

  /**
   * Only stores the twelve providers, so no dependency is built until injectMembers runs. The
   * twelve parameter types all differ, so passing arguments in the wrong order fails to compile
   * rather than crossing fields.
   */
  public CallActivity_MembersInjector(
      Provider<SystemPermissionHelper> checkerProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<WebRtcSessionManager> sessionManagerProvider,
      Provider<AppRTCAudioManager> audioManagerProvider,
      Provider<QBRTCClient> rtcClientProvider,
      Provider<RingtonePlayer> ringtonePlayerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FragmentExecutor> fragmentExecutorProvider,
      Provider<QBSettingsUtil> settingsUtilProvider,
      Provider<QBRTCSessionUtils> qbrtcSessionUtilsProvider) {
    this.checkerProvider = checkerProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.qbChatManagerProvider = qbChatManagerProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.rtcClientProvider = rtcClientProvider;
    this.ringtonePlayerProvider = ringtonePlayerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.fragmentExecutorProvider = fragmentExecutorProvider;
    this.settingsUtilProvider = settingsUtilProvider;
    this.qbrtcSessionUtilsProvider = qbrtcSessionUtilsProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<CallActivity> create(
      Provider<SystemPermissionHelper> checkerProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<QBChatManager> qbChatManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<WebRtcSessionManager> sessionManagerProvider,
      Provider<AppRTCAudioManager> audioManagerProvider,
      Provider<QBRTCClient> rtcClientProvider,
      Provider<RingtonePlayer> ringtonePlayerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FragmentExecutor> fragmentExecutorProvider,
      Provider<QBSettingsUtil> settingsUtilProvider,
      Provider<QBRTCSessionUtils> qbrtcSessionUtilsProvider) {
    return new CallActivity_MembersInjector(checkerProvider, toastUtilsProvider, qbChatManagerProvider, networkConnectionCheckerProvider, sessionManagerProvider, audioManagerProvider, rtcClientProvider, ringtonePlayerProvider, sharedPreferenceManagerProvider, fragmentExecutorProvider, settingsUtilProvider, qbrtcSessionUtilsProvider);
  }

  @Override
  public void injectMembers(CallActivity instance) {
    injectChecker(instance, checkerProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectQbChatManager(instance, qbChatManagerProvider.get());
    injectNetworkConnectionChecker(instance, networkConnectionCheckerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectRtcClient(instance, rtcClientProvider.get());
    injectRingtonePlayer(instance, ringtonePlayerProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectFragmentExecutor(instance, fragmentExecutorProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
    injectQbrtcSessionUtils(instance, qbrtcSessionUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   * CallActivity's field must therefore be visible within the package, and making it private would
   * break this injector.
   */
  public static void injectChecker(CallActivity instance, SystemPermissionHelper checker) {
    instance.checker = checker;
  }

  public static void injectToastUtils(CallActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectQbChatManager(CallActivity instance, QBChatManager qbChatManager) {
    instance.qbChatManager = qbChatManager;
  }

  /**
   * The checker is injected as an instance, so the activity uses whatever instance the provider
   * handed out rather than building its own.
   */
  public static void injectNetworkConnectionChecker(CallActivity instance,
      NetworkConnectionChecker networkConnectionChecker) {
    instance.networkConnectionChecker = networkConnectionChecker;
  }

  /**
   * Like the other setters, this can be called on its own to replace a single field without
   * touching the other eleven.
   */
  public static void injectSessionManager(CallActivity instance,
      WebRtcSessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAudioManager(CallActivity instance, AppRTCAudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectRtcClient(CallActivity instance, QBRTCClient rtcClient) {
    instance.rtcClient = rtcClient;
  }

  public static void injectRingtonePlayer(CallActivity instance,
      RingtonePlayer ringtonePlayer) {
    instance.ringtonePlayer = ringtonePlayer;
  }

  /**
   * Stores the reference only, with no copy, so the activity and any other holder of this object
   * share its state.
   */
  public static void injectSharedPreferenceManager(CallActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectFragmentExecutor(CallActivity instance,
      FragmentExecutor fragmentExecutor) {
    instance.fragmentExecutor = fragmentExecutor;
  }

  public static void injectSettingsUtil(CallActivity instance, QBSettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }

  /**
   * This is the last field injectMembers writes, so a provider that fails earlier in the sequence
   * leaves it unset.
   */
  public static void injectQbrtcSessionUtils(CallActivity instance,
      QBRTCSessionUtils qbrtcSessionUtils) {
    instance.qbrtcSessionUtils = qbrtcSessionUtils;
  }
}
