package com.dalnora.watshood.config;

import com.dalnora.watshood.view.adapter.message.SelectChatUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSelectChatUserViewHolderFactory
    implements Factory<SelectChatUserAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSelectChatUserViewHolderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SelectChatUserAdapter get() {
    return provideInstance(module);
  }

  public static SelectChatUserAdapter provideInstance(ActivityModule module) {
    return proxyProvidesSelectChatUserViewHolder(module);
  }

  public static ActivityModule_ProvidesSelectChatUserViewHolderFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesSelectChatUserViewHolderFactory(module);
  }

  public static SelectChatUserAdapter proxyProvidesSelectChatUserViewHolder(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSelectChatUserViewHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
