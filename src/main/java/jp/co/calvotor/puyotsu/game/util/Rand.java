/*
 * Wraps one static java.util.Random that every caller shares.
 */
package jp.co.calvotor.puyotsu.game.util;

import java.util.Random;

public final class Rand {
    private static final Random random = new Random();
    
    private Rand() { /* nop */ }
    
    /**
     * @return a random number from 0 to n - 1.
     */
    public static int nextInt(int n) {
        // n must be positive, or Random.nextInt throws.
        return random.nextInt(n);
    }
}
