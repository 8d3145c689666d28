/*
 * Measures a frame so its size keeps a width-to-height ratio, read from the aspectRatio attribute
 * or given through setRatio. With no ratio, measuring falls back to FrameLayout; otherwise
 * onMeasure derives or shrinks one side from the other and measures every child at exactly the
 * resulting size.
 */
package com.landerex.uac.view.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.landerex.uac.R;

public class FixedAspectFrameLayout extends FrameLayout
{
	/**
	 * Width divided by height; null turns the ratio off, and an attribute value of 0 is stored as
	 * null.
	 */
	private Float mRatio;

	public FixedAspectFrameLayout(Context context) {
		this(context, null);
	}

	public FixedAspectFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FixedAspectFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (attrs != null) {
			Resources.Theme theme = context.getTheme();
			TypedArray arr = theme.obtainStyledAttributes(attrs,
					R.styleable.FixedAspectFrameLayout, 0, 0);
			try {
				mRatio = arr.getFloat(R.styleable.FixedAspectFrameLayout_aspectRatio, 0);
				if (mRatio == 0)
					mRatio = null;
			} finally {
				arr.recycle();
			}
		}
	}

	public void setRatio(Float ratio) {
		mRatio = ratio;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mRatio == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		float desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		float desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// Only an UNSPECIFIED or AT_MOST side is derived or shrunk; if both sides are EXACTLY, the
		// given sizes stay. With width AT_MOST 400, height EXACTLY 100 and ratio 2, 400 / 100 = 4
		// exceeds 2, so width becomes 2 × 100 = 200.
		if (widthMode == MeasureSpec.UNSPECIFIED) {
			desiredWidth = mRatio * desiredHeight;

		} else if (heightMode == MeasureSpec.UNSPECIFIED) {
			desiredHeight = desiredWidth / mRatio;

		} else if (desiredWidth / desiredHeight > mRatio
				&& (widthMode == MeasureSpec.AT_MOST)) {
			// Too wide
			desiredWidth -= desiredWidth - mRatio * desiredHeight;

		} else if (desiredWidth / desiredHeight < mRatio
				&& (heightMode == MeasureSpec.AT_MOST)) {
			// Too tall
			desiredHeight -= desiredHeight - desiredWidth / mRatio;
		}

		// Sizes are truncated to whole pixels, and children receive them as EXACTLY specs.
		final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) desiredWidth, MeasureSpec.EXACTLY);
		final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) desiredHeight, MeasureSpec.EXACTLY);
		measureChildren(childWidthMeasureSpec, childHeightMeasureSpec);
		setMeasuredDimension((int) desiredWidth, (int) desiredHeight);
	}
}
