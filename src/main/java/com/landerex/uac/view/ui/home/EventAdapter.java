/*
 * Shows a list of events as rows with an image, a title and a date, and passes a tapped event to a
 * registered callback. The adapter inflates item_event for each new holder. populate fills the
 * holder's bound fields from an Event, using the language fixed at construction. A tap on a row
 * looks up the item at the holder's current adapter position. It forwards that item only when both
 * a callback and an item exist.
 */
package com.landerex.uac.view.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landerex.uac.R;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.ui.widgets.recycler.BaseRecyclerAdapter;

public class EventAdapter extends BaseRecyclerAdapter<EventAdapter.ViewHolder, Event> {

    public class ViewHolder extends BaseViewHolder<Event> implements View.OnClickListener {
        @BindView(R.id.imageview_event)
        ImageView mImageView;
        @BindView(R.id.textview_title)
        TextView mTextViewTitle;
        @BindView(R.id.textview_date)
        TextView mTextViewDate;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void populate(Event item, int position) {

            // The image view's context is used for the image load, so the load follows that view's
            // owner.
            final Context context = mImageView.getContext();

            Glide.with(context)
                    .load(item.image)
                    .centerCrop()
                    .into(mImageView);

            mTextViewTitle.setText(Util.fromHtml(item.getNameText(mLanguage)));
            mTextViewDate.setText(item.getDateFormatted());
        }

        @Override
        public void onClick(View v) {
            ViewHelper.blockViewShortTime(v);
            // getAdapterPosition gives the row's current place, which can differ from the position
            // passed to populate if items moved since binding.
            Event event = getItem(getAdapterPosition());
            if (mOnCallback != null && event != null)
                mOnCallback.onEventSelected(event);
        }
    }

    /**
     * Language code passed to getNameText for every row's title; it is fixed for the adapter's
     * lifetime.
     */
    private final int mLanguage;

    public EventAdapter(int language) {
        this.mLanguage = language;
    }

    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_event);
        return new EventAdapter.ViewHolder(view);
    }

    /**
     * Stays null until setCallback is called, and taps are ignored while it is null.
     */
    private OnCallback mOnCallback;

    public void setCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    public interface OnCallback {
        void onEventSelected(Event event);
    }
}
