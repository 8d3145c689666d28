/*
 * Fills a RecyclerView with categories, each row showing a localized name and an image loaded by
 * Glide. onCreateViewHolder inflates the row layout, and the base adapter then calls populate for
 * each visible item. A tap on a row looks up the item at the holder's current adapter position. It
 * then passes that item and the row's image view to the callback registered through setCallback,
 * which can use the image as a shared element. Without a callback, taps do nothing beyond the view
 * helper call.
 */
package com.landerex.uac.view.ui.products;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landerex.uac.R;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.helper.ViewHelper;
import com.landerex.uac.utils.Util;
import com.landerex.uac.view.ui.widgets.recycler.BaseRecyclerAdapter;

public class CategoriesAdapter extends BaseRecyclerAdapter<CategoriesAdapter.CategoryViewHolder, Category> {

    /**
     * Language code handed to getNameText for every row; it is fixed when the adapter is built, so
     * a language change needs a new adapter.
     */
    private final int mLanguage;
    private OnCallback mCallback;

    public CategoriesAdapter(int language) {
        this.mLanguage = language;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflate(parent, R.layout.item_category_product);
        return new CategoryViewHolder(view);
    }

    @Override
    protected void setAnimation(View viewToAnimate, int position) {

    }

    public void setCallback(OnCallback callback) {
        this.mCallback = callback;
    }

    public class CategoryViewHolder extends BaseViewHolder<Category> implements View.OnClickListener {

        @BindView(R.id.textview_category)
        TextView mTextViewCategory;

        @BindView(R.id.imageview_category)
        ImageView mImageViewCategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, not only the image or text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void populate(Category item, int position) {

            // Glide is tied to the image view's context, so the load follows that context's
            // lifecycle.
            final Context context = mImageViewCategory.getContext();

            // Names are passed through Util.fromHtml, so markup in a category name is rendered
            // rather than shown as tags.
            mTextViewCategory.setText(Util.fromHtml(item.getNameText(mLanguage)));

            // load image
            Glide.with(context)
                    .load(item.image)
                    .fitCenter()
                    .into(mImageViewCategory);
        }

        @Override
        public void onClick(View v) {
            ViewHelper.blockViewShortTime(v);
            if (mCallback != null) {
                // getAdapterPosition can be stale or invalid during layout changes, so the item
                // may be null; CategoryActivity handles a null item by showing an error toast.
                final Category item = getItem(getAdapterPosition());
                // The image view is passed along so the receiver can animate it into the next
                // screen.
                mCallback.onCategorySelected(item, mImageViewCategory);
            }
        }
    }

    public interface OnCallback {
        void onCategorySelected(Category item, View viewAnimate);
    }
}
