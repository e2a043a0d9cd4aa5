/*
 * Mutable holder pairing an int flag id with a language name and a selected flag. Its fields are
 * package-private, so other classes in this package can read them directly, not only through the
 * accessors.
 */
package com.example.garderex.model;

public class LanguageModel {
    int flagID;
    String languageName;
    boolean isSelected;

    public LanguageModel(int flagID, String languageName, boolean isSelected) {
        this.flagID = flagID;
        this.languageName = languageName;
        this.isSelected = isSelected;
    }

    public int getFlagID() {
        return flagID;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlagID(int flagID) {
        this.flagID = flagID;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
