/*
 * Shows Information items as rows with a picture, a title and a date. A tapped row is reported to
 * an optional callback along with the row's image view. Rows are inflated from item_information
 * and filled in populate. Each inner ViewHolder reads the adapter's language and callback fields,
 * so changes to them reach all rows.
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
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.ui.widgets.recycler.BaseRecyclerAdapter;

public class InformationAdapter extends BaseRecyclerAdapter<InformationAdapter.ViewHolder, Information> {

    /**
     * Set once in the constructor and passed to getTitleText for every row, so every row of this
     * adapter uses this language.
     */
    private final int mLanguage;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnCallback mOnCallback;

    public InformationAdapter(int language) {
        mLanguage = language;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflate(parent, R.layout.item_information);
        return new ViewHolder(view);
    }

    public void setCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    public interface OnCallback {
        void onInformationSelected(Information information, View sharedImageView);
    }

    public class ViewHolder extends BaseViewHolder<Information> implements View.OnClickListener {

        @BindView(R.id.imageview_info)
        ImageView mImageView;
        @BindView(R.id.textview_title)
        TextView mTextViewTitle;
        @BindView(R.id.textview_date)
        TextView mTextViewDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is the row's own click listener, so a tap anywhere on the row reaches
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void populate(Information item, int position) {
            final Context context = mImageView.getContext();
            // Glide loads item.image asynchronously into mImageView, cropped to fill it; the
            // view's own context scopes the request.
            Glide.with(context)
                    .load(item.image)
                    .centerCrop()
                    .into(mImageView);

            mTextViewTitle.setText(Util.fromHtml(item.getTitleText(mLanguage)));
            mTextViewDate.setText(item.getDateFormatted());
        }

        @Override
        public void onClick(View v) {
            ViewHelper.blockViewShortTime(v);
            // The callback fires only when one is set and getItem yields a non-null item for the
            // holder's current adapter position.
            final Information info = getItem(getAdapterPosition());
            if (mOnCallback != null && info != null) {
                mOnCallback.onInformationSelected(info, mImageView);
            }
        }
    }
}
