/*
 * Starts an activity from a PendingIntent for a quick settings tile and collapses the panel.
 */
package tile;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import androidx.annotation.DoNotInline;

public abstract class TilePendingIntentStarter {
    @DoNotInline
    public static void startActivityAndCollapse(TileService tileService, PendingIntent pendingIntent) {
        tileService.startActivityAndCollapse(pendingIntent);
    }
}
