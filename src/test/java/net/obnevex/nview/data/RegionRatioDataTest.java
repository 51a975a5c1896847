/*
 * Checks that validate clamps each field into 0 to 100 on its own, with NaN becoming 0, and
 * returns true only when it changed something. Also checks that isFull and isEmpty match exactly,
 * not approximately.
 */
package net.obnevex.nview.data;

import static org.junit.Assert.*;

import org.junit.Test;

public class RegionRatioDataTest {
    @Test
    public void validateClampsEachFieldAloneAndFullIsExact() {
        RegionRatioData r = new RegionRatioData(100, Double.NaN, 150, -1);
        assertTrue(r.validate());
        assertArrayEquals(new double[] {0, 0, 100, 0}, new double[] {r.getX(), r.getY(), r.getW(), r.getH()}, 0);
        assertTrue(r.isEmpty());
        // 80 + 50 exceeds 100, yet each field is in range, so nothing is clamped.
        assertFalse(new RegionRatioData(80, 0, 50, 100).validate());
        assertTrue(new RegionRatioData(0, 0, 100, 100).isFull());
        assertFalse(new RegionRatioData(0, 0, 99.9, 100).isFull());
        assertFalse(new RegionRatioData(0, 0, 99.9, 100).isEmpty());
    }
}
