/*
 * Immutable pairing of display text with a Typeface: both are set once in the constructor, there
 * are no setters, and null is accepted.
 */
package com.example.garderex.model;

import android.graphics.Typeface;

public class textStyle {
    private Typeface font;
    private String text;


    public textStyle(String text, Typeface font) {
        this.text = text;
        this.font = font;
    }

    public Typeface getFont() {
        return font;
    }

    public String getText() {
        return text;
    }
}
