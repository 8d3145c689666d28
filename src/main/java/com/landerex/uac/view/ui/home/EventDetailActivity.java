/*
 * Shows one event's image, title, date and description, and lets the user take part in the event
 * or withdraw. createIntent puts the event id into an intent extra. On each resume, the presenter
 * is asked for that event's data. It answers through the view callbacks: showEventData fills the
 * screen and tints the collapsing toolbar from the image's colors, and onEventSubscribed and
 * onEventUnSubscribed switch the flipper to the matching child. The take part and going taps go to
 * the presenter, and the show image tap opens the picture in a dialog.
 */
package com.landerex.uac.view.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.refactor.lib.colordialog.ImageDialog;
import cn.refactor.lib.colordialog.PromptDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.presentation.home.EventsDetailPresenter;
import com.landerex.uac.view.presentation.home.EventsDetailView;
import com.landerex.uac.view.ui.BaseActivity;

import javax.inject.Inject;

/**
 * Detail activity for event info
 *
 */
public class EventDetailActivity extends BaseActivity implements EventsDetailView {

    /**
     * Prefixing the key with the class's canonical name keeps it apart from extras that other
     * screens set.
     */
    private static final String EXTRA_EVENT_ID = EventDetailActivity.class.getCanonicalName()
            + "#EXTRA_EVENT_ID";

    public static final String TAG = EventDetailActivity.class.getSimpleName();

    /**
     * onCreate reads the id only from this extra, so starting the screen with any other intent
     * leaves the id null.
     */
    public static Intent createIntent(Context context, String eventID) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventID);
        return intent;
    }

    @BindView(R.id.collapsingtoolbar_detail_event)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imageview_event)
    ImageView mImageViewEvent;
    @BindView(R.id.textview_title)
    TextView mTextViewTitle;
    @BindView(R.id.textview_date_event)
    TextView mTextViewDateEvent;
    @BindView(R.id.textview_description)
    TextView mTextViewDescription;

    @BindView(R.id.viewflipper_warning_event)
    ViewFlipper mViewFlipper;
    @BindView(R.id.layout_event_going)
    View mLayoutEventGoingWarning;
    @BindView(R.id.view_loading)
    View mViewLoading;

    // PRESENTER
    @Inject
    EventsDetailPresenter mPresenter;

    @Inject
    AppConfig mAppConfig;

    private String mEventID;
    private Event mEvent;

    /**
     * These are child indexes in the flipper. Index 0 is the not-subscribed view and index 1 the
     * subscribed view, so the layout's child order must match these values.
     */
    static final int SUBSCRIBED_OFF = 0;
    static final int SUBSCRIBED_ON = 1;


    private int mVibrantColorToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        initViews();
        // The id is read once here and reused by every data request and every subscribe or
        // unsubscribe call.
        mEventID = getIntent().getStringExtra(EXTRA_EVENT_ID);
        AnswerTracking.trackPage(getClass());
    }

    private void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCollapsingToolbar.setTitle("");
        mCollapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));

        // The flipper stays hidden until a subscription state is reported, so neither child shows
        // before that state is known.
        mViewFlipper.setVisibility(View.GONE);

        // These animations play whenever setDisplayedChild swaps the visible child.
        mViewFlipper.setInAnimation(getApplicationContext(), R.anim.in_from_alpha);
        mViewFlipper.setOutAnimation(getApplicationContext(), R.anim.out_from_alpha);
    }

    @Override
    protected void setInjection(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter.setView(this);
        mPresenter.setLifecycleProvider(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting the data in onResume instead of onCreate reloads the event each time the
        // screen comes back to the front.
        requestData();
    }

    private void requestData() {
        mPresenter.getEventData(mEventID);
    }

    @Override
    protected void destroyPresenter() {
        mPresenter.onDestroy();
    }

    @Override
    public void showLoading() {
        mViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mViewLoading.setVisibility(View.GONE);
    }

    @Override
    public void onException(Exception ex) {
        if (ex instanceof NetworkException) {
            // Network failures get a long snackbar anchored to the loading view, and all other
            // errors go to the base handling.
            Snackbar.make(mViewLoading, R.string.error_network, Snackbar.LENGTH_LONG).show();
        } else {
            super.onException(ex);
        }
    }

    @Override
    public void showEventData(final Event event) {
        // The event is kept so the show image tap can load the same picture again. It stays null
        // until the first data arrives.
        this.mEvent = event;
        // Any exception while filling the views is logged instead of thrown. Views set before the
        // failure keep their new values.
        try {
            final int language = mAppConfig.getLanguage();

            Glide.with(this)
                    .load(event.image)
                    .asBitmap()
                    .into(new BitmapImageViewTarget(mImageViewEvent) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The super call draws the bitmap into the header view first; reading
                            // the palette only adds tinting.
                            super.onResourceReady(resource, glideAnimation);
                            // A missing or recycled bitmap can't be sampled, so in that case no
                            // colors are extracted.
                            if (resource == null || resource.isRecycled())
                                return;

                            // generate works asynchronously and reports back through
                            // paletteListener once the colors are ready.
                            Palette.from(resource)
                                    .generate(paletteListener);
                        }
                    });

            // Event Title
            mTextViewTitle.setText(Util.fromHtml(event.getNameText(language)));

            // Event Date
            if (event.isEventActive()) {
                // Active events show their formatted date, and finished events show a fixed string
                // instead.
                mTextViewDateEvent.setText(event.getDateFormatted());
            } else {
                mTextViewDateEvent.setText(getString(R.string.events_finished));
            }

            // Event Description
            mTextViewDescription.setText(Util.fromHtml(event.getDescriptionText(language)));
        } catch (Exception e) {
            L.LOGE(TAG, "exception showing data", e);
        }
    }

    /**
     * The palette callback is held as a field, so every header image load reports to
     * applyPaletteColors.
     */
    private Palette.PaletteAsyncListener paletteListener = palette -> applyPaletteColors(palette);

    /**
     * The collapsed toolbar scrim takes the vibrant swatch's rgb, and the status bar scrim takes
     * its title text color. With no vibrant swatch, both scrims keep their current colors.
     */
    final void applyPaletteColors(Palette palette) {
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
        if (vibrantSwatch != null) {
            mVibrantColorToolBar = vibrantSwatch.getRgb();
            mCollapsingToolbar.setContentScrimColor(vibrantSwatch.getRgb());
            mCollapsingToolbar.setStatusBarScrimColor(vibrantSwatch.getTitleTextColor());
        }
    }

    @Override
    public void onEventSubscribed() {
        mViewFlipper.setVisibility(View.VISIBLE);
        // Showing the flipper first matters because initViews hid it; the subscribed child is then
        // index 1.
        mViewFlipper.setDisplayedChild(SUBSCRIBED_ON);
    }

    @Override
    public void onEventUnSubscribed() {
        mViewFlipper.setVisibility(View.VISIBLE);
        mViewFlipper.setDisplayedChild(SUBSCRIBED_OFF);
    }

    @OnClick(R.id.button_take_part)
    void onTakePartClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        mPresenter.subscribeToEvent(mEventID);
    }

    @OnClick(R.id.layout_event_going)
    void onEventGoingClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        // Tapping the going notice asks the presenter to unsubscribe this screen's event.
        mPresenter.unsubscribeToEvent(mEventID);
    }

    @OnClick(R.id.layout_show_image)
    void onShowImageLayoutClicked(View view) {
        ViewHelper.blockViewShortTime(view);
        // Before the event has come, or after its load failed, there is no image to show.
        if (mEvent == null)
            return;
        // Loads the image again as a raw bitmap and shows it in a dialog instead of in the header
        // view.
        Glide.with(this)
                .load(mEvent.image)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Same guard as the header image: the dialog opens only if a usable bitmap
                        // arrives.
                        if (resource == null || resource.isRecycled())
                            return;
                        new ImageDialog(EventDetailActivity.this)
                                .setContentImage(resource)
                                .show();
                    }
                });
    }


    @Override
    public void onErrorSubscribing() {
        // Shows an error dialog with one OK button, and that button only closes the dialog.
        new PromptDialog(this)
                .setDialogType(PromptDialog.DIALOG_TYPE_WRONG)
                .setTitleText("Oops...")
                .setContentText(getString(R.string.error_events_non_subscribe))
                .setPositiveListener("OK", dialog -> dialog.dismiss())
                .show();
    }
}
