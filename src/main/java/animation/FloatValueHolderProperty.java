/*
 * Lets a FloatValueHolder act as an animatable property. Reads and writes ignore the object passed
 * in and go to the wrapped holder, so each instance serves only that one holder.
 */
package animation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;

/**
 * Adapter exposing a {@link FloatValueHolder} as a {@link FloatPropertyCompat}.
 */
public final class FloatValueHolderProperty extends FloatPropertyCompat {

    public final FloatValueHolder holder;

    public FloatValueHolderProperty(FloatValueHolder floatValueHolder) {
        super("FloatValueHolder");
        this.holder = floatValueHolder;
    }

    @Override
    public final float getValue(Object holder) {
        return this.holder.getValue();
    }

    @Override
    public final void setValue(Object holder, float value) {
        this.holder.setValue(value);
    }
}
