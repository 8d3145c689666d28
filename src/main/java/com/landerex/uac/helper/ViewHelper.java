package com.landerex.uac.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.View;

import com.landerex.uac.R;
import com.landerex.uac.app.Tutorials;

/**
 * Small view guards shared by the screens.
 */
public class ViewHelper {

    /**
     * Ignores further taps on the view for a short time, against double taps.
     */
    public static void blockViewShortTime(final View view) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), Tutorials.DEFAULT_DELAY);
    }

    /**
     * Returns true when the network is available; otherwise shows an alert and returns false.
     */
    public static boolean checkNetworkValidAndShowAlert(View view) {
        Context context = view.getContext();
        if (NetworkHelper.isNetworkAvailable(context)) {
            return true;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.error_network)
                .setPositiveButton(R.string.g_ok, null)
                .show();
        return false;
    }

    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }
}
