/*
 * A Function whose mapping is chosen by the int given to the constructor. Kind 1 wraps a File in a
 * WAMedia. The other kinds read a DynamicScheme and return one of four things: a tonal palette, a
 * tone picked by isDark, a tone picked by whether the variant is MONOCHROME, or the tone of a
 * palette's key color. Any kind not listed, such as 0 or 3, falls to the default, which returns
 * the tone of the primary palette's key color. The caller must pass a File for kind 1 and a
 * DynamicScheme for every other kind, or the cast throws ClassCastException.
 */
package app.functions;

import com.example.garderex.model.WAMedia;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Variant;

import java.io.File;
import java.util.function.Function;

public final class ConfigMapper implements Function {
   // Selects which mapping apply() performs
   public final int kind;
   public ConfigMapper(int kind) {
      this.kind = kind;
   }
   public final Object apply(Object obj) {
      int kind = this.kind;
      double res2 = 30.0;
      // Used as a flag: it stays 1 only for a MONOCHROME scheme, because cases 9, 15 and 17 set it
      // to 0 for any other variant.
      int res3 = 1;
      // The light-mode result for case 25, replaced by 80.0 when the scheme is dark.
      double res4 = 40.0;
      switch (kind) {
         case 1: {
            return new WAMedia((File) obj);
         }
         case 2: {
            return ((DynamicScheme) obj).primaryPalette;
         }
         case 4: {
            return ((DynamicScheme) obj).neutralVariantPalette;
         }
         case 5: {
            // The test is negated: a light scheme gives 80.0 and a dark one 30.0.
            return !((DynamicScheme) obj).isDark ? 80.0 : 30.0;
         }
         case 6: {
            return ((DynamicScheme) obj).secondaryPalette;
         }
         case 7: {
            return ((DynamicScheme) obj).isDark ? 80.0 : 40.0;
         }
         case 8: {
            return ((DynamicScheme) obj).secondaryPalette;
         }
         case 9: {
            if (((DynamicScheme) obj).variant != Variant.MONOCHROME) {
               res3 = 0;
            }
            // Example: a MONOCHROME scheme keeps res3 at 1 and gets 80.0, and any other variant
            // gets 90.0.
            return res3 != 0 ? 80.0 : 90.0;
         }
         case 10: {
            return ((DynamicScheme) obj).secondaryPalette;
         }
         case 11: {
            DynamicScheme dynamicScheme = (DynamicScheme) obj;
            // Returns 10.0 for every scheme; the cast only checks the argument's type.
            return 10.0;
         }
         case 12: {
            return ((DynamicScheme) obj).errorPalette;
         }
         case 13: {
            return ((DynamicScheme) obj).isDark ? 90.0 : 10.0;
         }
         case 14: {
            return ((DynamicScheme) obj).primaryPalette;
         }
         case 15: {
            if (((DynamicScheme) obj).variant != Variant.MONOCHROME) {
               res3 = 0;
            }
            // Here the test is the reverse of case 9: MONOCHROME gives 40.0 and any other variant
            // gives 90.0.
            return res3 == 0 ? 90.0 : 40.0;
         }
         case 16: {
            return ((DynamicScheme) obj).secondaryPalette;
         }
         case 17: {
            if (((DynamicScheme) obj).variant != Variant.MONOCHROME) {
               res3 = 0;
            }
            // MONOCHROME gives 70.0 and any other variant gives 80.0.
            return res3 != 0 ? 70.0 : 80.0;
         }
         case 18: {
            return ((DynamicScheme) obj).neutralPalette;
         }
         case 19: {
            return !((DynamicScheme) obj).isDark ? 20.0 : 90.0;
         }
         case 20: {
            return ((DynamicScheme) obj).errorPalette;
         }
         case 21: {
            return ((DynamicScheme) obj).isDark ? 80.0 : 40.0;
         }
         case 22: {
            return ((DynamicScheme) obj).secondaryPalette;
         }
         case 23: {
            // Unlike the fixed-tone cases, this result depends on the palette's key color rather
            // than on isDark.
            return ((DynamicScheme) obj).secondaryPalette.getKeyColor().getTone();
         }
         case 24: {
            return ((DynamicScheme) obj).primaryPalette;
         }
         case 25: {
            // Same outcome as case 21: a dark scheme gives 80.0 and a light one keeps 40.0.
            if (((DynamicScheme) obj).isDark) {
               res4 = 80.0;
            }
            return res4;
         }
         case 26: {
            return ((DynamicScheme) obj).primaryPalette;
         }
         case 27: {
            // A light scheme gives 80.0 and a dark one 40.0.
            return !((DynamicScheme) obj).isDark ? 80.0 : 40.0;
         }
         case 28: {
            return ((DynamicScheme) obj).primaryPalette;
         }
         default: {
            // Reached for kinds 0 and 3 and any value above 28.
            return ((DynamicScheme) obj).primaryPalette.getKeyColor().getTone();
         }
      }
   }
}
