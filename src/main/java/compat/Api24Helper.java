/*
 * Holds static wrappers for Locale.toLanguageTag and PowerManager.isPowerSaveMode, each kept in
 * its own method by DoNotInline.
 */
package compat;

import android.os.PowerManager;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class Api24Helper {
    @DoNotInline
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    @DoNotInline
    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
