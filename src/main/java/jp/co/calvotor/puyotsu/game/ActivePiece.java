/*
 * A falling piece that adds an extra integer to Piece; it can fall while its row is below 104, and
 * it can stack when the neighbor in slot 1 can fall. copyAll copies type, links, row and extra
 * across two arrays; neighbors are not copied.
 */
package jp.co.calvotor.puyotsu.game;

public final class ActivePiece extends Piece {
    public int extra;
    
    public static void copyAll(ActivePiece[] src, ActivePiece[] dst) {
        // Exactly 128 entries are copied, so both arrays need at least 128 non-null elements.
        for (int i = 0; i < 128; i++) {
            ActivePiece srcItem = src[i];
            ActivePiece dstItem = dst[i];
            dstItem.type = srcItem.type;
            dstItem.links = srcItem.links;
            dstItem.row = srcItem.row;
            dstItem.extra = srcItem.extra;
        }
    }
    
    /**
     * initializes properties of this piece with the values of the passed piece.
     */
    public final void copyFrom(Piece piece) {
        this.type = piece.getKind();
        // getKind has already dropped the mark bit, and kinds 15 to 31 collapse to 6; a marked
        // kind 3, for example, copies as an unmarked 3.
        if (this.type >= 15) {
            this.type = 6;
        }
        this.links = piece.links;
    }
    
    @Override
    protected final boolean canFall() {
        return this.row < 104;
    }
    
    @Override
    protected final boolean canStack() {
        return this.neighbors[1].canFall();
    }
    
    public final void resetState() {
        super.reset();
        this.extra = 0;
    }
}
