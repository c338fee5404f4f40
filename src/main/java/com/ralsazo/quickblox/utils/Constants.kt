/*
 * Holds shared constant strings: an empty string and an application id.
 */
package com.ralsazo.quickblox.utils

object Constants {
    const val EMPTY_STRING = ""
    const val APPLICATION_ID = "com.dalnora.watshood"
}
