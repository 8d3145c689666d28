// Stand-in for Endless-RecyclerView (not served here): wraps a list's adapter, shows a loading footer and asks for the next page when the list is scrolled to its end.
package com.github.ybq.endless;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class Endless {

    private static final int TYPE_FOOTER = -31337;

    private final RecyclerView mRecyclerView;
    private final FooterAdapter mAdapter;
    private LoadMoreListener mListener;
    private boolean mLoadMoreAvailable = true;
    private boolean mLoading;
    private int mPage = 1;

    private Endless(RecyclerView recyclerView, View loadingView) {
        mRecyclerView = recyclerView;
        mAdapter = new FooterAdapter(recyclerView.getAdapter(), loadingView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkEnd();
            }
        });
    }

    public static Endless applyTo(RecyclerView recyclerView, View loadingView) {
        return new Endless(recyclerView, loadingView);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mListener = listener;
    }

    public void setLoadMoreAvailable(boolean available) {
        mLoadMoreAvailable = available;
    }

    public void loadMoreComplete() {
        mLoading = false;
        mAdapter.setFooterShown(false);
    }

    private void checkEnd() {
        int count = mAdapter.mInner.getItemCount();
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (!mLoadMoreAvailable || mLoading || mListener == null || count == 0
                || manager.findLastVisibleItemPosition() < count - 1) {
            return;
        }
        mLoading = true;
        // Posted: the scroll callback may run inside a layout, where the adapter must not change.
        mRecyclerView.post(() -> {
            if (mLoading) {
                mAdapter.setFooterShown(true);
                mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                mListener.onLoadMore(++mPage);
            }
        });
    }

    public interface LoadMoreListener {
        void onLoadMore(int page);
    }

    private static class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final RecyclerView.Adapter mInner;
        private final View mLoadingView;
        private boolean mFooterShown;

        FooterAdapter(RecyclerView.Adapter inner, View loadingView) {
            mInner = inner;
            mLoadingView = loadingView;
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyItemMoved(from, to);
                }
            });
        }

        void setFooterShown(boolean shown) {
            if (mFooterShown == shown) {
                return;
            }
            mFooterShown = shown;
            if (shown) {
                notifyItemInserted(mInner.getItemCount());
            } else {
                notifyItemRemoved(mInner.getItemCount());
            }
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (mFooterShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position == mInner.getItemCount() ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return mInner.onCreateViewHolder(parent, viewType);
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onBindViewHolder(holder, position, payloads);
                return;
            }
            // One loading view for every footer holder: it moves into the holder being shown.
            ViewGroup frame = (ViewGroup) holder.itemView;
            if (mLoadingView.getParent() != frame) {
                if (mLoadingView.getParent() != null) {
                    ((ViewGroup) mLoadingView.getParent()).removeView(mLoadingView);
                }
                frame.addView(mLoadingView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // The footer takes a whole row of a grid.
                GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == mInner.getItemCount() ? grid.getSpanCount() : spans.getSpanSize(position);
                    }
                });
            }
        }
    }
}
