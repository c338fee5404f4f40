/*
 * Screen contract for picking a place: it lists PlaceItem results, reports search errors and
 * prompts for location settings.
 */
package com.dalnora.watshood.view.views

import com.dalnora.watshood.model.PlaceItem

interface SelectLocationView {

    fun showLocationListRecyclerView()

    fun setLocationData(data: List<PlaceItem>)

    fun locationSearchError(error: String)

    fun showTurnOnLocationLayout()

    fun checkLocationSettings()
}
