/*
 * Float helpers for clamping and a cheap atan2 approximation.
 */
package util.math;

import java.util.Random;

public final class FloatMath {
    private final static Random RAND = new Random();

    /**
     * min is checked first, so when min exceeds max, values below min return min and all others
     * return max.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * A faster approximation of Math.atan2.
     */
    public static float atan2Approx(float y, float x) {
        // On the y axis the exact angles are returned, and atan2(0, 0) is taken as 0.
        if (x == 0) {
            if (y > 0) {
                return (float) Math.PI / 2;
            } else if (y == 0) {
                return 0;
            } else {
                return -(float) Math.PI / 2;
            }
        }
        float rst;
        float rat = y / x;
        float fabs = Math.abs(rat);

        if (fabs < 1) {
            // For |y/x| < 1 a rational formula gives the base angle; for x < 0 it is shifted by π
            // toward the sign of y.
            rst = rat / (0.28f * rat * rat + 1);
            if (x < 0) {
                if (y < 0) {
                    rst -= (float) Math.PI;
                } else {
                    rst += (float) Math.PI;
                }
            }
        } else {
            // Example: x = 1, y = 1 gives π/2 − 1/1.28 ≈ 0.790, against the exact 0.785.
            rst = (float) Math.PI / 2 - rat / ((rat * rat) + 0.28f);
            if (y < 0) {
                rst -= (float) Math.PI;
            }
        }
        return rst;
    }
}
