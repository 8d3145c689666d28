// Stand-in for MaterialShowcaseView (not served here): after a delay, an overlay on the activity frames the target and shows a text and a dismiss text next to it; once per singleUse id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library's view, which fades in and cuts a circle or other shape around the target,
 * this stub appears at once and only draws a white rectangular ring over it.
 */
public class MaterialShowcaseView extends FrameLayout {

    private final Activity mActivity;
    View mTarget;
    CharSequence mContentText;
    CharSequence mDismissText;
    boolean mDismissOnTouch;
    int mDelay;
    String mSingleUseId;
    Runnable mOnDismiss;

    MaterialShowcaseView(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("material_showcase_stand_in", Context.MODE_PRIVATE);
    }

    private boolean alreadyShown() {
        return mSingleUseId != null && prefs(mActivity).getBoolean(mSingleUseId, false);
    }

    void show() {
        if (!alreadyShown()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::attach, mDelay);
        }
    }

    private void attach() {
        if (mActivity.isFinishing() || alreadyShown()) {
            return;
        }
        if (mSingleUseId != null) {
            prefs(mActivity).edit().putBoolean(mSingleUseId, true).apply();
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        int[] target = new int[2];
        int[] origin = new int[2];
        mTarget.getLocationInWindow(target);
        decor.getLocationInWindow(origin);
        int left = target[0] - origin[0];
        int top = target[1] - origin[1];

        setBackgroundColor(0xCC000000);
        setClickable(true);
        GradientDrawable ring = new GradientDrawable();
        ring.setStroke(pad / 4, Color.WHITE);
        View frame = new View(mActivity);
        frame.setBackground(ring);
        LayoutParams frameParams = new LayoutParams(mTarget.getWidth(), mTarget.getHeight());
        frameParams.leftMargin = left;
        frameParams.topMargin = top;
        addView(frame, frameParams);

        TextView content = new TextView(mActivity);
        content.setText(mContentText);
        content.setTextColor(Color.WHITE);
        content.setTextSize(18);
        TextView dismiss = new TextView(mActivity);
        dismiss.setText(mDismissText);
        dismiss.setTextColor(0xFFFFEB3B);
        dismiss.setTypeface(Typeface.DEFAULT_BOLD);
        dismiss.setPadding(0, pad, 0, pad);
        dismiss.setOnClickListener(v -> dismiss());
        LinearLayout box = new LinearLayout(mActivity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(content);
        box.addView(dismiss);
        // The texts go below a target in the upper half of the screen, above one in the lower half.
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (top + mTarget.getHeight() / 2 < decor.getHeight() / 2) {
            boxParams.gravity = Gravity.TOP;
            boxParams.topMargin = top + mTarget.getHeight();
        } else {
            boxParams.gravity = Gravity.BOTTOM;
            boxParams.bottomMargin = decor.getHeight() - top;
        }
        addView(box, boxParams);

        if (mDismissOnTouch) {
            setOnClickListener(v -> dismiss());
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (mOnDismiss != null) {
            mOnDismiss.run();
        }
    }

    /**
     * Takes texts only as string resource ids and has no title text or shape settings, which the
     * library's Builder provides.
     */
    public static class Builder {

        private final Activity mActivity;
        private final MaterialShowcaseView mView;

        public Builder(Activity activity) {
            mActivity = activity;
            mView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            mView.mTarget = target;
            return this;
        }

        public Builder setDismissText(int resId) {
            mView.mDismissText = mActivity.getString(resId);
            return this;
        }

        public Builder setContentText(int resId) {
            mView.mContentText = mActivity.getString(resId);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            mView.mDismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setDelay(int delayMillis) {
            mView.mDelay = delayMillis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            mView.mSingleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            mView.show();
            return mView;
        }
    }
}
