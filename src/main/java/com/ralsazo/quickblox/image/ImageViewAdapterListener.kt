package com.ralsazo.quickblox.image

/**
 * The slide show's loading listener is the app's ImageViewAdapterListener (showLoading,
 * hideLoading); both slide shows use the one interface.
 */
typealias ImageViewAdapterListener = com.dalnora.watshood.view.listeners.ImageViewAdapterListener
