/*
 * Checks the FloatMath clamp and atan2Approx helpers against exact values and Math.atan2, and that
 * IdentifierManager found a device id provider class exposing four getter methods, each taking a
 * Context.
 */
package com.yb.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import identifier.IdentifierManager;
import util.math.FloatMath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void clampKeepsValuesInRangeAndPassesNaN() {
        assertEquals(1f, FloatMath.clamp(-3f, 1f, 2f), 0f);
        assertEquals(2f, FloatMath.clamp(7f, 1f, 2f), 0f);
        assertEquals(1.5f, FloatMath.clamp(1.5f, 1f, 2f), 0f);
        // JUnit's float assertEquals treats NaN as equal to NaN, so this expects clamp to pass NaN
        // through rather than pick a bound.
        assertEquals(Float.NaN, FloatMath.clamp(Float.NaN, 1f, 2f), 0f);
    }

    @Test
    public void atan2ApproxFollowsMathAtan2InEveryQuadrant() {
        // Arguments are (y, x): the points cover all four quadrants, both axes and the origin,
        // where Math.atan2 gives 0.
        float[][] points = {{1, 2}, {2, 1}, {1, -2}, {-1, -2}, {-2, 1}, {-2, -1}, {3, 0}, {-3, 0}, {0, 0}};
        for (float[] p : points) {
            // A tolerance of 0.01 radians, with the point named in the failure message.
            assertEquals("atan2(" + p[0] + "," + p[1] + ")", Math.atan2(p[0], p[1]), FloatMath.atan2Approx(p[0], p[1]), 0.01);
        }
    }

    @Test
    public void identifierManagerFindsTheDeviceIdProvider() throws Exception {
        Class<?> provider = IdentifierManager.idProviderClass;
        assertNotNull(provider);
        for (String m : new String[]{"getUDID", "getOAID", "getVAID", "getAAID"}) {
            // getMethod throws NoSuchMethodException when a getter is absent, which already fails
            // the test.
            assertNotNull(provider.getMethod(m, Context.class));
        }
    }
}
