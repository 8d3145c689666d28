/*
 * Applies one of four bundled Roboto font files to a TextView, chosen by an integer font type. The
 * three public entry points (XML attributes, a direct type code, or an Android Typeface style)
 * each reduce their input to a TYPE_ code. getFontSource turns that code into an asset path, and
 * the String overload loads it through FontCache and sets it on the view. Unknown codes fall back
 * to the regular face.
 */
package com.landerex.uac.helper.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.landerex.uac.R;

public class CustomFontHelper {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_BOLD = 1;
    public static final int TYPE_THIN = 2;
    public static final int TYPE_ITALIC = 3;

    public static final String FONT_NORMAL = "fonts/roboto/Roboto-Regular.ttf";
    public static final String FONT_BOLD = "fonts/roboto/Roboto-Bold.ttf";
    public static final String FONT_THIN = "fonts/roboto/Roboto-Light.ttf";
    public static final String FONT_ITALIC = "fonts/roboto/Roboto-Italic.ttf";


    public static void setCustomFont(TextView textView, Context ctx,
                                     AttributeSet attr) {
        // Reads the typeFont attribute of the custom_font styleable; if the layout omits it, the
        // default TYPE_NORMAL selects Roboto-Regular.
        TypedArray typedArray = ctx.obtainStyledAttributes(attr, R.styleable.custom_font);
        int typeFont = typedArray.getInt(R.styleable.custom_font_typeFont,
                TYPE_NORMAL);
        String font = getFontSource(typeFont);
        setCustomFont(textView, font, ctx);
        // The TypedArray must be recycled, and only after the value has been read from it.
        typedArray.recycle();
    }

    public static void setCustomFont(TextView textView, Context ctx,
                                     int typeFont) {
        String font = getFontSource(typeFont);
        setCustomFont(textView, font, ctx);
    }

    /**
     * Maps Typeface style constants onto font types. There is no bold-italic file, so
     * Typeface.BOLD_ITALIC (3) becomes TYPE_BOLD (1). TYPE_THIN can never be reached this way.
     */
    public static void setTypeface(TextView textView, Context ctx,
                                 int typefaceValue) {
        int typeFont;

        switch (typefaceValue) {
            case Typeface.BOLD:
            case Typeface.BOLD_ITALIC:
                typeFont = TYPE_BOLD;
                break;
            case Typeface.ITALIC:
                typeFont = TYPE_ITALIC;
                break;
            case Typeface.NORMAL:
            default:
                typeFont = TYPE_NORMAL;
                break;
        }
        setCustomFont(textView, ctx, typeFont);
    }

    private static String getFontSource(int typeFont){
        String font;

        switch (typeFont) {
            case TYPE_BOLD:
                font = FONT_BOLD;
                break;
            case TYPE_THIN:
                font = FONT_THIN;
                break;
            case TYPE_ITALIC:
                font = FONT_ITALIC;
                break;
            case TYPE_NORMAL:
            default:
                font = FONT_NORMAL;
                break;
        }

        return font;
    }
    public static void setCustomFont(TextView textView, String font,
                                     Context ctx) {
        // If the path is null or FontCache returns null, the TextView keeps its current typeface
        // and no error is raised.
        if (font != null) {
            Typeface customFont = FontCache.get(font, ctx);
            if (customFont != null) {
                textView.setTypeface(customFont);
            }
        }
    }
}
