/*
 * A span that draws and measures text with a given Typeface object. Before switching the paint's
 * typeface, it fakes any bold or italic style that the paint's old typeface had and the new one
 * lacks. The family argument is not passed on.
 */
package com.example.garderex.Utillss;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    public static void applyTypeface(Paint paint, Typeface typefaceToApply) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            // A paint without a typeface counts as style 0 (normal), so nothing is faked.
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }
        // Keeps styles the old typeface had that the new one lacks; e.g. old BOLD_ITALIC (3) and
        // new ITALIC (2) give 3 & ~2 = 1, so only bold is faked.
        int fakeStyle = oldStyle & ~typefaceToApply.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typefaceToApply);
    }
}
