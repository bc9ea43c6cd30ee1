/*
 * A single word of bits that can be tested and cleared; it starts with every bit clear.
 */
package jp.co.calvotor.puyotsu.game;

/**
 * A word of status bits.
 */
public final class PieceStatus {
    private int bits;
    
    /**
     * @param bit the bit mask.
     * @return true if any bit of the mask is set.
     */
    public final boolean isSet(int bit) {
        // A mask of 0 always gives false.
        return (this.bits & bit) != 0;
    }
    
    public final void clear(int bit) {
        this.bits &= ~bit;
    }
}
