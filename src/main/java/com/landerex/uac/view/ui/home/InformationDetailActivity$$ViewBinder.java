/*
 * Binds an InformationDetailActivity to its layout. bind finds six views by id: the collapsing
 * toolbar, the toolbar, the header image, the title, the description and the date. It casts each
 * view into the activity's matching field. It also attaches a debounced click listener to
 * layout_show_image that calls onShowImageLayoutClicked. The returned unbinder later nulls the six
 * fields and removes that listener. createUnbinder lets a subclass provide its own unbinder.
 */
package com.landerex.uac.view.ui.home;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class InformationDetailActivity$$ViewBinder<T extends InformationDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbar'");
        target.mCollapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_info_detail, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar_info_detail, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.imageview_toolbar_information, "field 'mImageViewToolbarInfo'");
        target.mImageViewToolbarInfo = (ImageView) finder.castView(view, R.id.imageview_toolbar_information, "field 'mImageViewToolbarInfo'");
        view = finder.findRequiredView(source, R.id.textview_title, "field 'mTextviewTitle'");
        target.mTextviewTitle = (TextView) finder.castView(view, R.id.textview_title, "field 'mTextviewTitle'");
        view = finder.findRequiredView(source, R.id.textview_description, "field 'mTextviewDescription'");
        target.mTextviewDescription = (TextView) finder.castView(view, R.id.textview_description, "field 'mTextviewDescription'");
        view = finder.findRequiredView(source, R.id.textview_date, "field 'mTextViewDate'");
        target.mTextViewDate = (TextView) finder.castView(view, R.id.textview_date, "field 'mTextViewDate'");
        // No activity field holds this view, so the unbinder keeps it in layoutShowImageView to
        // remove the listener later.
        view = finder.findRequiredView(source, R.id.layout_show_image, "method 'onShowImageLayoutClicked'");
        unbinder.layoutShowImageView = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowImageLayoutClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InformationDetailActivity> implements Unbinder {
        private T target;

        /**
         * bind sets this before it returns, and unbind(T) calls setOnClickListener on it without a
         * null check.
         */
        View layoutShowImageView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind, target is null, so each unbinder can clear its bindings only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mCollapsingToolbar = null;
            target.mToolbar = null;
            target.mImageViewToolbarInfo = null;
            target.mTextviewTitle = null;
            target.mTextviewDescription = null;
            target.mTextViewDate = null;
            // Dropping the listener releases its reference to the activity; unlike the fields
            // above, the view itself is not cleared.
            layoutShowImageView.setOnClickListener(null);
        }
    }
}
