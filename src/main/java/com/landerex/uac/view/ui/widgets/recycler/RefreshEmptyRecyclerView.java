/*
 * Wraps an EmptyRecyclerView and a message ImageView, inflated from a compound layout, inside a
 * pull-to-refresh container. Construction inflates the layout, binds both fields and gives the
 * list a vertical linear layout manager; callers reach the list through getRecyclerView.
 */
package com.landerex.uac.view.ui.widgets.recycler;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landerex.uac.R;

public class RefreshEmptyRecyclerView extends SwipeRefreshLayout {

    @BindView(R.id.emptyrecyclerview)
    EmptyRecyclerView mEmptyRecyclerView;
    @BindView(R.id.imageview_message)
    ImageView mImageViewMessage;

    public RefreshEmptyRecyclerView(Context context) {
        super(context);
        init();
    }

    public RefreshEmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Binding must follow inflation, since the fields are found among the inflated children, and
     * the layout manager can only be set once the list field is bound.
     */
    private void init() {
        inflate(getContext(), R.layout.compound_refreshemptyrecycler, this);
        ButterKnife.bind(this);
        mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public RecyclerView getRecyclerView() {
        return mEmptyRecyclerView;
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

}
