// Stand-in for Google Maps (not served here): the map's control settings.
package com.google.android.gms.maps;

public final class UiSettings {

    private final Runnable mOnChange;
    private boolean mZoomControlsEnabled = true;

    UiSettings(Runnable onChange) {
        mOnChange = onChange;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
        mOnChange.run();
    }

    public boolean isZoomControlsEnabled() {
        return mZoomControlsEnabled;
    }
}
