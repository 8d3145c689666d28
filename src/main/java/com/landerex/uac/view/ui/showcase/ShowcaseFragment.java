/*
 * Fragment that shows a ViewPager with a square page indicator, bound by
 * ShowcaseFragment$$ViewBinder from the layout returned by getLayoutView.
 */
package com.landerex.uac.view.ui.showcase;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cleveroad.splittransformation.SquareViewPagerIndicator;
import com.landerex.uac.R;
import com.landerex.uac.view.ui.BaseFragment;

/**
 * Fragment of showcase.
 */
public class ShowcaseFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    SquareViewPagerIndicator indicator;

    /**
     * Each call returns a new fragment with no arguments.
     */
    public static ShowcaseFragment instance() {
        return new ShowcaseFragment();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_view_pager;
    }
}
