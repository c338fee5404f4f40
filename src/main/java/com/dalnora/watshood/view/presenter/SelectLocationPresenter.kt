/*
 * Builds lists of nearby or searched places and hands them to a SelectLocationView, which this
 * presenter also switches between its list and turn-on-location layouts. Places come either from
 * the injected LocationAPIProvider, queried on the IO scheduler with results handled on the
 * Android main thread, or from a Places SDK Task passed in by the caller. Nearby results are kept
 * in currentLocationPlaceList so refreshSearchList can show them again after a text search.
 */
package com.dalnora.watshood.view.presenter

import android.location.Location
import android.text.TextUtils
import android.util.Log
import com.dalnora.watshood.backend.LocationAPIProvider
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.model.PlaceItem
import com.dalnora.watshood.view.views.SelectLocationView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectLocationPresenter {
    private var view: SelectLocationView? = null

    @Inject
    lateinit var locationAPIProvider: LocationAPIProvider

    /**
     * Replaced by both nearby loaders but never by searchPlaces, so it holds the last nearby list,
     * not the last search.
     */
    private var currentLocationPlaceList = ArrayList<PlaceItem>()

    /**
     * Must run before any loader, because injection is what sets locationAPIProvider and reading
     * that lateinit field earlier throws.
     */
    fun init(view: SelectLocationView) {
        WatshoodApplication.getInstance().appComponent.inject(this)
        this.view = view
    }

    fun validateLocationPermission(isPermissionAllowed: Boolean) {
        if (isPermissionAllowed) {
            view?.checkLocationSettings()
        } else {
            view?.showTurnOnLocationLayout()
        }
    }

    /**
     * The location is sent as a "lat,lng" string with a fixed 500 argument. A response with null
     * results leaves the view unchanged, and any error shows the turn-on-location layout.
     */
    fun loadNearByLocation(location: Location, key: String) {
        locationAPIProvider.locationApi.getNearbyLocations(
            "${location.latitude},${location.longitude}",
            500,
            key
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response?.results != null) {
                    val newPlaceList = ArrayList<PlaceItem>()
                    response?.results?.forEach {
                        val name = it.name
                        val address = it.formatted_address
                        val placeId = it.place_id
                        // The place's LatLng stays null when its geometry has no location.
                        val latLng = it.geometry.location?.let { result ->
                            LatLng(
                                result.lat,
                                result.lng
                            )
                        }
                        newPlaceList.add(PlaceItem(name, address, placeId, latLng))
                    }
                    view?.showLocationListRecyclerView()
                    view?.setLocationData(newPlaceList)
                    currentLocationPlaceList = newPlaceList
                }
            }, Consumer {
                view?.showTurnOnLocationLayout()
            })
    }

    fun onCurrentNearbyLocationFound(task: Task<FindCurrentPlaceResponse>) {
        if (task.isSuccessful) {
            val response = task.result
            // At most 10 nearby places are listed
            val count = if (response?.placeLikelihoods?.size ?: 0 < 10) {
                response?.placeLikelihoods?.size ?: 0
            } else 10
            val placeItemList = ArrayList<PlaceItem>()
            for ((i, placeLikelihood) in (response?.placeLikelihoods ?: arrayListOf()).withIndex()) {
                val currPlace: Place = placeLikelihood.place
                val name = currPlace.name
                val address = currPlace.address
                // Without an id, the attributions joined by spaces are used instead, giving an
                // empty string when there are none.
                val placeId = if (currPlace.id != null) {
                    currPlace.id
                } else {
                    TextUtils.join(" ", (currPlace.attributions) ?: arrayListOf<String>())
                }
                val location = currPlace.latLng
                placeItemList.add(PlaceItem(name, address, placeId, location))
                // One item is added per iteration, so index i is the place just added.
                val latLngMessage = if (placeItemList[i].location == null) {
                    ""
                } else placeItemList[i].location.toString()

                val msg =
                    "Place " + currPlace.name + " has likelihood: " + placeLikelihood.likelihood + " at $latLngMessage"
                Log.i(SelectLocationPresenter::class.java.simpleName, msg)
                // Stops once i reaches count - 1, so exactly count items are kept. For example, 15
                // likelihoods give count 10 and a break after i = 9.
                if (i + 1 > (count - 1)) {
                    break
                }
            }
            view?.showLocationListRecyclerView()
            view?.setLocationData(placeItemList)
            currentLocationPlaceList = placeItemList
        } else {
            view?.showTurnOnLocationLayout()
        }
    }

    /**
     * Restores the saved nearby list, for example after a search replaced what the view shows.
     */
    fun refreshSearchList() {
        view?.setLocationData(currentLocationPlaceList)
    }

    /**
     * Unlike loadNearByLocation, this neither shows the list layout nor saves the results, and it
     * reports errors to the view as text.
     */
    fun searchPlaces(text: String, key: String) {
        locationAPIProvider.locationApi.getPlacesByText(text, key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response?.results != null) {
                    val newPlaceList = ArrayList<PlaceItem>()
                    response?.results?.forEach {
                        val name = it.name
                        val address = it.formatted_address
                        val placeId = it.place_id
                        val latLng = it.geometry.location?.let { result ->
                            LatLng(
                                result.lat,
                                result.lng
                            )
                        }
                        newPlaceList.add(PlaceItem(name, address, placeId, latLng))
                    }
                    view?.setLocationData(newPlaceList)
                }
            }, Consumer {
                view?.locationSearchError(it.toString())
            })
    }
}
