/*
 * Implements Thread.UncaughtExceptionHandler with a callback that takes no action on its
 * arguments.
 */
package com.dalnora.watshood.utils;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler{
    @Override
    public void uncaughtException(Thread t, Throwable e) {

    }
}
