// Stand-in for Google Maps (not served here): a support Fragment holding one GoogleMap. It draws
// no tiles; its view is a TextView listing the map's markers and camera, redrawn on each change.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap(this::showMap);
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();
    private TextView mMapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mMapView = new TextView(inflater.getContext());
        showMap();
        return mMapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverMap();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapView = null;
    }

    /** Calls back on the main thread, once the fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mPending.add(callback);
        deliverMap();
    }

    private void deliverMap() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (mMapView != null && !mPending.isEmpty()) {
                mPending.remove(0).onMapReady(mMap);
            }
        });
    }

    private void showMap() {
        if (mMapView != null) {
            mMapView.setText(mMap.describe());
        }
    }
}
