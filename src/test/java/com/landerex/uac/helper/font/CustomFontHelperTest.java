/*
 * Checks which asset font files CustomFontHelper puts on a TextView: by platform style through
 * setTypeface, and by the typeFont attribute through setCustomFont. fontFile reads the file back
 * from Robolectric's legacy Typeface shadow, so the results compare directly with the helper's
 * FONT_NORMAL and FONT_BOLD constants.
 */
package com.landerex.uac.helper.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * The asset fonts that CustomFontHelper gives a TextView, by platform style and by the
 * custom_font attribute.
 */
public class CustomFontHelperTest extends AppTest {

    /** The file the view's typeface was loaded from, or the family of a platform typeface. */
    private static String fontFile(TextView view) {
        // With the legacy shadow, a typeface created from an asset records the asset path as its
        // family name.
        return ((ShadowLegacyTypeface) Shadow.extract(view.getTypeface())).getFontDescription()
                .getFamilyName();
    }

    @Test
    public void stylesAndAttributeApplyTheirFontFiles() {
        Context context = app();
        TextView normal = new TextView(context);
        TextView bold = new TextView(context);
        CustomFontHelper.setTypeface(normal, context, Typeface.NORMAL);
        CustomFontHelper.setTypeface(bold, context, Typeface.BOLD);
        assertEquals(CustomFontHelper.FONT_NORMAL, fontFile(normal));
        assertEquals(CustomFontHelper.FONT_BOLD, fontFile(bold));
        // The two styles must yield distinct typefaces, not one shared object.
        assertNotEquals(normal.getTypeface(), bold.getTypeface());

        TextView styled = new TextView(context);
        // The attribute value "bold" must select the same file as Typeface.BOLD.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.typeFont, "bold").build();
        CustomFontHelper.setCustomFont(styled, context, attributes);
        assertEquals(CustomFontHelper.FONT_BOLD, fontFile(styled));
    }
}
