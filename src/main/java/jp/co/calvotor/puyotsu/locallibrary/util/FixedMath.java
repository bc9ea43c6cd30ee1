/*
 * Multiplies fixed-point values with 12 fractional bits using a long product; for example,
 * 4096*8192 >> 12 = 8192.
 */
package jp.co.calvotor.puyotsu.locallibrary.util;

public final class FixedMath {
    private static int SHIFT = 12; // 12 bits...

    /**
     * returns (x * y) >> SHIFT
     */
    public static int multiply(int x, int y) {
        return (int)(((long)x * y) >> SHIFT);
    }
}
