/*
 * Builds a TimeAgo with QBModule.provideTimeAgo from a Context and a DateTimeUtils, each drawn
 * from its own provider when get() runs. The factory keeps only the module and the two providers.
 * Repeated calls therefore give separate TimeAgo objects whenever the module creates a new one
 * each time.
 */
package com.dalnora.watshood.config;

import android.content.Context;

import com.ralsazo.quickblox.model.TimeAgo;
import com.ralsazo.quickblox.utils.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QBModule_ProvideTimeAgoFactory implements Factory<TimeAgo> {
  private final QBModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public QBModule_ProvideTimeAgoFactory(QBModule module, Provider<Context> contextProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public TimeAgo get() {
    return provideInstance(module, contextProvider, dateTimeUtilsProvider);
  }

  public static TimeAgo provideInstance(QBModule module, Provider<Context> contextProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    // Context is fetched before DateTimeUtils because Java evaluates arguments left to right. An
    // exception from either provider stops creation before the module is called.
    return proxyProvideTimeAgo(module, contextProvider.get(), dateTimeUtilsProvider.get());
  }

  public static QBModule_ProvideTimeAgoFactory create(QBModule module,
      Provider<Context> contextProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new QBModule_ProvideTimeAgoFactory(module, contextProvider, dateTimeUtilsProvider);
  }

  public static TimeAgo proxyProvideTimeAgo(QBModule instance, Context context,
      DateTimeUtils dateTimeUtils) {
    // A null TimeAgo fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideTimeAgo(context, dateTimeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
