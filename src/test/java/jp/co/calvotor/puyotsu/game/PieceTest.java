/*
 * Tests ActivePiece linking, marking and copying on small hand-built groups. p[0] is a centre
 * piece with neighbours p[1] to p[4] in slots 0 to 3, and p[5] is the slot-1 neighbour of p[2].
 * Links are bit masks by slot, set on the centre and also on each neighbour it links with.
 */
package jp.co.calvotor.puyotsu.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PieceTest {
    /**
     * Makes a center piece of the given type with four neighbors; neighbor 1 has a neighbor of
     * its own so that it can pass canStack.
     */
    private static ActivePiece[] pieces(int type, int t0, int t1, int t2, int t3) {
        ActivePiece[] p = new ActivePiece[6];
        for (int i = 0; i < p.length; i++) {
            p[i] = new ActivePiece();
        }
        p[0].setType(type);
        p[1].setType(t0);
        p[2].setType(t1);
        p[3].setType(t2);
        p[4].setType(t3);
        p[0].setNeighbors(p[1], p[2], p[3], p[4]);
        // Giving p[2] its own neighbour p[5] lets p[5]'s row decide whether p[2] passes canStack;
        // row 104 makes it fail in the second test.
        p[2].setNeighbors(null, p[5], null, null);
        return p;
    }

    @Test
    void linksSameTypeNeighborsOnBothEnds() {
        ActivePiece[] p = pieces(2, 3, 2, 0, 2);
        p[0].linkNeighbors();
        // Slots 1 and 3 match type 2, so the centre gets bits 1 and 3, value 10. Each matched
        // neighbour gets the bit of the opposite slot: 1 for p[2] and 4 for p[4].
        assertEquals((1 << 1) | (1 << 3), p[0].links);
        assertEquals(1 << 0, p[2].links);
        assertEquals(1 << 2, p[4].links);
        assertEquals(0, p[1].links);
        assertEquals(0, p[3].links);

        p[0].mark();
        // mark makes type 2 read as 0x82 while getKind still gives 2, and unmark restores 2.
        assertEquals(0x82, p[0].getType());
        assertEquals(2, p[0].getKind());
        p[0].unmark();
        assertEquals(2, p[0].getType());
    }

    @Test
    void markedNeighborTypeZeroAndHighRowDoNotLink() {
        ActivePiece[] p = pieces(2, 2, 2, 2, 2);
        p[1].mark();
        p[5].row = 104;
        p[0].linkNeighbors();
        // neighbor 0 is marked, neighbor 1 fails canStack: only 2 and 3 link.
        assertEquals((1 << 2) | (1 << 3), p[0].links);

        p = pieces(2, 2, 2, 2, 2);
        p[0].row = 104;
        p[0].linkNeighbors();
        // A centre at row 104 links nothing, even with four matching neighbours; a type 0 centre
        // and a marked centre link nothing either.
        assertEquals(0, p[0].links);

        p = pieces(0, 0, 0, 0, 0);
        p[0].linkNeighbors();
        assertEquals(0, p[0].links);

        p = pieces(2, 2, 2, 2, 2);
        p[0].mark();
        p[0].linkNeighbors();
        assertEquals(0, p[0].links);
    }

    @Test
    void clearLinksClearsBothEnds() {
        ActivePiece[] p = pieces(4, 4, 4, 4, 4);
        p[0].linkNeighbors();
        // All four neighbours share type 4, so the mask is 15, and clearLinks must then zero the
        // neighbours' bits too.
        assertEquals(15, p[0].links);
        p[0].clearLinks();
        for (int i = 0; i < 5; i++) {
            assertEquals(0, p[i].links);
        }
    }

    @Test
    void copiesActivePieces() {
        ActivePiece[] p = pieces(0x83, 16, 0, 0, 0);
        p[0].links = 5;
        ActivePiece copy = new ActivePiece();
        copy.copyFrom(p[0]);
        // copyFrom does not keep the type as stored: 0x83 arrives as 3 and 16 as 6, while links
        // come across unchanged.
        assertEquals(3, copy.getType());
        assertEquals(5, copy.links);
        copy.copyFrom(p[1]);
        assertEquals(6, copy.getType());

        ActivePiece[] src = new ActivePiece[128];
        ActivePiece[] dst = new ActivePiece[128];
        for (int i = 0; i < 128; i++) {
            src[i] = new ActivePiece();
            dst[i] = new ActivePiece();
            src[i].setType(0x81);
            src[i].links = 2;
            src[i].row = i;
            src[i].extra = 7;
        }
        // Unlike copyFrom, copyAll keeps type 0x81 as stored and copies links, row and extra into
        // all 128 slots.
        ActivePiece.copyAll(src, dst);
        assertEquals(0x81, dst[127].getType());
        assertEquals(2, dst[127].links);
        assertEquals(127, dst[127].row);
        assertEquals(7, dst[127].extra);

        dst[127].resetState();
        assertEquals(0, dst[127].getType() | dst[127].links | dst[127].row | dst[127].extra);
    }
}
