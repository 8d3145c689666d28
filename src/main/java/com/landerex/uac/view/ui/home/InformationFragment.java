/*
 * Shows a list of Information items from a presenter, with pull-to-refresh, paging on scroll, a
 * loading view and error snackbars. Dependencies are injected in onCreate before the presenter is
 * given this view; the list, its layout manager and the paging wrapper are set up in
 * onViewCreated; data is requested again on every onResume. The presenter answers through the
 * InformationView methods: setInformationData replaces the adapter contents,
 * setMoreInformationData appends to them, and setMoreItemsAvailable switches paging on or off.
 * Each of these methods, and onException too, ends the pending load-more state. Tapping an item
 * opens the detail screen with a shared-element transition.
 */
package com.landerex.uac.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.github.ybq.endless.Endless;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.presentation.home.InformationPresenter;
import com.landerex.uac.view.presentation.home.InformationView;
import com.landerex.uac.view.ui.BaseFragment;
import com.landerex.uac.view.ui.widgets.recycler.DividerDecoration;
import com.landerex.uac.view.ui.widgets.recycler.EmptyRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class InformationFragment extends BaseFragment implements InformationView,
        SwipeRefreshLayout.OnRefreshListener, InformationAdapter.OnCallback, Endless.LoadMoreListener {
    /**
     * This is the class's simple name, used as a tag to identify the fragment.
     */
    public static final String TAG = InformationFragment.class.getSimpleName();

    static final int VIEW_MSG_PROGRESS = 0x00;
    static final int VIEW_MSG_IMAGE = 0x01;


    @Inject
    InformationPresenter mPresenter;

    @Inject
    AppConfig mAppConfig;

    @BindView(R.id.emptyrecyclerview_information)
    EmptyRecyclerView mEmptyrecyclerviewInformation;
    @BindView(R.id.imageview_message)
    ImageView mImageviewMessage;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.viewflipper_message)
    ViewFlipper mViewflipperMessage;
    @BindView(R.id.layout_message)
    PercentRelativeLayout mLayoutMessage;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.view_loading)
    View mViewLoading;

    /**
     * Both the adapter and the paging wrapper are created in onViewCreated, so presenter callbacks
     * that arrive before the view exists would find them null.
     */
    private InformationAdapter mAdapter;
    private Endless mEndlessRecycler;


    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter is null until this call fills it.
        getComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.setLifecycleProvider(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_information;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwiperefreshlayout.setOnRefreshListener(this);
        // The adapter is built with the language from the app config, so it can show item text in
        // that language.
        mAdapter = new InformationAdapter(mAppConfig.getLanguage());
        mAdapter.setCallback(this);

        // Tablets get a two-column vertical grid, and every other device gets a single-column
        // list.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            mEmptyrecyclerviewInformation.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        } else {
            mEmptyrecyclerviewInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mEmptyrecyclerviewInformation.setHasFixedSize(true);
        mEmptyrecyclerviewInformation.setAdapter(mAdapter);
        mEmptyrecyclerviewInformation.addItemDecoration(new DividerDecoration(getContext()));
        // While the adapter has no items, the recycler shows mLayoutMessage in place of the list.
        mEmptyrecyclerviewInformation.setEmptyView(mLayoutMessage);

        // Endless recycler view.
        View loadingView = View.inflate(getContext(), R.layout.item_loading, null);
        // The inflated item_loading view is handed to Endless, which shows it while a further page
        // is loading.
        mEndlessRecycler = Endless.applyTo(mEmptyrecyclerviewInformation, loadingView);
        mEndlessRecycler.setLoadMoreListener(this);
        // Paging starts switched off and stays off until the presenter calls setMoreItemsAvailable
        // with true.
        mEndlessRecycler.setLoadMoreAvailable(Boolean.FALSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is fetched on every resume, including the return from the detail screen, not
        // only on the first display.
        getData();
    }

    public void getData() {
        mPresenter.getInformationData();
    }

    @Override
    public void setInformationData(List<Information> informationList) {
        mAdapter.setData(informationList);
        // The load-more state is ended so that a later scroll can ask for the next page again.
        mEndlessRecycler.loadMoreComplete();
    }

    @Override
    public void setMoreInformationData(List<Information> informationList) {
        mAdapter.addData(informationList);
        mEndlessRecycler.loadMoreComplete();
    }

    @Override
    public void setMoreItemsAvailable(Boolean status) {
        // The presenter's answer decides whether further scrolling triggers onLoadMore; it also
        // ends any load that is still in progress.
        mEndlessRecycler.setLoadMoreAvailable(status);
        mEndlessRecycler.loadMoreComplete();
    }

    /**
     * No action is taken here. An empty list is already shown through the empty view set in
     * onViewCreated.
     */
    @Override
    public void onNoItemsAvailable() {
    }

    @Override
    public void showLoading() {
        // mViewLoading also serves as the anchor view for the error snackbars in onException.
        mViewLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mViewLoading.setVisibility(View.GONE);
    }

    @Override
    public void onException(Exception ex) {
        // The load-more state is released first, so a failed page load does not leave paging
        // stuck.
        mEndlessRecycler.loadMoreComplete();
        // Network errors get a plain message. Any other error gets a retry action that runs the
        // same path as pull-to-refresh.
        if (ex instanceof NetworkException) {
            Snackbar.make(mViewLoading, R.string.error_network, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(mViewLoading, getString(R.string.error_getting_data), Snackbar.LENGTH_LONG)
                    .setAction(R.string.g_retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRefresh();
                        }
                    }).show();
        }
    }

    @Override
    public void onRefresh() {
        AnswerTracking.trackActionRefresh(this);
        // The pull spinner is stopped at once, before the result arrives, rather than waiting for
        // the refresh to finish.
        mSwiperefreshlayout.setRefreshing(Boolean.FALSE);
        mPresenter.refreshInformation();
    }

    // Opens the detail screen with a shared element transition
    @Override
    public void onInformationSelected(Information information, View viewAnimate) {
        // Only the item's id is passed to the detail screen, not the whole Information object.
        Intent intent = InformationDetailActivity.createIntent(getContext(), information.id);
        String transitionName = getString(R.string.transition_information);
        // viewAnimate is animated into the detail element that has the same transition name
        // string.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), viewAnimate, transitionName);
        ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
    }

    // Scroll load more events
    @Override
    public void onLoadMore(int page) {
        // The page number is not used here; the presenter alone decides what data comes next.
        mPresenter.getMoreNewsInformation();
    }


}
