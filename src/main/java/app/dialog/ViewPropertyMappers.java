/*
 * Static wrappers around platform calls. Most register a named view property with a PropertyMapper
 * for the layout inspector and return the integer id it assigns, passing n through as the
 * attribute id. The rest create a MediaSession, build an UninitializedPropertyMapException, or
 * turn off status-bar contrast enforcement on a Window.
 */
package app.dialog;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;


public abstract class ViewPropertyMappers {
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int n) {
        // mapInt is used because the step granularity is an integer property. The returned id is
        // the handle an InspectionCompanion later uses when reading the value.
        return propertyMapper.mapInt("autoSizeStepGranularity", n);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int n) {
        // mapObject fits tints, which are ColorStateList objects rather than ints.
        return propertyMapper.mapObject("buttonTint", n);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int n) {
        // Tint modes are PorterDuff.Mode values, so they also go through mapObject.
        return propertyMapper.mapObject("buttonTintMode", n);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("checkMarkTint", n);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("backgroundTint", n);
    }

    public static MediaSession createMediaSession(Context context, String string, Bundle bundle) {
        // The MediaSession constructor that takes a Bundle needs API 29 or later, and the session
        // holds system resources until it is released.
        return new MediaSession(context, string, bundle);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        // An InspectionCompanion throws this when it is asked to read properties before
        // mapProperties has run.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false lets a translucent status bar draw without the contrast scrim the system
        // would otherwise add; this call needs API 29.
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("backgroundTintMode", n);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("checkMarkTintMode", n);
    }

    public static int mapTint(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("tint", n);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("tintMode", n);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("drawableTint", n);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("drawableTintMode", n);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int n) {
        // The minimum and maximum text sizes are mapped as ints, like the step granularity.
        return propertyMapper.mapInt("autoSizeMaxTextSize", n);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapInt("autoSizeMinTextSize", n);
    }
}
