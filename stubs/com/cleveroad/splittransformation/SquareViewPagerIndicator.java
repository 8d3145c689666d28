// Stand-in for split-transformation's SquareViewPagerIndicator (not served here): a plain view usable from XML.
package com.cleveroad.splittransformation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareViewPagerIndicator extends View {

    public SquareViewPagerIndicator(Context context) {
        super(context);
    }

    public SquareViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
