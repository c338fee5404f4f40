/*
 * Dagger factory that builds an AllDialogsMessageListener by passing a QBChatManager and a
 * QBDialogsManager to QBModule.provideAllDialogsMessageListener. It keeps the module and both
 * providers, and resolves the providers only when get runs, chat manager first and then dialogs
 * manager, so each call receives whatever those providers supply at that moment. The static create
 * and provideInstance let callers use the same path without keeping a factory instance. A null
 * listener from the module throws NullPointerException with the message shown.
 */
package com.dalnora.watshood.config;

import com.ralsazo.quickblox.listenerImpl.AllDialogsMessageListener;
import com.ralsazo.quickblox.manager.QBChatManager;
import com.ralsazo.quickblox.manager.QBDialogsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideAllDialogsMessageListenerFactory
        implements Factory<AllDialogsMessageListener> {
    private final QBModule module;

    /**
     * Held as a Provider rather than a value so the chat manager is not fetched until get runs.
     */
    private final Provider<QBChatManager> qbChatManagerProvider;

    /**
     * Resolved lazily in the same way, after the chat manager.
     */
    private final Provider<QBDialogsManager> qbDialogsManagerProvider;

    public QBModule_ProvideAllDialogsMessageListenerFactory(QBModule module,
            Provider<QBChatManager> qbChatManagerProvider,
            Provider<QBDialogsManager> qbDialogsManagerProvider) {
        this.module = module;
        this.qbChatManagerProvider = qbChatManagerProvider;
        this.qbDialogsManagerProvider = qbDialogsManagerProvider;
    }

    @Override
    public AllDialogsMessageListener get() {
        return provideInstance(module, qbChatManagerProvider,
                qbDialogsManagerProvider);
    }

    /**
     * Calls get on both providers, chat manager first, then hands the results to the proxy; an
     * exception from either provider stops the build before the module is called.
     */
    public static AllDialogsMessageListener provideInstance(QBModule module,
            Provider<QBChatManager> qbChatManagerProvider,
            Provider<QBDialogsManager> qbDialogsManagerProvider) {
        return proxyProvideAllDialogsMessageListener(module,
                qbChatManagerProvider.get(), qbDialogsManagerProvider.get());
    }

    public static QBModule_ProvideAllDialogsMessageListenerFactory create(
            QBModule module,
            Provider<QBChatManager> qbChatManagerProvider,
            Provider<QBDialogsManager> qbDialogsManagerProvider) {
        return new QBModule_ProvideAllDialogsMessageListenerFactory(module,
                qbChatManagerProvider, qbDialogsManagerProvider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the module
     * returns a null listener.
     */
    public static AllDialogsMessageListener proxyProvideAllDialogsMessageListener(
            QBModule instance, QBChatManager qbChatManager,
            QBDialogsManager qbDialogsManager) {
        return Preconditions.checkNotNull(
                instance.provideAllDialogsMessageListener(qbChatManager, qbDialogsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
