/*
 * Lets the user pick a place from nearby results or a text search, and returns the chosen
 * PlaceItem to the caller. The location permission state goes to the presenter, which receives
 * this activity as its view. The overridden view methods swap between the turn-on-location layout
 * and the place list, fill the list, or show errors. Once the location settings check passes, one
 * location fix is taken from UserLocationManager and sent, with the geocoder key, for nearby
 * places. Search text is debounced through a Handler before the presenter searches.
 */
package com.dalnora.watshood.view.activity

import android.app.Activity
import android.content.IntentSender
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnora.watshood.R
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.manager.UserLocationManager
import com.dalnora.watshood.model.PlaceItem
import com.dalnora.watshood.utils.PermissionUtils
import com.dalnora.watshood.utils.ToastUtils
import com.dalnora.watshood.utils.UtilityMethods
import com.dalnora.watshood.view.adapter.feed.LocationListAdapter
import com.dalnora.watshood.view.listeners.feeds.RundownListAdapterListener
import com.dalnora.watshood.view.presenter.SelectLocationPresenter
import com.dalnora.watshood.view.views.SelectLocationView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.ralsazo.quickblox.utils.extension.hide
import com.ralsazo.quickblox.utils.extension.show

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_select_location.*

import javax.inject.Inject

class SelectLocationActivity : AppCompatActivity(), SelectLocationView, RundownListAdapterListener {

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var presenter: SelectLocationPresenter

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var userLocationManager: UserLocationManager

    private lateinit var placesClient: PlacesClient


    /**
     * Holds the single pending location subscription; it is replaced on every fetch and disposed
     * in onDestroy.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val application = WatshoodApplication.getInstance()
        val appComponent = application.appComponent
        // Fills the @Inject fields, which every later step reads, so this must run before the
        // presenter or utilities are touched.
        appComponent.inject(this)
        setContentView(R.layout.activity_select_location)
        // Places must be initialized with the key before createClient is called.
        Places.initialize(applicationContext, getString(R.string.google_places_key))
        placesClient = Places.createClient(this)

        setupToolbar()
        setupClickListener()
        presenter.init(this)
        initLocationViews()

    }

    private fun setupToolbar() {

        header_back.visibility = View.VISIBLE
        header_title.visibility = View.VISIBLE
        header_title.setText(R.string.settings_screen_select_location)
        header_back.setOnClickListener {
            finish()
        }

        header_audio_call_button.visibility = View.VISIBLE
        header_audio_call_button.setBackgroundResource(R.drawable.ic_reload)
        // The call button is reused as a reload that reruns the permission check and presenter
        // validation.
        header_audio_call_button.setOnClickListener { initLocationViews() }

    }

    private fun setupClickListener() {

        turnOnLocationButton.setOnClickListener { turnOnLocationClicked() }

        searchbar.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable) {

                // Three or more characters schedule a debounced search; a shorter text makes the
                // presenter reset the list instead. For example, typing "pa" only refreshes, while
                // "par" records the time and posts the checker 2000 ms later.
                if (editable.length >= 3) {

                    last_text_edit = System.currentTimeMillis();

                    handler.postDelayed(input_finish_checker, delay);

                } else {

                    presenter.refreshSearchList()
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // onTextChanged runs before afterTextChanged, so each keystroke cancels the
                // pending checker before a new one is posted. Only the last edit of a quick burst
                // therefore leads to a search.
                handler.removeCallbacks(input_finish_checker);
            }

        })
    }

    private fun initLocationViews() {

        val hasLocationPermission = permissionUtils.checkLocationPermissionWithoutAskingPermission(this)
        presenter.validateLocationPermission(hasLocationPermission)

    }

    private fun turnOnLocationClicked() {

        // With permission the device settings are checked; without it, PermissionUtils is asked to
        // request permission.
        if (permissionUtils.checkLocationPermissionWithoutAskingPermission(this)) {

            checkLocationSettings()

        } else {

            permissionUtils.locationReadPermissions(this)

        }

    }

    override fun checkLocationSettings() {

        // The high-accuracy request, with a 10 s interval and 5 s fastest interval, is only used
        // to test whether device settings satisfy it; no updates are requested here.
        val locationRequest = LocationRequest
                .create()
                .setInterval(10000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(this)

        val task = settingsClient.checkLocationSettings(builder.build())

        // The listeners are bound to this activity, so Play services drops them when the activity
        // stops.
        task.addOnSuccessListener(this, OnSuccessListener { getCurrentLocation() })

        // On failure the turn-on layout is shown first. If the failure is resolvable, the system
        // dialog is launched with REQUEST_CODE_CHECK_SETTINGS.
        task.addOnFailureListener(this, OnFailureListener { e ->

            showTurnOnLocationLayout()

            if (e is ResolvableApiException) {

                try {

                    e.startResolutionForResult(this@SelectLocationActivity, REQUEST_CODE_CHECK_SETTINGS)

                } catch (sendEx: IntentSender.SendIntentException) {

                    // Ignore the error.
                }

            }

        })

    }

    private fun getCurrentLocation() {

        // Any earlier subscription is disposed before a new container is made, so repeated reloads
        // keep at most one location subscription alive.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
        // take(1) completes after the first location, and the empty error handler leaves the
        // screen unchanged if the observable fails.
        compositeDisposable?.add(userLocationManager.locationObservable
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ location ->

                    compositeDisposable?.dispose()
                    loadNearbyPlaces(location)

                }, {

                }))
        userLocationManager.requestLocation()

    }

    private fun loadNearbyPlaces(location: Location) {

        // The geocoder key, not the Places SDK key, is sent along with the location.
        val apiKey = getString(R.string.google_places_geocoder_key)
        presenter.loadNearByLocation(location, apiKey)

    }

    override fun onDestroy() {
        // Disposing here stops a late location from reaching views after destruction.
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    override fun showTurnOnLocationLayout() {

        layoutTurnOnLocation.show()
        locationRecyclerView.hide()

    }

    override fun showLocationListRecyclerView() {

        layoutTurnOnLocation.hide()
        locationRecyclerView.show()

    }

    override fun onLocationSelected(location: PlaceItem?) {

        val intent = Intent()
        // The caller reads the place under the key "locationItem" from the RESULT_OK intent.
        intent.putExtra("locationItem", location)
        setResult(Activity.RESULT_OK, intent)

        finish()

    }

    override fun setLocationData(locations: List<PlaceItem>) {

        // The cast requires the presenter to pass an ArrayList, and any other List implementation
        // throws ClassCastException. Each call builds a new adapter and layout manager, replacing
        // earlier results.
        val adapter = LocationListAdapter(locations as ArrayList<PlaceItem>)
        adapter.setListener(this)
        locationRecyclerView.layoutManager = LinearLayoutManager(this)
        locationRecyclerView.adapter = adapter

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            // Request code 702 reruns initLocationViews whatever the grant results are, so the
            // permission is checked again rather than read from grantResults.
            702 -> initLocationViews()

        }

    }

    override fun locationSearchError(error: String) {
        toastUtils.showErrorToast(searchbar, error)
    }

    /**
     * Time in milliseconds of the last edit that scheduled a search; the checker compares the
     * current time against it.
     */
    var last_text_edit: Long = 0
    var handler = Handler()
    /**
     * Debounce delay in milliseconds, used both to post the checker and in its elapsed-time test.
     */
    var delay: Long = 2000

    //Search places once input has finished
    private val input_finish_checker = Runnable {
        // Searches only if more than delay - 500 = 1500 ms have passed since the last edit. For
        // example, an edit at t=0 runs the checker near t=2000, and 2000 > 1500, so the search
        // goes ahead.
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            val text = searchbar.text.toString()
            val apiKey = getString(R.string.google_places_geocoder_key)
            presenter.searchPlaces(text, apiKey)
            UtilityMethods.hideKeyboard(this, searchbar)
        }
    }

    companion object {

        /**
         * Request code for the location-settings resolution dialog started in
         * checkLocationSettings.
         */
        const val REQUEST_CODE_CHECK_SETTINGS = 1000

    }

}
