package animation;

import android.util.FloatProperty;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * Adapter for {@link android.util.FloatProperty}. This is to bridge the gap between calling an
 * existing API that takes a {@code FloatProperty} and APIs that takes in a
 * {@link androidx.dynamicanimation.animation.FloatPropertyCompat}.
 */
public final class FloatPropertyAdapter extends FloatPropertyCompat {

    public final FloatProperty property;

    public FloatPropertyAdapter(String property, FloatProperty floatpro) {
        super(property);
        this.property = floatpro;
    }

    @Override
    public final float getValue(Object obj) {
        return (Float) property.get(obj);
    }

    @Override
    public final void setValue(Object obj, float value) {
        property.setValue(obj, value);
    }
}
