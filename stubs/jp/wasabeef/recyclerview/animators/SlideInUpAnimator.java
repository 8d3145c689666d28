// Stand-in for recyclerview-animators' SlideInUpAnimator (not served here): the default animations, with added items sliding up into place.
package jp.wasabeef.recyclerview.animators;

import android.animation.ObjectAnimator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideInUpAnimator extends DefaultItemAnimator {

    @Override
    public void onAddStarting(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight(), 0f).setDuration(getAddDuration()).start();
    }
}
