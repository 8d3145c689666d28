package com.landerex.uac.helper.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each asset font once it is loaded; returns null for a font that cannot be loaded.
 */
public class FontCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface get(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                CACHE.put(assetPath, typeface);
            } catch (RuntimeException ex) {
                return null;
            }
        }
        return typeface;
    }
}
