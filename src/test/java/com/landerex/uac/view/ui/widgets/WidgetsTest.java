/*
 * Constructs custom widgets directly from Robolectric-built attribute sets, with an activity
 * themed with the app theme, as inflation from XML would, and checks how they measure or what they
 * contain. FixedAspectFrameLayout is measured under pairs of measure specs. The results show that
 * one fixed side decides the other through the aspect ratio, and that without the attribute the
 * specs pass through. RefreshEmptyRecyclerView and CustomMaterialEditText are checked for the
 * inner views they build and expose.
 */
package com.landerex.uac.view.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;
import android.widget.EditText;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.view.ui.widgets.recycler.EmptyRecyclerView;
import com.landerex.uac.view.ui.widgets.recycler.RefreshEmptyRecyclerView;
import com.landerex.uac.view.ui.widgets.text.CustomMaterialEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The widgets, built from layout attributes as an inflater would. */
public class WidgetsTest extends AppTest {

    /**
     * The activity is built but not created. Setting the app theme gives the widgets under test a
     * themed context to read their attributes from.
     */
    private static Activity screen() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /**
     * Returns {measured width, measured height}, so callers index 0 for the width and 1 for the
     * height.
     */
    private static int[] measure(FixedAspectFrameLayout frame, int width, int height) {
        frame.measure(width, height);
        return new int[] {frame.getMeasuredWidth(), frame.getMeasuredHeight()};
    }

    @Test
    public void fixedAspectFrameKeepsItsRatio() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectRatio, "1.5").build();
        FixedAspectFrameLayout frame = new FixedAspectFrameLayout(screen(), attrs);
        int exactly300 = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int atMost400 = MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST);
        int exactly200 = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        // A ratio of 1.5 is width over height. An exact width of 300 gives a height of 300 / 1.5 =
        // 200, and an exact height of 200 gives a width of 200 × 1.5 = 300.
        assertEquals(200, measure(frame, exactly300, free)[1]);
        assertEquals(300, measure(frame, free, exactly200)[0]);
        // An exact side wins over an AT_MOST one. With the height exactly 200, the width is 300
        // although up to 400 was allowed; likewise, a width of exactly 300 keeps the height at 200
        // under AT_MOST 400.
        assertEquals(300, measure(frame, atMost400, exactly200)[0]);
        assertEquals(200, measure(frame, exactly300, atMost400)[1]);

        // Without the attribute it measures as a plain frame.
        FixedAspectFrameLayout plain = new FixedAspectFrameLayout(screen(),
                Robolectric.buildAttributeSet().build());
        // With no ratio set, the exact height of 400 is taken as given rather than derived as 300
        // / 1.5.
        assertEquals(400, measure(plain, exactly300, MeasureSpec.makeMeasureSpec(400,
                MeasureSpec.EXACTLY))[1]);
    }

    @Test
    public void compoundWidgetsHoldTheirInnerViews() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        RefreshEmptyRecyclerView refresh = new RefreshEmptyRecyclerView(screen(), attrs);
        assertTrue(refresh instanceof SwipeRefreshLayout);
        assertTrue(refresh.getRecyclerView() instanceof EmptyRecyclerView);
        // The widget sets up its own layout manager; the test pins both its type and its vertical
        // orientation.
        assertTrue(refresh.getRecyclerView().getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(LinearLayoutManager.VERTICAL,
                ((LinearLayoutManager) refresh.getRecyclerView().getLayoutManager()).getOrientation());

        CustomMaterialEditText text = new CustomMaterialEditText(screen(), attrs);
        text.setText("Ana");
        text.setHint("Nombre");
        // Text set on the compound widget lands in the inner field with id edittext_data, and
        // getEditText returns that same view.
        EditText inner = text.findViewById(R.id.edittext_data);
        assertEquals(inner, text.getEditText());
        assertEquals("Ana", inner.getText().toString());
        // The hint the inner field draws (its TextInputEditText reports the layout's instead).
        assertEquals("Nombre", ReflectionHelpers.getField(inner, "mHint").toString());
    }
}
