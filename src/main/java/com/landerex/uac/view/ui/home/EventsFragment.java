/*
 * Shows the list of events in a pull-to-refresh list and passes user actions to an
 * EventsPresenter, which calls back through the EventsView methods. onCreate injects the presenter
 * and app config and registers this fragment as the presenter's view. onViewCreated builds the
 * adapter, the layout and the endless-scroll helper, and every onResume asks the presenter for
 * events. Results arrive through setEventsData, which replaces the list, setMoreEventsData, which
 * appends to it, and setMoreItemsAvailable. Each of these, like onException, ends the current
 * load-more so that its loading row is cleared.
 */
package com.landerex.uac.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.percent.PercentRelativeLayout;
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
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.presentation.home.EventsPresenter;
import com.landerex.uac.view.presentation.home.EventsView;
import com.landerex.uac.view.ui.BaseFragment;
import com.landerex.uac.view.ui.widgets.recycler.EmptyRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class EventsFragment extends BaseFragment implements EventsView, SwipeRefreshLayout.OnRefreshListener,
        EventAdapter.OnCallback, Endless.LoadMoreListener {

    static final int VIEW_MSG_PROGRESS = 0;
    static final int VIEW_MSG_IMAGE = 1;
    @Inject EventsPresenter mPresenter;
    @Inject AppConfig mAppConfig;
    @BindView(R.id.swiperefreshlayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.emptyrecyclerview_events) EmptyRecyclerView mEmptyRecyclerView;
    @BindView(R.id.imageview_message) ImageView mImageviewMessage;
    @BindView(R.id.progressbar) ProgressBar mProgressbar;
    @BindView(R.id.layout_message) PercentRelativeLayout mLayoutMessage;
    @BindView(R.id.viewflipper_message) ViewFlipper mViewFlipperMessage;
    @BindView(R.id.view_loading) View mViewLoading;
    private Endless mEndlessRecycler;
    private EventAdapter mEventAdapter;

    public EventsFragment() {
    }

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next two lines use mPresenter, which stays null
        // until inject fills it.
        getComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.setLifecycleProvider(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_events;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The language is read from mAppConfig once, at the moment the view is built.
        mEventAdapter = new EventAdapter(mAppConfig.getLanguage());
        mEventAdapter.setCallback(this);
        // On tablets, as flagged by the isTablet resource, the list is a two-column vertical grid;
        // on other devices it is a single-column list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            mEmptyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        } else {
            mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mEmptyRecyclerView.setHasFixedSize(true);
        mEmptyRecyclerView.setAdapter(mEventAdapter);
        mEmptyRecyclerView.setEmptyView(mLayoutMessage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        View loadingView = View.inflate(getContext(), R.layout.item_loading, null);
        // Endless shows the inflated item_loading view as a row while more data loads. Load-more
        // starts switched off and is turned on only when the presenter calls setMoreItemsAvailable
        // with true.
        mEndlessRecycler = Endless.applyTo(mEmptyRecyclerView, loadingView);
        mEndlessRecycler.setLoadMoreListener(this);
        mEndlessRecycler.setLoadMoreAvailable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, events are requested again each time the fragment
        // returns to the foreground, not only on first display.
        getData();
    }

    /**
     * Get events
     */
    private void getData() {
        mPresenter.getEventsData();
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
        // Any pending load-more is stopped first, so a failed page request does not leave the
        // loading row showing. A network error shows a plain message; any other error adds a retry
        // action that goes through onRefresh.
        mEndlessRecycler.loadMoreComplete();
        if (ex instanceof NetworkException) {
            Snackbar.make(mViewLoading, R.string.error_network, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(mViewLoading, getString(R.string.error_getting_data), Snackbar.LENGTH_LONG)
                    .setAction(R.string.g_retry, view -> onRefresh()).show();
        }
    }

    @Override
    public void onRefresh() {
        AnswerTracking.trackActionRefresh(this);
        // The swipe spinner is hidden at once, rather than when the reload finishes.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.refreshEvents();
    }

    @Override
    public void setEventsData(List<Event> eventsData) {
        mEventAdapter.setData(eventsData);
        mEndlessRecycler.loadMoreComplete();
    }

    @Override
    public void setMoreEventsData(List<Event> eventsData) {
        mEventAdapter.addData(eventsData);
        mEndlessRecycler.loadMoreComplete();
    }

    @Override
    public void setMoreItemsAvailable(Boolean status) {
        // Besides switching load-more on or off, this also ends the current load.
        mEndlessRecycler.setLoadMoreAvailable(status);
        mEndlessRecycler.loadMoreComplete();
    }

    @Override
    public void onEventSelected(Event event) {
        // Only the event's id is passed to the detail screen, not the Event object itself.
        Intent intent = EventDetailActivity.createIntent(getContext(), event.id);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(int page) {
        // The page number from Endless is not passed on, because getMoreEvents takes no argument.
        mPresenter.getMoreEvents();
    }
}
