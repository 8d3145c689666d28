/*
 * Shows a map marked at one fixed coordinate pair, the formatted address from AppConfig and a
 * button that opens that spot in an external maps app. onCreate inflates the layout, asks the map
 * fragment for its map asynchronously and sets up the toolbar. When onMapReady delivers the map,
 * it is configured, given the marker and the coordinates are stored, and the recentre menu action
 * needs those. Menu items recentre the camera or open the external map, and the address button
 * opens it too after a network check. Each resume requests a single-use tutorial pointing at the
 * button.
 */
package com.landerex.uac.view.ui.location;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.Tutorials;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.ui.BaseActivity;
import com.landerex.uac.view.ui.widgets.maps.WorkaroundMapFragment;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class LocationActivity extends BaseActivity implements OnMapReadyCallback {

    // region view data

    @BindView(R.id.layout_button)
    View mLayoutButton;
    @BindView(R.id.toolbar_location)
    Toolbar mToolbar;
    @BindView(R.id.textview_address)
    TextView mTextViewAddress;

    // endregion

    // region member data

    private static final String TAG = LocationActivity.class.getSimpleName();

    /**
     * Assigned only inside addPlaceMark, so it stays null until the map is ready, or for good if
     * parsing throws.
     */
    private LatLng mCoordinatesUAC;
    /**
     * Null until onMapReady runs, and menu items can be chosen before that happens.
     */
    private GoogleMap mMap;

    // endregion

    @Override protected void setInjection(ActivityComponent baseComponent) {
    }

    @Override protected void setPresenter() {
    }

    @Override protected void destroyPresenter() {
    }

    // region life cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        initMap();
        initViews();

        // track screen
        AnswerTracking.trackPage(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and the singleUse id in showTutorial stops the hint from
        // repeating.
        showTutorial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_location, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The two map actions are consumed here, and any other id, such as the home-as-up arrow,
        // goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_place_pub:
                placeCameraOnPlace();
                result = true;
                break;
            case R.id.action_open_map:
                openGoogleMaps();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    // endregion

    // region init

    private void initViews() {
        setSupportActionBar(mToolbar);
        // Not null here because the toolbar was just installed as the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTextViewAddress.setText(AppConfig.getAddressFormatted());
    }

    private void initMap() {
        // Get the map fragment and request notification when the map is ready to be used.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_custom_map);
        mapFragment.getMapAsync(this);
    }

    // endregion

    // region google map

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Configuration and the marker are skipped when no map is delivered, which leaves the
        // recentre action disabled.
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.getUiSettings().setZoomControlsEnabled(false);
            addPlaceMark();
        }
    }

    private void addPlaceMark() {
        try {
            // Clearing first keeps a repeated map-ready call from stacking a second marker.
            mMap.clear();
            // openGoogleMaps repeats these coordinates as literals, so the marker and the external
            // map only agree while both copies match.
            mCoordinatesUAC = Util.getLatLong("38.914914,-0.551437");
            mMap.addMarker(new MarkerOptions()
                    .position(mCoordinatesUAC)
                    .title(getString(R.string.app_name)));

            // The custom adapter supplies the info window for every marker on this map.
            mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());
            // Zoom 10 is a city-level view; placeCameraOnPlace animates back to this same zoom.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCoordinatesUAC, 10.0F));
        } catch (Exception ex) {
            L.LOGE(TAG, "Error UAC Geo Coordinates", ex);
        }
    }

    private void placeCameraOnPlace() {
        // Does nothing before the map is ready or when marker setup failed.
        if (mMap != null && mCoordinatesUAC != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mCoordinatesUAC, 10.0F);
            mMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Each view is inflated once per adapter and the same instance is returned for every marker.
     * Because getInfoWindow never returns null, the map uses mWindow as the whole window and has
     * no need for getInfoContents.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final View mWindow = getLayoutInflater().inflate(R.layout.layout_maker_map, null);

        private final View mContents = getLayoutInflater().inflate(R.layout.layout_maker_map, null);

        @Override
        public View getInfoWindow(Marker marker) {
            return mWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return mContents;
        }
    }

    // endregion

    // region event

    @OnClick(R.id.layout_button)
    void onAddressClicked(View v) {
        // Briefly blocks the button so that a quick double tap cannot launch the maps app twice.
        ViewHelper.blockViewShortTime(v);
        // The external map opens only when the network check passes; otherwise the helper handles
        // the alert.
        if (ViewHelper.checkNetworkValidAndShowAlert(v)) {
            openGoogleMaps();
        }
    }

    private void openGoogleMaps() {
        String label = getString(R.string.app_fullname);
        String uriBegin = "geo:38.914914,-0.551437";
        // The label goes into brackets and is percent-encoded. For a label X, the final URI reads
        // geo:38.914914,-0.551437?q=38.914914,-0.551437%28X%29&z=16, so the maps app pins the
        // point with that label at zoom 16.
        String query = "38.914914,-0.551437" + Uri.encode("(" + label + ")");
        String queryParam = "?q=" + query + "&z=16";
        String uriString = uriBegin + queryParam;
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    // endregion

    // region tutorial

    private void showTutorial() {
        // The tutorial targets mLayoutButton, so the view has to be bound before the first
        // onResume.
        new MaterialShowcaseView.Builder(this)
                .setTarget(mLayoutButton)
                .setDismissText(R.string.g_ok)
                .setContentText(R.string.tutorial_location_button)
                .setDismissOnTouch(Boolean.TRUE)
                .setDelay(Tutorials.LONG_DELAY)
                .singleUse(Tutorials.LOCATION_MAPS) // provide a unique ID used to ensure it is only shown once
                .show();
    }

    // endregion
}
