/*
 * Tracks the device's position from two sources, platform LocationManager updates and fused
 * updates through a GoogleApiClient, and publishes each fix on a BehaviorSubject so that late
 * subscribers still get the latest one. The constructor wires up the client, a provider-change
 * receiver and the first requests. Provider broadcasts, listener status callbacks and onConnected
 * all loop back into requestLocation, so requests are re-evaluated whenever location state shifts.
 * The shared field currentLocation is written by every listener path and read by the getters,
 * which hand out a copy rounded to five decimals. A location the user picked, stored as JSON in
 * shared preferences, takes precedence in getCurrentLocation and getSelectedLocationDetails, and
 * addresses come either from a remote lookup delivered to a callback or from a blocking Geocoder
 * call.
 */
package com.dalnora.watshood.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.dalnora.watshood.R;
import com.dalnora.watshood.backend.LocationAPIProvider;
import com.dalnora.watshood.callback.LocationDetailsCallback;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.LocationDetails;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.utils.WatshoodConstants;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Both LocationListener interfaces declare onLocationChanged(Location), so the single method below
 * receives platform and fused updates alike.
 */
public class UserLocationManager implements LocationListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.location.LocationListener {

    @Inject
    Context context;
    @Inject
    PermissionUtils permissionUtils;
    @Inject
    StringUtils stringUtils;
    @Inject
    LocationAPIProvider locationAPIProvider;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Created before injection so every later onNext has a target; exposed only through hide(), so
     * outside code can subscribe but not emit.
     */
    private BehaviorSubject<Location> subject;
    private LocationManager locationManager;
    private LocationRequest locationRequest;
    /**
     * Null until the first fix arrives; any listener or getter that finds a newer fix overwrites
     * it.
     */
    private Location currentLocation;
    /**
     * Stays null until setActivityContext is called; while null, showSettingsAlert shows nothing.
     */
    private Context activityContext;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Kept so a second alert is not stacked on a visible one, and so it can be dismissed once a
     * provider becomes available.
     */
    AlertDialog locationAlertDialog;

    /**
     * For example, the user enables GPS from the settings screen: the broadcast triggers
     * requestLocation, which dismisses the alert and registers for platform updates.
     */
    private BroadcastReceiver gpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                requestLocation();
            }
        }
    };

    /**
     * Order matters: injection must precede the use of context, and both locationManager and the
     * client must exist before requestLocation, which reads the first and starts updates through
     * the second.
     */
    public UserLocationManager() {
        subject = BehaviorSubject.create();
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        buildGoogleApiClient();
        registerGPSStateReceiver();
        requestLocation();
        // Emits only if a fix was already stored during the calls above; otherwise the first
        // emission comes from a listener or onConnected.
        if (currentLocation != null) {
            subject.onNext(currentLocation);
        }
    }

    public Observable<Location> getLocationObservable() {
        return subject.hide();
    }

    /**
     * Passing null turns the settings alert off again.
     */
    public void setActivityContext(Context activityContext) {
        this.activityContext = activityContext;
    }

    private void registerGPSStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        context.registerReceiver(gpsSwitchStateReceiver, intentFilter);
    }

    /**
     * Without location permission nothing happens, not even the alert. With a provider available,
     * any open alert is closed first and this object is registered for platform updates on that
     * provider; with none, the user is offered the settings screen.
     */
    private void requestGPSLocation() {
        if (permissionUtils.checkLocationPermission(context)) {
            String provider = getAvailableProvider();
            if (stringUtils.isNotBlankOrEmpty(provider)) {
                if (locationAlertDialog != null) {
                    locationAlertDialog.dismiss();
                }
                locationManager.requestLocationUpdates(provider, WatshoodConstants.LOCATION_UPDATE_TIME, WatshoodConstants.LOCATION_DISTANCE, this);
            } else {
                showSettingsAlert();
            }
        }
    }

    /**
     * Runs both request paths; the fused path is skipped only while the client field is still
     * null.
     */
    public void requestLocation() {
        requestGPSLocation();
        if (mGoogleApiClient != null) {
            startLocationUpdate();
        }
    }

    /**
     * Prefers GPS over network; the empty string signals that neither is enabled, and callers test
     * it with isNotBlankOrEmpty.
     */
    private String getAvailableProvider() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else {
            return "";
        }
    }

    /**
     * Sends the position as a "lat,lng" query, for example 12.5 and -3.25 become "12.5,-3.25". The
     * request runs on the io scheduler and the callback fires on the main thread. A null location
     * or a failed request reports null through onSuccess, so callers must treat null as "no
     * result".
     */
    public void getLocationItemFromLocation(LocationDetailsCallback callback, Location location) {
        String locationAPIKey = context.getString(R.string.google_places_geocoder_key);
        if (location != null) {
            String latLong = String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude());
            locationAPIProvider.getLocationApi().getLocationDetails(latLong, true, locationAPIKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            locationDetailsResponseModel -> {
                                LocationItem locationItem = null;
                                if (locationDetailsResponseModel != null && locationDetailsResponseModel.getResults() != null) {
                                    // Only the first result is used.
                                    LocationDetails locationDetails = locationDetailsResponseModel.getResults().get(0);
                                    locationItem = new LocationItem(locationDetails.getLatitude(), locationDetails.getLongitude(),
                                            locationDetails.getFormattedAddress(), locationDetails.getPlaceId());
                                }
                                callback.onSuccess(locationItem);
                            },
                            throwable -> callback.onSuccess(null));
        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * A blank id answers null synchronously, without a network call.
     */
    public void getLocationItemFromPlaceId(LocationDetailsCallback callback, String placeId) {
        if (stringUtils.isBlankOrEmpty(placeId)) {
            callback.onSuccess(null);
            return;
        }
        String locationAPIKey = context.getString(R.string.google_places_geocoder_key);
        locationAPIProvider.getLocationApi().getLocationDetailsFromLocationId(placeId, locationAPIKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        locationDetailsResponseModel -> {
                            LocationItem locationItem = null;
                            if (locationDetailsResponseModel != null && locationDetailsResponseModel.getResults() != null) {
                                LocationDetails locationDetails = locationDetailsResponseModel.getResults().get(0);
                                locationItem = new LocationItem(locationDetails.getLatitude(), locationDetails.getLongitude(),
                                        locationDetails.getFormattedAddress(), locationDetails.getPlaceId());
                            }
                            callback.onSuccess(locationItem);
                        },
                        throwable -> callback.onSuccess(null));
    }

    /**
     * Fills currentLocation only when it is null, and the value stored then is what
     * getCurrentLocation returns: the saved selection or the rounded copy, not the raw fix.
     */
    public void getLocationItemFromCurrentLocation(LocationDetailsCallback callback) {
        if (currentLocation == null) {
            currentLocation = getCurrentLocation();
        }
        getLocationItemFromLocation(callback, currentLocation);
    }

    public void getLocationDataFromPlaceId(LocationDetailsCallback callback, String placeId) {
        getLocationItemFromPlaceId(callback, placeId);
    }

    /**
     * Returns null when no location is known.
     */
    public LatLng getCurrentLocationLatLng() {
        Location location = getCurrentLocation();
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    /**
     * Order of sources: a saved user selection is returned as parsed, unrounded and without
     * touching currentLocation. Otherwise the fused last location wins over the platform
     * provider's last known one, and the winner is stored and emitted. If neither has a fix, or
     * permission is missing, the rounded copy of the existing currentLocation is returned, or null
     * if none was ever received.
     */
    @SuppressLint("MissingPermission")
    public Location getCurrentLocation() {
        if (permissionUtils.checkLocationPermission(context)) {
            if (stringUtils.isNotBlankOrEmpty(sharedPreferenceManager.getUserSelectedLocation())) {
                return JsonUtitlity.fromJson(sharedPreferenceManager.getUserSelectedLocation(), Location.class);
            } else {
                String provider = getAvailableProvider();
                if (stringUtils.isNotBlankOrEmpty(provider)) {
                    Location networkLocation, gpsLocation;
                    networkLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    gpsLocation = locationManager.getLastKnownLocation(provider);
                    if (networkLocation != null) {
                        currentLocation = networkLocation;
                        subject.onNext(currentLocation);
                    } else if (gpsLocation != null) {
                        currentLocation = gpsLocation;
                        subject.onNext(currentLocation);
                    }
                }
            }
        }
        return getCurrentPreciseLoction();
    }

    @SuppressLint("MissingPermission")
    public Location getExactLocation() {
        if (permissionUtils.checkLocationPermission(context)) {
            String provider = getAvailableProvider();
            if (stringUtils.isNotBlankOrEmpty(provider)) {
                Location networkLocation, gpsLocation;
                networkLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                gpsLocation = locationManager.getLastKnownLocation(provider);
                if (networkLocation != null) {
                    currentLocation = networkLocation;
                    subject.onNext(currentLocation);
                } else if (gpsLocation != null) {
                    currentLocation = gpsLocation;
                    subject.onNext(currentLocation);
                }
            }
        }
        return getCurrentPreciseLoction();
    }

    /**
     * A non-blank stored string is what later marks a selection as present for getCurrentLocation
     * and getSelectedLocationDetails.
     */
    public void saveUserSelectedLocation(Location location) {
        sharedPreferenceManager.setUserSelectedLocation(JsonUtitlity.toJson(location));
    }

    public void saveUsingCurrentLocation(boolean isUsingCurrent) {
        sharedPreferenceManager.setUsingCurrentLocation(isUsingCurrent);
    }

    public boolean isUsingCurrentLocation() {
        return sharedPreferenceManager.isUsingCurrentLocation();
    }

    /**
     * The loop bound is inclusive because getMaxAddressLineIndex returns the highest index, not a
     * count; each line is followed by a newline. Any exception leaves the empty string as the
     * result.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strAdd;
    }

    /**
     * Each fix from either stream replaces currentLocation and is emitted at once.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        subject.onNext(currentLocation);
    }

    /**
     * Status, enable and disable events all re-run requestLocation so that the provider choice and
     * the alert are decided afresh.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        requestLocation();
    }

    @Override
    public void onProviderEnabled(String provider) {
        requestLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        requestLocation();
    }

    /**
     * connect() is asynchronous; the result arrives later in onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * The positive button starts the settings screen from the injected context, and
     * FLAG_ACTIVITY_NEW_TASK lets that start work from a context that need not be an activity.
     */
    public void showSettingsAlert() {
        if (activityContext != null) { //no alerts are displayed globally when no active activity exists
            // A dialog is created again only when none exists or the last one has been closed.
            if (locationAlertDialog == null || !locationAlertDialog.isShowing()) {
                locationAlertDialog = new AlertDialog.Builder(activityContext)
                        .setTitle("GPS settings")
                        .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                        .setPositiveButton("Settings", (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                        .create();
                locationAlertDialog.show();
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(Bundle bundle) {
        if (permissionUtils.checkLocationPermission(context)) {
            Location networkLocation;
            networkLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (networkLocation != null) {
                currentLocation = networkLocation;
                subject.onNext(currentLocation);
            }
        }
        requestLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Interval and fastest interval share one constant, and high accuracy is requested.
     */
    private void initLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(WatshoodConstants.LOCATION_UPDATE_TIME);
        locationRequest.setFastestInterval(WatshoodConstants.LOCATION_UPDATE_TIME);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Builds a fresh request on every call.
     */
    private void startLocationUpdate() {
        initLocationRequest();
        // When the client is neither connected nor connecting, it is connected instead. Its
        // onConnected callback then calls requestLocation again.
        if (permissionUtils.checkLocationPermission(context) && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
        } else if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Joins feature name, sub-thoroughfare, sub-locality, locality and country from the first
     * Geocoder result, separated by ", ". Any exception, including an empty result list or a null
     * location, yields the error string resource instead.
     */
    public String getLocationDetails(Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);

            String address = addresses.get(0).getFeatureName() + ", ";
            address += addresses.get(0).getSubThoroughfare() + ", ";
            address += addresses.get(0).getSubLocality() + ", ";
            address += addresses.get(0).getLocality() + ", ";
            address += addresses.get(0).getCountryName();
            return address;
        } catch (Exception e) {
            return context.getString(R.string.location_details_error);
        }
    }

    /**
     * Same as the overload above but reads currentLocation, so a null currentLocation also ends in
     * the error string.
     */
    public String getLocationDetails() {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(
                    currentLocation.getLatitude(),
                    currentLocation.getLongitude(),
                    1);

            String address = addresses.get(0).getFeatureName() + ", ";
            address += addresses.get(0).getSubThoroughfare() + ", ";
            address += addresses.get(0).getSubLocality() + ", ";
            address += addresses.get(0).getLocality() + ", ";
            address += addresses.get(0).getCountryName();
            return address;
        } catch (Exception e) {
            return context.getString(R.string.location_details_error);
        }
    }

    /**
     * Without permission it returns the empty string even when a selection is saved; otherwise the
     * saved selection is preferred over currentLocation.
     */
    public String getSelectedLocationDetails() {
        if (permissionUtils.checkLocationPermission(context)) {
            if (stringUtils.isNotBlankOrEmpty(sharedPreferenceManager.getUserSelectedLocation())) {
                return getLocationDetails(JsonUtitlity.fromJson(sharedPreferenceManager.getUserSelectedLocation(), Location.class));
            } else {
                return getLocationDetails();
            }
        } else {
            return "";
        }
    }

    /**
     * Only the provider, latitude and longitude carry over to the copy. Rounding uses up to five
     * fraction digits toward positive infinity: 12.345671 becomes 12.34568 and -0.1234561 becomes
     * -0.12345. Returns null while currentLocation is null.
     */
    private Location getCurrentPreciseLoction() {
        Location preciseLoction = null;
        if (null != currentLocation) {
            preciseLoction = new Location(currentLocation.getProvider());
            DecimalFormat decimalFormat = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            // The formatted text is parsed back as a number, so the format always uses "." as the
            // decimal separator, whatever the default locale.
            Double lat = Double.valueOf(decimalFormat.format(currentLocation.getLatitude()));
            Double longitude = Double.valueOf(decimalFormat.format(currentLocation.getLongitude()));
            preciseLoction.setLatitude(lat);
            preciseLoction.setLongitude(longitude);
        }
        return preciseLoction;
    }
}
