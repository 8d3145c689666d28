/*
 * Feeds Partner entries to a RecyclerView with one row per partner, each showing a circular logo
 * and an HTML-formatted name and description. Taps on a row's button are reported to a single
 * registered callback. onCreateViewHolder inflates each row and populate fills it from a Partner.
 * onClick looks the partner up again by adapter position before notifying the callback set through
 * setCallback.
 */
package com.landerex.uac.view.ui.partners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.landerex.uac.R;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.ui.widgets.images.CircleTransform;
import com.landerex.uac.view.ui.widgets.recycler.BaseRecyclerAdapter;

public class PartnerAdapter extends BaseRecyclerAdapter<PartnerAdapter.PartnerViewHolder, Partner> {

    // region callback

    private OnCallback mOnCallback;

    // endregion

    // region create view holder

    @Override
    public PartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_partner);
        return new PartnerViewHolder(view);
    }

    // endregion

    // region view holder

    public class PartnerViewHolder extends BaseViewHolder<Partner> {

        // region view data

        @BindView(R.id.imageview_logo)
        ImageView mImageView;

        @BindView(R.id.textview_partner)
        TextView mTextViewPartner;

        @BindView(R.id.textview_description)
        TextView mTextViewDescription;

        // endregion

        // region life cycle

        public PartnerViewHolder(View itemView) {
            super(itemView);
        }

        // endregion

        // region populate

        @Override
        public void populate(Partner item, int position) {
            // Glide
            Context context = mImageView.getContext();
            // The pinhole_bottle drawable shows while the logo loads and stays in place if the
            // load fails, so a row never keeps a stale image.
            Glide.with(context)
                    .load(item.logo)
                    .placeholder(R.drawable.pinhole_bottle)
                    .error(R.drawable.pinhole_bottle)
                    .centerCrop()
                    .transform(new CircleTransform(context))
                    .into(mImageView);

            // Partner name
            mTextViewPartner.setText(Util.fromHtml(item.name));
            // Description
            mTextViewDescription.setText(Util.fromHtml(item.description));
        }

        // endregion

        // region event

        @OnClick(R.id.layout_button)
        public void onClick(View v) {
            ViewHelper.blockViewShortTime(v);
            // The position is read when the tap happens rather than captured in populate, so the
            // partner matches the row even after items have moved.
            Partner partner = getItem(getAdapterPosition());
            // Taps are ignored when no callback is registered or no partner is found at that
            // position.
            if (mOnCallback != null && partner != null) {
                mOnCallback.onPartnerSelected(partner);
            }
        }

        // endregion

    }

    // endregion

    // region callback

    public void setCallback(OnCallback callback) {
        // Only one listener is held, so a new call replaces the old one and null stops
        // notifications.
        mOnCallback = callback;
    }

    /**
     * Implemented by the screen hosting the list to learn which partner the user chose.
     */
    public interface OnCallback {
        void onPartnerSelected(Partner partner);
    }

    // endregion
}
