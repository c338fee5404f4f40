/*
 * Bounding box that Gson builds from nested northeast and southwest corner objects.
 */
package com.dalnora.watshood.backend.responsemodel

import com.google.gson.annotations.SerializedName

data class Viewport(
    @SerializedName("northeast")
    val northeast: Northeast,
    @SerializedName("southwest")
    val southwest: Southwest
)
