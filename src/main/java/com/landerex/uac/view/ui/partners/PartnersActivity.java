/*
 * Lists partners with pull-to-refresh and endless scrolling, and opens PartnerDetailActivity for a
 * tapped partner. onCreate sets up the recycler, the adapter, the empty view and an Endless
 * loading footer; each resume asks the presenter for the first page. The presenter answers through
 * the PartnersView methods: setPartnersData replaces the adapter contents, setMorePartnersData
 * appends to them, and setMoreItemsAvailable turns paging on or off. Every result and every error
 * calls loadMoreComplete, so the footer can ask for another page.
 */
package com.landerex.uac.view.ui.partners;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.github.ybq.endless.Endless;
import com.landerex.uac.R;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.presentation.partners.PartnersPresenter;
import com.landerex.uac.view.presentation.partners.PartnersView;
import com.landerex.uac.view.ui.BaseActivity;
import com.landerex.uac.view.ui.widgets.recycler.EmptyRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class PartnersActivity extends BaseActivity implements PartnerAdapter.OnCallback, PartnersView, SwipeRefreshLayout.OnRefreshListener, Endless.LoadMoreListener {
    @BindView(R.id.toolbar_partners)
    Toolbar mToolbar;

    @Inject
    PartnersPresenter mPresenter;

    @BindView(R.id.recyclerview_partners)
    EmptyRecyclerView mRecyclerView;

    @BindView(R.id.layout_empty)
    View mViewLayoutEmpty;

    @BindView(R.id.view_loading)
    View mViewLoading;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Wraps the recycler with a loading footer and calls onLoadMore when the user scrolls near the
     * end, but only while load-more is enabled.
     */
    private Endless mEndless;

    private PartnerAdapter mPartnerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitat_partners);
        // Runs after setContentView because it uses the bound views.
        onViewCreated();
        AnswerTracking.trackPage(getClass());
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

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void onViewCreated() {
        mSwipeRefresh.setOnRefreshListener(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPartnerAdapter = new PartnerAdapter();
        mPartnerAdapter.setCallback(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Chosen per device configuration through resources. For example, a tablet with
        // num_columns_grid set to 2 gets a two-column vertical grid; other devices get a single
        // list.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            int numOfColumns = getResources().getInteger(R.integer.num_columns_grid);
            GridLayoutManager layoutManager = new GridLayoutManager(this, numOfColumns, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        mRecyclerView.setAdapter(mPartnerAdapter);
        mRecyclerView.setEmptyView(mViewLayoutEmpty);

        // Inflated without a parent, because Endless attaches it as the footer.
        View view = View.inflate(this, R.layout.item_loading, null);
        mEndless = Endless.applyTo(mRecyclerView, view);
        mEndless.setLoadMoreListener(this);
        // Paging stays off until the presenter reports through setMoreItemsAvailable that more
        // partners exist.
        mEndless.setLoadMoreAvailable(false);
    }

    private void getData() {
        mPresenter.getPartnersData();
    }

    @Override
    public void onPartnerSelected(@NonNull Partner partner) {
        // Only the id is passed on; the detail screen fetches the partner itself.
        Intent intent = PartnerDetailActivity.createIntent(getApplicationContext(), partner.id);
        startActivity(intent);
    }

    @Override
    public void setPartnersData(List<Partner> partnerList) {
        mPartnerAdapter.setData(partnerList);
        // Marks any pending load as finished so the next scroll to the end can trigger another
        // page.
        mEndless.loadMoreComplete();
    }

    @Override
    public void setMorePartnersData(List<Partner> morePartnerList) {
        mPartnerAdapter.addData(morePartnerList);
        mEndless.loadMoreComplete();
    }

    @Override
    public void setMoreItemsAvailable(boolean status) {
        // Sets availability first, then clears the pending state, so the footer matches the new
        // flag.
        mEndless.setLoadMoreAvailable(status);
        mEndless.loadMoreComplete();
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
        // Done before the error is handled, so a failed page load does not leave the footer stuck
        // loading.
        mEndless.loadMoreComplete();
        if (ex instanceof NetworkException) {
            // Network errors get a long snackbar anchored on the loading view; all other
            // exceptions go to BaseActivity's handling.
            Snackbar.make(mViewLoading, R.string.error_network, Snackbar.LENGTH_LONG).show();
        } else {
            super.onException(ex);
        }
    }

    @Override
    public void onRefresh() {
        AnswerTracking.trackActionRefresh(this);
        // The swipe spinner is stopped at once rather than when the data arrives.
        mSwipeRefresh.setRefreshing(Boolean.FALSE);
        mPresenter.refreshPartners();
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not used; getMorePartners takes no arguments.
        mPresenter.getMorePartners();
    }
}
