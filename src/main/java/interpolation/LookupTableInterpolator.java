/*
 * Maps a fraction through equally spaced samples, blending linearly between neighbours; needs at
 * least two values.
 */
package interpolation;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float t) {
        if (t >= 1.0f) {
            return 1.0f;
        }
        if (t <= 0.0f) {
            return 0.0f;
        }
        // Five values, t 0.6: step 0.25, index 2, fraction 0.4, so values[2] plus 0.4 of the gap
        // to values[3]. The cap keeps index+1 in range.
        int min = Math.min((int) ((this.values.length - 1) * t), this.values.length - 2);
        float step = this.step;
        float fraction = (t - (min * step)) / step;
        float[] values = this.values;
        return values[min] + fraction * (values[min + 1] - values[min]);
    }
}
