/*
 * Shows one Information item in a collapsing-toolbar screen. The item's id comes from an intent
 * extra, and the injected presenter is asked for the data on each onResume.
 * setInformationDetailData then fills the header image, title, description and date in the
 * language from AppConfig. Once the header image loads, Palette samples it to colour the
 * collapsing toolbar. Tapping the show-image layout reloads the image as a bitmap and opens it in
 * a dialog, but only after data has been set.
 */
package com.landerex.uac.view.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.lib.colordialog.ImageDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.presentation.home.InformationDetailPresenter;
import com.landerex.uac.view.presentation.home.InformationDetailView;
import com.landerex.uac.view.ui.BaseActivity;

import javax.inject.Inject;

public class InformationDetailActivity extends BaseActivity
        implements InformationDetailView {
    public static final String TAG = InformationDetailActivity.class.getSimpleName();
    /**
     * The key is prefixed with the class's canonical name so it cannot clash with extras from
     * other components.
     */
    public static final String EXTRA_ID_INFORMATION = InformationDetailActivity.class.getCanonicalName() + "#EXTRA_ID_INFORMATION";
    @Inject
    InformationDetailPresenter mPresenter;
    @Inject
    AppConfig mAppConfig;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.toolbar_info_detail)
    Toolbar mToolbar;
    @BindView(R.id.imageview_toolbar_information)
    ImageView mImageViewToolbarInfo;
    @BindView(R.id.textview_title)
    TextView mTextviewTitle;
    @BindView(R.id.textview_description)
    TextView mTextviewDescription;
    @BindView(R.id.textview_date)
    TextView mTextViewDate;

    /**
     * Stays null until setInformationDetailData runs, which onShowImageLayoutClicked relies on.
     */
    private Information mData;
    /**
     * Read from the intent in onCreate; if the extra is absent this is null and is passed to the
     * presenter unchanged.
     */
    private String mIdInformation;

    /**
     * Builds the intent this activity expects, with idInformation stored under
     * EXTRA_ID_INFORMATION for onCreate to read.
     */
    public static Intent createIntent(@NonNull Context context, String idInformation) {
        final Intent intent = new Intent(context, InformationDetailActivity.class);
        intent.putExtra(EXTRA_ID_INFORMATION, idInformation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede setSupportActionBar, which needs mToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mIdInformation = getIntent().getStringExtra(EXTRA_ID_INFORMATION);
        // The toolbar was just installed as the action bar, so getSupportActionBar returns it
        // here; this shows the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AnswerTracking.trackPage(getClass());
    }

    @Override
    protected void setInjection(ActivityComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        // The presenter receives this activity both as its view and as its lifecycle provider.
        mPresenter.setView(this);
        mPresenter.setLifecycleProvider(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the request is made in onResume, each return to the foreground starts a new
        // fetch for the same id.
        mPresenter.getInformationData(mIdInformation);
    }

    @Override
    protected void destroyPresenter() {
        mPresenter.onDestroy();
    }

    /**
     * No loading indicator exists; both loading callbacks are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onException(Exception ex) {
        super.onException(ex);
    }

    @Override
    public void setInformationDetailData(Information data) {
        mData = data;
        // The language is read from AppConfig each time data is rendered, unlike
        // InformationAdapter, which fixes it at construction.
        final int language = mAppConfig.getLanguage();

        // The image load is asynchronous, so the texts below appear first and the toolbar colours
        // change only when the bitmap arrives.
        initImageInformation(data.image);
        mTextviewTitle.setText(Util.fromHtml(data.getTitleText(language)));
        mTextviewDescription.setText(Util.fromHtml(data.getDescriptionText(language)));
        mTextViewDate.setText(data.getDateFormatted());
    }

    /**
     * Loads urlImage into the header image view and then derives the collapsing toolbar's colours
     * from the loaded bitmap.
     */
    private void initImageInformation(String urlImage) {
        Glide
                .with(this)
                .load(urlImage)
                .asBitmap()
                .into(new BitmapImageViewTarget(mImageViewToolbarInfo) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        super.onResourceReady(bitmap, anim);
                        // The super call has already put the bitmap into the header view; the
                        // check only keeps a null or recycled bitmap away from Palette.
                        if (bitmap == null || bitmap.isRecycled()) {
                            return;
                        }
                        // Palette analyses the bitmap on a background thread and delivers the
                        // result to this listener on the main thread, where the toolbar is
                        // recoloured.
                        Palette.from(bitmap)
                                .generate(palette -> {
                                    final Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                                    int defaultColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
                                    // When the image has a vibrant swatch, its RGB becomes both
                                    // the content scrim and the background, and its title-text
                                    // colour becomes the status-bar scrim. In the other branch the
                                    // status-bar scrim is left unchanged.
                                    if (vibrantSwatch != null) {
                                        mCollapsingToolbar.setContentScrimColor(vibrantSwatch.getRgb());
                                        mCollapsingToolbar.setBackgroundColor(vibrantSwatch.getRgb());
                                        mCollapsingToolbar.setStatusBarScrimColor(vibrantSwatch.getTitleTextColor());
                                    } else {
                                        // Fallback chain: use the vibrant colour if there is one,
                                        // else the light-vibrant colour, else colorPrimary. Since
                                        // the vibrant swatch is null in this branch, the vibrant
                                        // lookup returns the light-vibrant result.
                                        defaultColor = palette.getLightVibrantColor(defaultColor);
                                        final int vibrantColor = palette.getVibrantColor(defaultColor);
                                        mCollapsingToolbar.setBackgroundColor(vibrantColor);
                                        mCollapsingToolbar.setContentScrimColor(vibrantColor);
                                    }
                                });
                    }
                });
    }

    @OnClick(R.id.layout_show_image)
    void onShowImageLayoutClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        // Before the news has come, or after its load failed, there is no image to show.
        if (mData == null) {
            return;
        }

        // The image is fetched again from mData.image rather than taken from the header view;
        // Glide can answer this from its cache.
        Glide
                .with(this)
                .load(mData.image)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A null or recycled bitmap leaves the tap with no effect.
                        if (bitmap == null || bitmap.isRecycled()) {
                            return;
                        }
                        // Glide calls onResourceReady on the main thread, and the dialog is
                        // created there with this activity as its context.
                        new ImageDialog(InformationDetailActivity.this)
                                .setContentImage(bitmap)
                                .show();
                    }
                });
    }
}
