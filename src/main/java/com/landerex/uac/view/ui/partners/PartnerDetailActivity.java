/*
 * Shows one partner's details. It takes a partner id from its launch intent, asks the injected
 * presenter for that partner on every resume, and renders what the presenter passes back through
 * setPartnerData. The logo is loaded through Glide with a circular transform into a
 * HeaderImageTarget, which recolours the collapsing toolbar. The call, email and web buttons are
 * hidden when the partner lacks the matching data; otherwise they hand that value to the
 * presenter. setInjection, setPresenter and destroyPresenter are the BaseActivity hooks that wire
 * the presenter.
 */
package com.landerex.uac.view.ui.partners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.landerex.uac.R;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.helper.ValidatorHelper;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.presentation.partners.PartnerDetailPresenter;
import com.landerex.uac.view.presentation.partners.PartnerDetailView;
import com.landerex.uac.view.ui.BaseActivity;
import com.landerex.uac.view.ui.widgets.images.CircleTransform;

import javax.inject.Inject;

public class PartnerDetailActivity extends BaseActivity implements PartnerDetailView {

    @BindView(R.id.iamgeview_header)
    ImageView mImageViewHeader;

    @BindView(R.id.collapsingtoolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.textview_name)
    TextView mTextViewName;

    @BindView(R.id.textview_description)
    TextView mTextViewDescription;

    @BindView(R.id.imagebutton_call)
    AppCompatImageView mImageButtonCall;

    @BindView(R.id.imagebutton_email)
    AppCompatImageView mImageButtonEmail;

    @BindView(R.id.imagebutton_web)
    AppCompatImageView mImageButtonWeb;

    @Inject
    PartnerDetailPresenter mPresenter;

    /**
     * Prefixing the key with the canonical class name keeps it apart from extras set by other
     * classes.
     */
    private static final String EXTRA_PARTNER_ID =  PartnerDetailActivity.class.getCanonicalName() + "#EXTRA_PARTNER_ID";

    /**
     * Null when the launching intent carried no id extra; it is passed to the presenter unchanged.
     */
    String mPartnerID;

    private Partner mPartner;


    /**
     * Builds the only intent shown that carries the partner id this activity reads in onCreate.
     */
    public static Intent createIntent(Context context, String partnerID) {
        Intent intent = new Intent(context, PartnerDetailActivity.class);
        intent.putExtra(EXTRA_PARTNER_ID, partnerID);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_partner);
        mPartnerID = getIntent().getStringExtra(EXTRA_PARTNER_ID);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setInjection(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter.setView(this);
        mPresenter.setLifecycleProvider(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not once in onCreate, refreshes the details whenever the screen
        // comes back into view.
        mPresenter.getPartnerData(mPartnerID);
    }

    @Override
    protected void destroyPresenter() {
        mPresenter.onDestroy();
    }

    @Override
    public void setPartnerData(Partner partner) {
        // Kept for the button handlers, which do nothing until this is set.
        mPartner = partner;
        // The toolbar shows no title and its expanded title is transparent; the name appears in
        // mTextViewName instead.
        mCollapsingToolbar.setTitle(null);
        mCollapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getApplicationContext(),R.color.transparent));
        initImagePartner(partner.logo);
        mTextViewName.setText(Util.fromHtml(partner.name));
        mTextViewDescription.setText(Util.fromHtml(partner.description));
        // Email needs a valid address, while phone and web only need to be non-empty. Buttons are
        // only ever hidden here, so a later call cannot show them again.
        if(!ValidatorHelper.isValidEmail(partner.email)){
            mImageButtonEmail.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(partner.phoneNumber)){
            mImageButtonCall.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(partner.web)){
            mImageButtonWeb.setVisibility(View.GONE);
        }
    }

    /**
     * The bitmap is cropped to a circle before HeaderImageTarget displays it and derives the
     * toolbar colours.
     */
    private void initImagePartner(String urlImatge){
        Glide
                .with(this)
                .load(urlImatge).asBitmap().transform(new CircleTransform(getApplicationContext()))
                .into(new HeaderImageTarget(this, mImageViewHeader));
    }

    @OnClick(R.id.imagebutton_call)
     void onCallImageButtonClicked(View view){
        // Blocks the button briefly before acting; a tap before data has arrived does nothing.
        ViewHelper.blockViewShortTime(view);
        if(mPartner != null){
            mPresenter.callPartner(mPartner.phoneNumber);
        }
    }

    @OnClick(R.id.imagebutton_email)
    void onEmailImageButtonClicked(View view){
        ViewHelper.blockViewShortTime(view);
        if(mPartner != null){
            mPresenter.openEmailToPartner(mPartner.email);
        }
    }

    @OnClick(R.id.imagebutton_web)
    void onWebImageButtonClicked(View view){
        ViewHelper.blockViewShortTime(view);
        if(mPartner != null){
            mPresenter.openWebPartner(mPartner.web);
        }
    }




}
