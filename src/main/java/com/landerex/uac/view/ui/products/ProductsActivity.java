/*
 * Shows the products of one category passed in the starting intent: a collapsing header with the
 * category name and image, and a list or grid of products. Injection supplies the presenter and
 * config. onCreate reads the category and sets up the views, and each onResume or pull-to-refresh
 * asks the presenter for that category's products. The presenter answers through the ProductsViews
 * methods, which feed the adapter and toggle the loading view. Tapping a product row reaches
 * OnProductSelected through the adapter callback and opens the product image in a dialog.
 */
package com.landerex.uac.view.ui.products;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.refactor.lib.colordialog.ImageDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.entities.Product;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.products.ProductsPresenter;
import com.landerex.uac.view.presentation.products.ProductsViews;
import com.landerex.uac.view.ui.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ProductsActivity extends BaseActivity implements ProductsViews,
        ProductsAdapter.OnCallback,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = ProductsActivity.class.getSimpleName();
    /**
     * Prefixing the key with the class's canonical name keeps it from clashing with other extras
     * in the same intent.
     */
    private static final String EXTRA_CATEGORY = ProductsActivity.class.getCanonicalName() + "#EXTRA_CATEGORY";

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recyclerview_products)
    RecyclerView mRecyclerViewProducts;
    @BindView(R.id.view_loading)
    View mViewLoading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar_products)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.imageview_toolbar)
    ImageView mImageViewToolbar;

    @Inject ProductsPresenter mPresenter;
    @Inject AppConfig mAppConfig;

    private Category mCategory;
    private ProductsAdapter mProductsAdapter;

    /**
     * Use this to start the screen, because onCreate and onResume read the category back from this
     * extra.
     */
    public static Intent createIntent(Context context, Category category) {
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the toolbar or any other bound view is used.
        setContentView(R.layout.activity_products);

        setSupportActionBar(toolbar);

        // Without this extra, mCategory stays null and onResume then throws when it reads the id.
        mCategory = getIntent().getParcelableExtra(EXTRA_CATEGORY);

        initViews();
        initViewsRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Products are requested on every resume, so returning to the screen reloads them.
        mPresenter.getProductsData(mCategory.id);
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
    protected void destroyPresenter() {
        mPresenter.onDestroy();
    }

    private void initViews() {
        mSwipeRefresh.setOnRefreshListener(this);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(Boolean.TRUE);
        }

        // Failures while setting the title or starting the image load are only logged, which
        // leaves the header without its title or image.
        try {
            int language = mAppConfig.getLanguage();

            mCollapsingToolbar.setTitle(mCategory.getNameText(language));

            Glide.with(this).load(mCategory.image).asBitmap()
                    .into(new BitmapImageViewTarget(mImageViewToolbar) {
                        @Override public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                            super.onResourceReady(bitmap, anim);

                            // Tint the collapsing toolbar scrims with the header image's vibrant color
                            if (bitmap != null && !bitmap.isRecycled()) {
                                // Palette works out the colors off the main thread and calls back
                                // once done, so the scrim colors change after the image appears.
                                Palette.from(bitmap).generate(palette -> {
                                    Palette.Swatch vibrant = palette.getVibrantSwatch();
                                    // An image with no vibrant swatch leaves the default scrim
                                    // colors in place.
                                    if (vibrant != null) {
                                        mCollapsingToolbar.setContentScrimColor(vibrant.getRgb());
                                        mCollapsingToolbar.setStatusBarScrimColor(vibrant.getTitleTextColor());
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e){
            L.LOGE(TAG, "exception showing data", e);
        }
    }

    private void initViewsRecycler() {
        // The adapter keeps this language for its whole life, so a language change shows only
        // after the activity is recreated.
        final int language = mAppConfig.getLanguage();

        RecyclerView.LayoutManager layoutManager;
        // A fixed size tells RecyclerView that changes in the item set do not alter its own
        // dimensions.
        mRecyclerViewProducts.setHasFixedSize(true);

        // Tablets get a vertical staggered grid with a column count taken from resources, and
        // other devices get a single-column list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            layoutManager = new StaggeredGridLayoutManager(
                    getResources().getInteger(R.integer.num_columns_grid), StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new LinearLayoutManager(this);
        }

        mRecyclerViewProducts.setLayoutManager(layoutManager);
        mProductsAdapter = new ProductsAdapter(language);
        mProductsAdapter.setCallback(this);
        mRecyclerViewProducts.setAdapter(mProductsAdapter);
    }

    @Override
    public void OnProductSelected(Product product) {
        showProduct(product.image);
    }

    @Override
    public void showProducts(List<Product> products) {
        mProductsAdapter.setData(products);
    }

    @Override
    public void onRefresh() {
        AnswerTracking.trackActionRefresh(this);
        // The swipe spinner is stopped at once rather than when the new data arrives.
        mSwipeRefresh.setRefreshing(Boolean.FALSE);
        mPresenter.getProductsData(mCategory.id);
    }

    private void showProduct(String url) {
        // SimpleTarget is bound to no view. The dialog opens only if the loaded bitmap is present
        // and not recycled, and a failed load shows nothing.
        Glide.with(this).load(url).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null && !resource.isRecycled()) {
                            new ImageDialog(ProductsActivity.this).setContentImage(resource).show();
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        mViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        mViewLoading.setVisibility(View.GONE);
    }
}
