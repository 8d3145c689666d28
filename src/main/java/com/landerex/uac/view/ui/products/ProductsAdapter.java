/*
 * Shows products in a RecyclerView, one row per product with its name, description and picture in
 * the language fixed at construction. Each row's holder fills its views in populate. On a tap, it
 * records the view event and passes the product to the registered OnCallback.
 */
package com.landerex.uac.view.ui.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landerex.uac.R;
import com.landerex.uac.domain.entities.Product;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.ui.widgets.recycler.BaseRecyclerAdapter;

public class ProductsAdapter extends BaseRecyclerAdapter<ProductsAdapter.ProductViewHolder, Product> {
    private final int mLanguage;
    private OnCallback mCallback;

    public interface OnCallback {
        void OnProductSelected(Product product);
    }

    public ProductsAdapter(int language) {
        this.mLanguage = language;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_product);
        return new ProductViewHolder(view);
    }

    public void setCallback(OnCallback callback) {
        this.mCallback = callback;
    }

    /**
     * A non-static inner class, so each holder reads the adapter's language and its current
     * callback.
     */
    public class ProductViewHolder extends BaseRecyclerAdapter.BaseViewHolder<Product> implements View.OnClickListener {
        @BindView(R.id.textview_name)
        TextView mTextViewName;
        @BindView(R.id.textview_description)
        TextView mTextViewDescription;
        @BindView(R.id.imageview_product)
        ImageView mImageViewProduct;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // The whole row acts as the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void populate(Product item, int position) {

            mTextViewName.setText(Util.fromHtml(item.getNameText(mLanguage)));
            mTextViewDescription.setText(Util.fromHtml(item.getDescriptionText(mLanguage)));

            // The bottle drawable shows while the image loads and stays if the load fails.
            Glide.with(mImageViewProduct.getContext()).load(item.image).placeholder(R.drawable.pinhole_bottle).error(R.drawable.pinhole_bottle).into(mImageViewProduct);
        }

        @Override
        public void onClick(View v) {
            ViewHelper.blockViewShortTime(v);
            // With no callback set, a tap does nothing, not even tracking.
            if (mCallback != null) {
                // getAdapterPosition gives the row's current place in the data, which can differ
                // from the position it was bound at after later changes.
                Product product = getItem(getAdapterPosition());
                AnswerTracking.trackEventSeeProduct(product.id);
                mCallback.OnProductSelected(product);
            }
        }
    }
}
