/*
 * Looks up the calling app's own PackageInfo through the PackageInfoFlags form with no flags set,
 * throwing NameNotFoundException if the package is not found.
 */
package startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.DoNotInline;

public abstract class PackageInfoHelper {
    @DoNotInline
    public static PackageInfo getCurrentPackageInfo(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0L));
    }
}
