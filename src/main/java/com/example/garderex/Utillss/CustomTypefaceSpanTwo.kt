/*
 * Span that sets its typeface on the paint for both drawing and measuring, so text widths and line
 * breaks match the font that is drawn.
 */
package com.example.garderex.Utillss

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpanTwo(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }

}
