/*
 * Declares Retrofit GET calls against place search and geocode JSON paths; each call returns an
 * RxJava Observable whose JSON body is mapped into a response model, and each sends the API key as
 * the key query parameter.
 */
package com.dalnora.watshood.backend;

import com.dalnora.watshood.backend.responsemodel.LocationDetailsResponseModel;
import com.dalnora.watshood.backend.responsemodel.PlacesDetailsApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {
    /**
     * Sends latLong unchanged as the location query value, so the caller formats the coordinate
     * pair; radius goes as a plain integer.
     */
    @GET("/maps/api/place/nearbysearch/json")
    Observable<PlacesDetailsApiResponse> getNearbyLocations(@Query("location") String latLong,
                                                            @Query("radius")int radius,
                                                            @Query("key")String apiKey);

    @GET("/maps/api/place/textsearch/json")
    Observable<PlacesDetailsApiResponse> getPlacesByText(@Query("query")String query,
                                                         @Query("key")String apiKey);

    /**
     * Two methods share this geocode path. This one sends a place id.
     */
    @GET("/maps/api/geocode/json")
    Observable<LocationDetailsResponseModel> getLocationDetailsFromLocationId(@Query("place_id")String placeId,
                                                                              @Query("key")String apiKey);

    /**
     * Looks up by coordinates: latLong goes as latlng, and sensor is sent as true or false.
     */
    @GET("/maps/api/geocode/json")
    Observable<LocationDetailsResponseModel> getLocationDetails(@Query("latlng")String latLong,
                                                                @Query("sensor")boolean sensor,
                                                                @Query("key")String apiKey);

}
