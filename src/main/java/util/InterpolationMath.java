package util;

/**
 * Linear interpolation step of LookupInterpolator: base + fraction * (end - start).
 */
public final class InterpolationMath {
    private InterpolationMath() {
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
