/*
 * Shows a loaded bitmap in the header ImageView, then colours the detail activity's collapsing
 * toolbar with a Palette taken from that bitmap. It writes straight to the activity's
 * mCollapsingToolbar field when the palette is ready, so that field must still be bound at that
 * point.
 */
package com.landerex.uac.view.ui.partners;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.landerex.uac.R;

class HeaderImageTarget extends BitmapImageViewTarget {


    /**
     * The activity whose collapsing toolbar is recoloured and whose application context supplies
     * the fallback colour.
     */
    final PartnerDetailActivity  activity;

    HeaderImageTarget(PartnerDetailActivity activity, ImageView imageView) {
        super(imageView);
        this.activity  = activity;
    }

    @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The superclass puts the bitmap into the ImageView first, so the image appears before any
        // colour work starts.
        super.onResourceReady(resource, glideAnimation);
        // Palette reads the bitmap's pixels in the background, so a null or recycled bitmap skips
        // the recolouring and leaves the toolbar as it was.
        if (null != resource && !resource.isRecycled()) {
            // Tint the collapsing toolbar with the header image's colours
            Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                @Override public void onGenerated(Palette palette) {
                    Palette.Swatch swatch;
                    final int defaultColor = ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimary);
                    // With a vibrant swatch, its RGB fills the scrim and background, and its title
                    // text colour tints the status bar scrim.
                    if ((swatch = palette.getVibrantSwatch()) != null) {
                        activity.mCollapsingToolbar.setContentScrimColor(swatch.getRgb());
                        activity.mCollapsingToolbar.setBackgroundColor(swatch.getRgb());
                        activity.mCollapsingToolbar.setStatusBarScrimColor(swatch.getTitleTextColor());
                    } else {
                        // The vibrant swatch is null here, so getVibrantColor returns its default.
                        // The result is the light vibrant colour, or colorPrimary when that is
                        // missing too. The status bar scrim is left unchanged on this path.
                        int lightVibrantColor = palette.getLightVibrantColor(defaultColor);
                        int color = palette.getVibrantColor(lightVibrantColor);
                        activity.mCollapsingToolbar.setBackgroundColor(color);
                        activity.mCollapsingToolbar.setContentScrimColor(color);
                    }
                }
            });
        }
    }
}
