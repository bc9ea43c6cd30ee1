package jp.co.calvotor.puyotsu.locallibrary.input;

import jp.co.calvotor.puyotsu.base_d.android.TouchArea;

/**
 * A TouchArea built with a null listener; it only carries a value to report on a hit.
 */
public final class HitRegion extends TouchArea {
    private int value;
    
    /**
     * constructs a hit region.
     * 
     * @param x the x-position of the region.
     * @param y the y-position of the region.
     * @param width the width of the region.
     * @param height the height of the region.
     * @param value the value to return when the region is hit.
     */
    public HitRegion(int x, int y, int width, int height, int value) {
        super(x, y, width, height, null);
        this.value = value;
    }

    /**
     * determines the value at the given point.
     * 
     * @param x the x-position of the point.
     * @param y the y-position of the point.
     * @return the region's value if the point is within the region's area; 0 otherwise.
     */
    public final int valueAt(int x, int y) {
        // Bounds are half-open: a region at x=10 with width 5 covers 10 to 14, so x=15 gives 0. A
        // region value of 0 looks the same as a miss.
        return (this.x <= x && x < this.x + this.width && this.y <= y && y < this.y + this.height)
                ? this.value : 0;
    }
}
