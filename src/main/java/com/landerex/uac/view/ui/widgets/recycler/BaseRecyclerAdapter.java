/*
 * Each adapter keeps its own list of items. setData replaces that list and addData appends to it,
 * and both tell the RecyclerView. onBindViewHolder passes the item and its position to the
 * holder's populate, then fades the row in if no row at or beyond that position has been faded in
 * yet.
 */
package com.landerex.uac.view.ui.widgets.recycler;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T, shown by holders that bind their views with ButterKnife.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter.BaseViewHolder<T>, T>
        extends RecyclerView.Adapter<VH> {

    private final List<T> mData = new ArrayList<>();
    /**
     * This holds the highest position faded in so far. It starts at -1, so position 0 animates on
     * its first bind.
     */
    private int mLastAnimatedPosition = -1;

    protected View inflate(ViewGroup parent, @LayoutRes int layout) {
        // With attachToRoot false, the parent still supplies layout params, but the RecyclerView
        // attaches the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        // Resetting the mark makes the rows of the new data fade in again from the top.
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        int start = mData.size();
        mData.addAll(data);
        // With 10 rows and 5 added, this reports an insert at 10 of count 5, so the rows already
        // shown are not rebound.
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Returns null for a position outside the data, such as RecyclerView.NO_POSITION.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.populate(getItem(position), position);
        setAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fades in each row the first time it is shown.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        // Scrolling back rebinds positions at or below the mark without animation. After rows 0 to
        // 7 are shown, rebinding row 3 does not fade, while row 8 does.
        if (position > mLastAnimatedPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(viewToAnimate.getContext(),
                    android.R.anim.fade_in));
            mLastAnimatedPosition = position;
        }
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor leaves the view fields set before populate is first
            // called.
            ButterKnife.bind(this, itemView);
        }

        public abstract void populate(T item, int position);
    }
}
