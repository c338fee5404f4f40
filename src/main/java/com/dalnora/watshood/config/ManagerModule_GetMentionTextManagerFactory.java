/*
 * Supplies MentionTextManagerImpl through the static ManagerModule.getMentionTextManager, so no
 * module instance is held and create hands back one shared INSTANCE. This factory caches nothing
 * itself: every get runs the module method again, and a null result fails with a
 * NullPointerException.
 */
package com.dalnora.watshood.config;

import com.dalnora.watshood.manager.MentionTextManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetMentionTextManagerFactory
        implements Factory<MentionTextManagerImpl> {
    private static final ManagerModule_GetMentionTextManagerFactory INSTANCE =
            new ManagerModule_GetMentionTextManagerFactory();

    @Override
    public MentionTextManagerImpl get() {
        return provideInstance();
    }

    public static MentionTextManagerImpl provideInstance() {
        return proxyGetMentionTextManager();
    }

    public static ManagerModule_GetMentionTextManagerFactory create() {
        return INSTANCE;
    }

    public static MentionTextManagerImpl proxyGetMentionTextManager() {
        return Preconditions.checkNotNull(
                ManagerModule.getMentionTextManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
