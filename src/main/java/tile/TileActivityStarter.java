/*
 * Starts an activity from an Intent for a quick settings tile and collapses the panel.
 */
package tile;

import android.content.Intent;
import android.service.quicksettings.TileService;

import androidx.annotation.DoNotInline;

public abstract class TileActivityStarter {
    @DoNotInline
    public static void startActivityAndCollapse(TileService tileService, Intent intent) {
        tileService.startActivityAndCollapse(intent);
    }
}
