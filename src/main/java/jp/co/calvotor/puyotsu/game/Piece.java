/*
 * Base for a board cell with a type, four link bits, a row and four neighbor references set by
 * setNeighbors. linkNeighbors sets matching link bits on this piece and on each neighbor of equal
 * type. clearLinks removes the partner bits from the neighbors and then zeroes its own. Subclasses
 * decide through canFall and canStack which pieces take part.
 */
package jp.co.calvotor.puyotsu.game;

public abstract class Piece {
    /**
     * holds the pieces at the positions adjacent to this piece.
     */
    public final Piece[] neighbors;

    /**
     * The low five bits are the kind read by getKind; bit 0x80 is the mark set by mark and cleared
     * by unmark.
     */
    protected int type;
    /**
     * four bits indicating whether this piece is linked.
     **/
    public int links;

    public int row;

    protected abstract boolean canFall();

    protected abstract boolean canStack();

    public Piece() {
        this.neighbors = new Piece[4];
    }

    public final void setType(int type) {
        this.type = type;
    }

    private void clearLink(int flags) {
        this.links &= ~flags;
    }
    
    private void addLink(int flags) {
        this.links |= flags;
    }

    public final void setNeighbors(Piece rightEmpty, Piece rightValid, Piece leftEmpty,
            Piece leftValid) {
        this.neighbors[0] = rightEmpty;
        this.neighbors[1] = rightValid;
        this.neighbors[2] = leftEmpty;
        this.neighbors[3] = leftValid;
    }

    protected final void reset() {
        this.type = 0;
        this.links = 0;
        this.row = 0;
    }

    /**
     * returns this piece's current type including the mark bit.
     */
    public final int getType() {
        return this.type;
    }

    /**
     * returns this piece's current kind.
     */
    public final int getKind() {
        return this.type & 0x1f;
    }

    public final void unmark() {
        this.type &= ~0x80;
    }

    public final void mark() {
        this.type |= 0x80;
    }

    /**
     * Bit i of links refers to neighbors[i], and that neighbor holds the partner bit i^1 (0 pairs
     * with 1, 2 with 3). For example, bit 1 clears bit 0 on neighbors[1].
     */
    public final void clearLinks() {
        if ((this.links & (1 << 1)) != 0) {
            Piece neighbor = this.neighbors[1];
            if (neighbor != null) {
                neighbor.clearLink(1 << 0);
            }
        }
        
        if ((this.links & (1 << 0)) != 0) {
            Piece neighbor = this.neighbors[0];
            if (neighbor != null) {
                neighbor.clearLink(1 << 1);
            }
        }
        
        if ((this.links & (1 << 3)) != 0) {
            Piece neighbor = this.neighbors[3];
            if (neighbor != null) {
                neighbor.clearLink(1 << 2);
            }
        }
        
        if ((this.links & (1 << 2)) != 0) {
            Piece neighbor = this.neighbors[2];
            if (neighbor != null) {
                neighbor.clearLink(1 << 3);
            }
        }
        
        this.links = 0;
    }

    public final void linkNeighbors() {
        // The whole type is compared, so a marked piece (type 0x80 or above), type 0, and a piece
        // that cannot fall are all skipped.
        if ((this.type > 5) || (this.type == 0) || !this.canFall()) {
            return;
        }
        
        this.links = 0;
        Piece neighbor = null;
        
        // All four neighbors are dereferenced without a null check, so they must be set. Only slot
        // 1 also requires canStack, and bits on a neighbor are only ever added here.
        neighbor = this.neighbors[1];
        if ((this.type == neighbor.type) && neighbor.canStack()) {
            this.addLink(1 << 1);
            neighbor.addLink(1 << 0);
        }
        
        neighbor = this.neighbors[0];
        if (this.type == neighbor.type) {
            this.addLink(1 << 0);
            neighbor.addLink(1 << 1);
        }
        
        neighbor = this.neighbors[3];
        if (this.type == neighbor.type) {
            this.addLink(1 << 3);
            neighbor.addLink(1 << 2);
        }
        
        neighbor = this.neighbors[2];
        if (this.type == neighbor.type) {
            this.addLink(1 << 2);
            neighbor.addLink(1 << 3);
        }
    }
}
