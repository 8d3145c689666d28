/*
 * Hosts the main screen: a toolbar with a navigation drawer, and a two-page ViewPager holding
 * InformationFragment and EventsFragment under icon tabs. onCreate builds, in turn, the drawer,
 * the pager, the drawer's header image and the version footer. Drawer choices open other
 * activities. The settings screen is opened for a result, and a RESULT_OK from it relaunches this
 * activity. Each onResume runs the showcase tutorials: a hint over the tabs and, while a
 * preference flag is unset, an automatic opening and closing of the drawer.
 */
package com.landerex.uac.view.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landerex.uac.BuildConfig;
import com.landerex.uac.R;
import com.landerex.uac.app.Tutorials;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.PreferenceManager;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.ui.BaseActivity;
import com.landerex.uac.view.ui.contact.ContactActivity;
import com.landerex.uac.view.ui.location.LocationActivity;
import com.landerex.uac.view.ui.partners.PartnersActivity;
import com.landerex.uac.view.ui.products.CategoryActivity;
import com.landerex.uac.view.ui.settings.SettingsAppActivity;
import com.landerex.uac.view.ui.widgets.ViewPagerAdapter;
import com.landerex.uac.view.ui.widgets.images.CircleTransform;

import javax.inject.Inject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * This request code tags the settings launch, so that onActivityResult can recognise its
     * result.
     */
    public static final int CODE_SETTINGS = 1129;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view) NavigationView mNavigationView;
    @BindView(R.id.tablayout_home) TabLayout tabLayout;
    @BindView(R.id.viewpager_home) ViewPager mViewPager;
    @BindView(R.id.textview_footer) TextView mTextViewFooter;
    @Inject PreferenceManager mPreferenceManager;
    /**
     * Icons are listed by tab position: index 0 is for the first page added (information) and
     * index 1 for the events page.
     */
    private int[] tabIcons = {R.drawable.ic_action_mustache, R.drawable.ic_action_calendar_month};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The setup calls below all use the bound view fields, so they come after setContentView.
        setSupportActionBar(mToolbar);
        initNavigation();
        setupViewPager();
        setHeaderNavigation();
        setFooterInfo();
        AnswerTracking.trackPage(getClass());
    }

    @Override
    protected void setInjection(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void setPresenter() {
    }

    @Override
    protected void destroyPresenter() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTutorial();
    }

    /**
     * Add fragments to ViewPager
     */
    private void setupViewPager() {
        // Fragments are added in tab order; setupTabIcons relies on this order and on there being
        // exactly two pages.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(InformationFragment.newInstance(), getString(R.string.home_label_information));
        adapter.addFragment(EventsFragment.newInstance(), getString(R.string.home_label_events));
        mViewPager.setAdapter(adapter);
        setupTabIcons();
    }

    /**
     * Set ViewPager tab icons
     */
    private void setupTabIcons() {
        // Linking the tabs to the pager creates one tab per adapter page, which is why this runs
        // after setAdapter. getTabAt returns null for a missing index, and the icon call would
        // then throw.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
    }

    private void initNavigation() {
        // The toggle puts the drawer button on the toolbar and keeps it in step with the drawer;
        // syncState gives the button its initial look to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and leaves the activity only when the drawer is
        // already closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The tapped item is unchecked because each choice leaves this screen, so no item stays
        // highlighted in the drawer.
        item.setChecked(false);
        mNavigationView.setCheckedItem(0);
        if (id == R.id.nav_products) {
            AnswerTracking.trackClickItemMenuNavigation("category_products");
            Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_contact) {
            AnswerTracking.trackClickItemMenuNavigation("contact");
            Intent intent = new Intent(getApplicationContext(), ContactActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_localize) {
            AnswerTracking.trackClickItemMenuNavigation("localize");
            Intent intent = new Intent(getApplicationContext(), LocationActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_collaborator) {
            AnswerTracking.trackClickItemMenuNavigation("collaborator");
            Intent intent = new Intent(getApplicationContext(), PartnersActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_settings) {
            AnswerTracking.trackClickItemMenuNavigation("settings");
            Intent intent = new Intent(getApplicationContext(), SettingsAppActivity.class);
            // Settings is the only choice started for a result; it is tagged CODE_SETTINGS so that
            // onActivityResult can react to it.
            startActivityForResult(intent, CODE_SETTINGS);
        }
        // This runs for every id, including ones not matched above; returning true marks the
        // selection as handled.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Set logo to image header in navigation
     */
    private void setHeaderNavigation() {
        // The header layout is inflated into the navigation view here, and the image view is
        // looked up inside that new header rather than in the activity layout.
        ImageView imageViewHeader = ButterKnife.findById(mNavigationView.inflateHeaderView(R.layout.nav_header_home), R.id.imageViewHeaderNavigation);
        // Glide loads the launcher mipmap into the header image, cropped to a circle by
        // CircleTransform.
        Glide.with(this)
                .load(R.mipmap.ic_uac_nav)
                .transform(new CircleTransform(getApplicationContext()))
                .into(imageViewHeader);
    }

    /**
     * Set footer information
     */
    private void setFooterInfo() {
        // Fills the version_label format string with the build's version name.
        mTextViewFooter.setText(getString(R.string.version_label, BuildConfig.VERSION_NAME));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from settings rebuilds the screen: a new HomeActivity is started and
        // this one is finished, so all views and fragments are created afresh. A cancelled
        // settings screen changes nothing.
        if (requestCode == CODE_SETTINGS && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Show tutorial
     */
    private void showTutorial() {
        // singleUse with the HOME_PAGER id lets the library show this tab hint only once, even
        // though showTutorial runs on every resume. The hint appears after a 3500 ms delay and is
        // dismissed by a touch.
        new MaterialShowcaseView.Builder(this)
                .setTarget(tabLayout)
                .setDismissText(R.string.g_ok)
                .setContentText(R.string.tutorial_home_pagerview)
                .setDismissOnTouch(true)
                .setDelay(3500)
                .singleUse(Tutorials.HOME_PAGER)
                .show();
        if (!mPreferenceManager.getBoolean(PreferenceManager.KEY_DRAWER_TUTORIAL)) {
            // The flag is saved before the delayed posts run, so the drawer demo plays only once,
            // even if the activity is left before it plays.
            mPreferenceManager.setBoolean(PreferenceManager.KEY_DRAWER_TUTORIAL, true);
            // The drawer opens after LONG_DELAY and closes DEFAULT_DELAY later, because the second
            // post waits LONG_DELAY plus DEFAULT_DELAY from the same moment.
            new Handler().postDelayed(() -> mDrawerLayout.openDrawer(GravityCompat.START, true),
                    Tutorials.LONG_DELAY);
            new Handler().postDelayed(() -> mDrawerLayout.closeDrawer(GravityCompat.START, true),
                    Tutorials.LONG_DELAY + Tutorials.DEFAULT_DELAY);
        }
    }
}
