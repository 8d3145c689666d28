/*
 * Shows a paged list of product categories with pull-to-refresh and infinite scrolling, and opens
 * a product list when a category is tapped. The injected presenter fetches the data and reports
 * back through the CategoryViews methods. showCategories replaces the list and showMoreCategories
 * appends to it, and both clear the endless-scroll loading state. setMoreItemsAvailable turns the
 * scroll trigger on or off. Data is requested on every resume, and swipe and scroll-end gestures
 * ask the presenter for a refresh or the next page. Each tapped category starts ProductsActivity
 * with a shared-element transition from the row's image.
 */
package com.landerex.uac.view.ui.products;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.github.ybq.endless.Endless;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.presentation.products.CategoryPresenter;
import com.landerex.uac.view.presentation.products.CategoryViews;
import com.landerex.uac.view.ui.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class CategoryActivity extends BaseActivity
        implements CategoriesAdapter.OnCallback,
        CategoryViews,
        SwipeRefreshLayout.OnRefreshListener,
        Endless.LoadMoreListener {

    public static final String TAG = CategoryActivity.class.getSimpleName();

    @Inject
    CategoryPresenter mPresenter;

    @Inject
    AppConfig mAppConfig;

    @BindView(R.id.recyclerview_category)
    RecyclerView mRecyclerViewCategory;

    @BindView(R.id.collapsingtoolbar_category)
    CollapsingToolbarLayout mCollapsingToolbar;
    /**
     * Used as the support action bar in onCreate, so onCreate needs this field bound by the time
     * it runs.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.appbarlayout_category)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.view_loading)
    View mViewLoading;

    /**
     * Wraps the RecyclerView to add a loading footer and fire onLoadMore near the end of the list;
     * it is created in initViews.
     */
    private Endless mEndless;

    private CategoriesAdapter mAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews dereferences the bound view fields, so it runs only after the layout is set.
        setContentView(R.layout.activity_categoria);
        setSupportActionBar(mToolbar);

        // Shows the up arrow; this assumes setSupportActionBar produced a non-null action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
        // The page view is tracked once per creation, not on each resume.
        AnswerTracking.trackPage(getClass());
    }

    @Override
    protected void setInjection(final ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void setPresenter() {
        // The presenter receives this activity both as its view and as its lifecycle provider.
        mPresenter.setView(this);
        mPresenter.setLifecycleProvider(this);
    }

    @Override
    protected void destroyPresenter(){
        mPresenter.onDestroy();
    }

    private void initViews() {

        mSwipeRefresh.setOnRefreshListener(this);

        // Tablets get a vertical grid with the column count taken from resources, and phones get a
        // single-column list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            mRecyclerViewCategory.setLayoutManager(new GridLayoutManager(this,
                    getResources().getInteger(R.integer.num_columns_grid), GridLayoutManager.VERTICAL, false));
        } else {
            mRecyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        }

        // The language is read once here, so rows keep it until the adapter is rebuilt.
        mAdapter = new CategoriesAdapter(mAppConfig.getLanguage());
        mAdapter.setCallback(this);
        mRecyclerViewCategory.setAdapter(mAdapter);
        // setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mRecyclerViewCategory.setHasFixedSize(true);
        mRecyclerViewCategory.setItemAnimator(new SlideInUpAnimator());

        // Both titles are blanked, and the expanded title color is set to a transparent color
        // resource.
        getSupportActionBar().setTitle("");
        mCollapsingToolbar.setTitle("");
        mCollapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent)); // text color of toolbar when it's expanded

        // setup endless list
        final View loadingView = View.inflate(this, R.layout.item_loading, null);
        // The inflated loading view becomes the footer Endless shows while a page is being
        // fetched.
        mEndless = Endless.applyTo(mRecyclerViewCategory, loadingView);
        mEndless.setLoadMoreListener(this);
        // Paging stays off until the presenter reports more items through setMoreItemsAvailable,
        // so no load-more fires before the first result.
        mEndless.setLoadMoreAvailable(Boolean.FALSE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from ProductsActivity, so the list is
        // requested again each time.
        mPresenter.getData();
    }

    @Override
    public void onCategorySelected(Category item, View viewAnimate) {
        // A null item comes from a stale adapter position in the row click; the toast replaces
        // navigation.
        if (item == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_category_not_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = ProductsActivity.createIntent(getApplicationContext(), item);
        String transitionName = getString(R.string.transition_products);
        // The tapped row's image is the shared element; its transition name must match the one
        // used in the target screen.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, viewAnimate, transitionName);
        // Tracking runs before the activity starts, so a failure to start still records the visit.
        AnswerTracking.trackProductsPage(item.id, item.name);
        ActivityCompat.startActivity(this, intent, options.toBundle());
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
    public void onException(final Exception ex) {
        // The footer is cleared first, so a failed page load does not leave the endless list stuck
        // in its loading state.
        mEndless.loadMoreComplete();
        if (ex instanceof NetworkException) {
            // Network errors get a long snackbar anchored on the loading overlay, and all other
            // exceptions go to BaseActivity's handling.
            Snackbar.make(mViewLoading, getString(R.string.error_network), Snackbar.LENGTH_LONG).show();
        } else {
            super.onException(ex);
        }
    }

    @Override
    public void showCategories(List<Category> categoryList) {
        mAdapter.setData(categoryList);
        // Completing the load after every delivery re-arms Endless, so the next scroll to the end
        // can fire again.
        mEndless.loadMoreComplete();
    }

    @Override
    public void showMoreCategories(List<Category> categories) {
        mAdapter.addData(categories);
        mEndless.loadMoreComplete();
    }

    @Override
    public void setMoreItemsAvailable(Boolean status) {
        mEndless.setLoadMoreAvailable(status);
        // Load completion is also signalled when only the availability flag changes, which clears
        // any pending footer.
        mEndless.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        AnswerTracking.trackActionRefresh(this);
        // The swipe spinner is dismissed at once rather than kept until the refreshed data
        // arrives.
        mSwipeRefresh.setRefreshing(Boolean.FALSE);
        mPresenter.refreshData();
    }

    @Override
    public void onLoadMore(int page) {
        // The page number from Endless is not passed on; the presenter alone decides which batch
        // comes next.
        mPresenter.getMoreCategories();
    }
}
