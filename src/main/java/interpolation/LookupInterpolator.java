/*
 * Maps an input in [0,1] to a value between the two table entries around it, clamping inputs
 * outside that range to 0 or 1.
 */
package interpolation;

import android.view.animation.Interpolator;

import util.InterpolationMath;

/**
 * Interpolator backed by a table of evenly spaced values.
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; five entries, for example, give a step of 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // With five entries and input 0.6: position = min(2, 3) = 2, quantized 0.5, diff 0.1,
        // weight 0.4. The min keeps position + 1 inside the table if rounding makes input * (n -
        // 1) reach n - 1.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return InterpolationMath.interpolate(values[position + 1], values[position], weight, values[position]);
    }
}
