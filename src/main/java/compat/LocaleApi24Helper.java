/*
 * Moves locale lists between Configuration objects and the process default. It converts through
 * language tag strings to cross between LocaleList and LocaleListCompat.
 */
package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.core.os.LocaleListCompat;

public abstract class LocaleApi24Helper {
    @DoNotInline
    public static void applyLocaleDifference(@NonNull Configuration configuration, @NonNull Configuration configuration2, @NonNull Configuration configuration3) {
        // Only a difference is copied. When the first two configurations hold unequal lists, the
        // third gets the second's list and its single locale field; when they are equal, the third
        // is left as is. Example: en-US against fr-FR writes fr-FR into the third.
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (!locales.equals(locales2)) {
            configuration3.setLocales(locales2);
            configuration3.locale = configuration2.locale;
        }
    }

    @DoNotInline
    public static LocaleListCompat getLocaleListCompat(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    @DoNotInline
    public static void setDefaultLocales(LocaleListCompat localeListCompat) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
    }

    @DoNotInline
    public static void setConfigLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
    }
}
