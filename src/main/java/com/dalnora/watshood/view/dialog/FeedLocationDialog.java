/*
 * Shows a dialog with a map and an editable address so the user can share their current place. On
 * create it asks the location manager for a fresh fix when permission is held, sets up the map,
 * and starts resolving the current location into a place. The map-ready callback and the place
 * callback both lead into setLocationInViews, which re-reads the place and the map each time, so
 * the run that follows the later of the two finds both set. The share button gives the place, with
 * its address replaced by the typed text, to the listener and closes the dialog.
 */
package com.dalnora.watshood.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLocationManager;
import com.dalnora.watshood.model.LocationItem;
import com.dalnora.watshood.utils.PermissionUtils;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.view.listeners.feeds.FeedLocationDialogListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

public class FeedLocationDialog extends Dialog implements View.OnClickListener,
        OnMapReadyCallback {

    @BindView(R.id.btnShare)
    TextView btnShare;

    @BindView(R.id.location_name_layout)
    LinearLayout locationNameLayout;

    @BindView(R.id.location_name)
    EditText tvLocationName;

    /**
     * This view is not bound through ButterKnife. It is found with findViewById in onCreate and
     * stays null until then, so onStart and onStop rely on onCreate having run first.
     */
    private MapView checkinLocationMap;
    /**
     * Stays null until onMapReady. settingLocationInGoogleMap skips all map work while it is null.
     */
    private GoogleMap locationMap;

    private Location currentLocation;
    /**
     * Stays null until the place callback delivers a result. While it is null the address row is
     * hidden and sharing is refused.
     */
    private LocationItem checkInPlace = null;

    private FeedLocationDialogListener listener;

    @Inject
    PermissionUtils permissionUtils;

    @Inject
    UserLocationManager userLocationManager;

    @Inject
    ToastUtils toastUtils;

    public FeedLocationDialog(Context context, FeedLocationDialogListener listener) {
        super(context);
        // Fills the @Inject fields in the constructor, because requestLocation and
        // showLocationInLayout use them as soon as onCreate runs.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_feed_location_popup);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this);

        checkinLocationMap = findViewById(R.id.location_map);

        // Requested before showLocationInLayout reads the current location. Whether a new fix is
        // already available by then depends on the manager.
        requestLocation();

        initializeMap(savedInstanceState);
        initializeListeners();

        showLocationInLayout();
    }

    private void initializeMap(Bundle savedInstanceState) {
        checkinLocationMap.onCreate(savedInstanceState);
        // A MapView outside an activity gets no lifecycle calls on its own, so onCreate is
        // forwarded here by hand and the dialog's onStart and onStop (on dismiss) forward the rest.

        try {
            // A failure here is only printed; getMapAsync still runs afterwards.
            MapsInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkinLocationMap.getMapAsync(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and resume are forwarded together, and onStop undoes them in reverse order.
        checkinLocationMap.onStart();
        checkinLocationMap.onResume();
    }

    @Override
    protected void onStop() {
        checkinLocationMap.onPause();
        checkinLocationMap.onStop();
        checkinLocationMap.onDestroy();
        super.onStop();
    }

    private void initializeListeners() {
        btnShare.setOnClickListener(this);
    }

    public void showLocationInLayout() {
        // Read once here, so this is the only fix the marker and camera use unless this method is
        // called again.
        currentLocation = userLocationManager.getCurrentLocation();
        // This callback may fire before or after onMapReady. Either way, the run that comes after
        // the map is ready draws the map part.
        userLocationManager.getLocationItemFromCurrentLocation(
                (LocationItem locationItem) -> {
                    checkInPlace = locationItem;
                    setLocationInViews();
                });
    }

    private void setLocationInViews() {
        // A null place empties the text and hides its row. This happens, for example, when the map
        // becomes ready before the place has been resolved.
        tvLocationName.setText(checkInPlace != null ? checkInPlace.getAddress() : "");
        locationNameLayout.setVisibility(checkInPlace != null ? View.VISIBLE : View.GONE);

        settingLocationInGoogleMap();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnShare:
                openShareDialog();
                break;
        }
    }

    /**
     * The typed text overwrites the resolved address before sharing, so the listener receives the
     * user's edit. With no place yet, an error toast is shown and the dialog stays open.
     */
    private void openShareDialog() {
        if (checkInPlace != null) {
            if (checkInPlace != null) {
                checkInPlace.setAddress(tvLocationName.getText().toString());
            }
            listener.shareFeedLocation(checkInPlace);
            dismiss();
        } else {
            toastUtils.showErrorToast(checkinLocationMap, "No place selected");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        locationMap = googleMap;
        setLocationInViews();
    }

    private void settingLocationInGoogleMap() {
        // Without location permission nothing is drawn, and the map keeps its default camera.
        if (permissionUtils.checkLocationPermission(getContext())) {
            if (locationMap != null) {
                locationMap.setMyLocationEnabled(true);

                // A null fix, such as one the manager never obtained, leaves the map without a
                // marker or camera move.
                if (currentLocation != null) {
                    LatLng ll = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                    locationMap.addMarker(new MarkerOptions().position(ll).title("Current Location"));
                    // Centres on the same LatLng as the marker, at a fixed zoom of 13.
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(ll).zoom(13).build();
                    locationMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        }
    }

    private void requestLocation() {
        // Skipped without permission. showLocationInLayout then works from whatever location the
        // manager already holds.
        if (permissionUtils.checkLocationPermission(getContext())) {
            userLocationManager.requestLocation();
        }
    }
}
