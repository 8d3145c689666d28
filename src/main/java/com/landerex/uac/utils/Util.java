/*
 * Static helpers that parse "lat,lng" strings into map coordinates and HTML text into Spanned.
 */
package com.landerex.uac.utils;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.maps.model.LatLng;

import org.apache.commons.lang3.StringUtils;

public class Util {
    /**
     * "-23.5,-46.6" gives LatLng(-23.5, -46.6). Extra comma parts are ignored. A missing part or
     * bad number is rethrown as "Invalid Coordinates".
     */
    public static LatLng getLatLong(@NonNull String latLong) throws Exception {
        if (StringUtils.isEmpty(latLong)) {
            throw new Exception("Invalid Coordinates");
        }
        try {
            String[] split = latLong.split(",");
            return new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
        } catch (Exception e) {
            throw new Exception("Invalid Coordinates");
        }

    }

    public static Spanned fromHtml(String html) {
        // API 24+ takes the flags overload; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }
}
