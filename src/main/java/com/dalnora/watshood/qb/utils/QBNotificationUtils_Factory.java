/*
 * Supplies QBNotificationUtils objects through Dagger's Factory interface. Having no dependencies,
 * create() hands back one shared factory, while get() and both static builders construct a fresh
 * QBNotificationUtils on each call.
 */
package com.dalnora.watshood.qb.utils;

import dagger.internal.Factory;

public final class QBNotificationUtils_Factory implements Factory<QBNotificationUtils> {
  private static final QBNotificationUtils_Factory INSTANCE = new QBNotificationUtils_Factory();

  @Override
  public QBNotificationUtils get() {
    return provideInstance();
  }

  public static QBNotificationUtils provideInstance() {
    return new QBNotificationUtils();
  }

  public static QBNotificationUtils_Factory create() {
    return INSTANCE;
  }

  public static QBNotificationUtils newQBNotificationUtils() {
    return new QBNotificationUtils();
  }
}
