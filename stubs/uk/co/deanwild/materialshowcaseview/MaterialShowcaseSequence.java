// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (not served here): shows its items one after another, each after the dismissal of the one before; once per sequence id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private final Activity mActivity;
    private final String mId;
    private final List<MaterialShowcaseView> mItems = new ArrayList<>();
    private ShowcaseConfig mConfig = new ShowcaseConfig();

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        mActivity = activity;
        mId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        mConfig = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        MaterialShowcaseView item = new MaterialShowcaseView(mActivity);
        item.mTarget = target;
        item.mContentText = content;
        item.mDismissText = dismissText;
        mItems.add(item);
        return this;
    }

    public void start() {
        showItem(0);
    }

    private void showItem(int index) {
        if (index >= mItems.size()) {
            return;
        }
        MaterialShowcaseView item = mItems.get(index);
        item.mDelay = mConfig.mDelay;
        // The first item to appear marks the whole sequence as shown.
        item.mSingleUseId = index == 0 ? mId : null;
        item.mOnDismiss = () -> showItem(index + 1);
        item.show();
    }
}
