/*
 * Binds an InformationAdapter.ViewHolder to its row views. bind looks up the image, title and date
 * views by id under the given source, casts each one, and stores it in the matching holder field.
 * It returns an unbinder that later clears those same three fields. createUnbinder is the hook
 * through which a subclass can supply its own unbinder.
 */
package com.landerex.uac.view.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class InformationAdapter$ViewHolder$$ViewBinder<T extends InformationAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id has no view under source, and castView fails when the
        // view is the wrong type; the quoted text names the field in those errors.
        view = finder.findRequiredView(source, R.id.imageview_info, "field 'mImageView'");
        target.mImageView = (ImageView) finder.castView(view, R.id.imageview_info, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.textview_title, "field 'mTextViewTitle'");
        target.mTextViewTitle = (TextView) finder.castView(view, R.id.textview_title, "field 'mTextViewTitle'");
        view = finder.findRequiredView(source, R.id.textview_date, "field 'mTextViewDate'");
        target.mTextViewDate = (TextView) finder.castView(view, R.id.textview_date, "field 'mTextViewDate'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InformationAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind nulls target after the first call, so a second call on the same unbinder hits
            // this check and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mImageView = null;
            target.mTextViewTitle = null;
            target.mTextViewDate = null;
        }
    }
}
