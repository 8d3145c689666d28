// Stand-in for Google Maps (not served here): a map without tiles that keeps its markers, camera
// and settings, and tells its fragment after each change so the fragment can show them.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Runnable mOnChange;
    private final UiSettings mUiSettings;
    private final List<Marker> mMarkers = new ArrayList<>();
    private int mMapType = MAP_TYPE_NORMAL;
    private LatLng mCameraTarget = new LatLng(0, 0);
    private float mCameraZoom = 2;

    GoogleMap(Runnable onChange) {
        mOnChange = onChange;
        mUiSettings = new UiSettings(onChange);
    }

    public void setMapType(int type) {
        mMapType = type;
        mOnChange.run();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void clear() {
        mMarkers.clear();
        mOnChange.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        mOnChange.run();
        return marker;
    }

    /** This stand-in draws no info windows, so the adapter is not kept. */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public void moveCamera(CameraUpdate update) {
        mCameraTarget = update.target;
        mCameraZoom = update.zoom;
        mOnChange.run();
    }

    /** No animation here: the camera is at the target at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** What the fragment's view shows: settings, camera and one line per marker. */
    String describe() {
        StringBuilder text = new StringBuilder("Map type ").append(mMapType)
                .append(", zoom controls ").append(mUiSettings.isZoomControlsEnabled() ? "on" : "off")
                .append("\nCamera: ").append(mCameraTarget).append(", zoom ").append(mCameraZoom);
        for (Marker marker : mMarkers) {
            text.append("\nMarker \"").append(marker.getTitle()).append("\" at ")
                    .append(marker.getPosition());
        }
        return text.toString();
    }
}
