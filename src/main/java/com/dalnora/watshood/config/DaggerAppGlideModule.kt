/*
 * Glide module that turns off scanning the manifest for Glide modules.
 */
package com.dalnora.watshood.config

import com.bumptech.glide.module.AppGlideModule

class DaggerAppGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
