/*
 * Tests SequenceReader colour draws and scripted sequences, cursor position and visibility through
 * the shared Hud.cursorView, and FallState.init. The cursor tests install a fresh CursorView
 * first, because the view is static and other code writes to it. The reader tests build the tables
 * with initTables before drawing.
 */
package jp.co.calvotor.puyotsu.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import jp.co.calvotor.puyotsu.ui.CursorView;
import jp.co.calvotor.puyotsu.ui.Hud;
import org.junit.jupiter.api.Test;

class GameStateTest {
    @Test
    void drawsPieceColours() {
        SequenceReader.initTables();
        SequenceReader reader = new SequenceReader(new PieceController());
        reader.kind = 3;
        for (int i = 0; i < 20; i++) {
            int colour = reader.nextRandom();
            assertTrue(colour >= 1 && colour <= 5);
        }

        // setSource sets a fixed sequence, and nextSource walks it from the start.
        reader.setSource(new int[] {4, 2});
        assertEquals(4, reader.nextSource());
        assertEquals(2, reader.nextSource());

        reader.reset();
        assertEquals(0, reader.kind);
        assertEquals(0, reader.readPosB);
    }

    @Test
    void kindFourGivesFourColoursAndTablesWrap() {
        SequenceReader.initTables();
        SequenceReader reader = new SequenceReader(new PieceController());
        reader.kind = 4;
        Set<Integer> colours = new HashSet<Integer>();
        for (int i = 0; i < 256; i++) {
            colours.add(reader.nextRandom());
        }
        assertEquals(4, colours.size());
        for (int colour : colours) {
            assertTrue(colour >= 1 && colour <= 5);
        }
        // After 256 draws readPosB is 0 again, so the draw position wraps at 256.
        assertEquals(0, reader.readPosB);

        reader.setSource(new int[] {1, 2, 3});
        for (int i = 0; i < 4; i++) {
            reader.nextSource();
        }
        // With three entries the reads go 1, 2, 3, 1, so the fifth read returns 2.
        assertEquals(2, reader.nextSource());
    }

    @Test
    void shuffledColoursReachAllFive() {
        SequenceReader reader = new SequenceReader(new PieceController());
        reader.kind = 3;
        Set<Integer> colours = new HashSet<Integer>();
        for (int n = 0; n < 20; n++) {
            // The tables are rebuilt in each of 20 rounds, and the draws from all these tables
            // together must reach all five colours.
            SequenceReader.initTables();
            for (int i = 0; i < 16; i++) {
                colours.add(reader.nextRandom());
            }
        }
        assertEquals(5, colours.size());
    }

    @Test
    void movesTheCursorForEachPlayer() {
        Hud.cursorView = new CursorView();
        CursorController first = new CursorController(new Player(0));
        first.start();
        assertEquals(17, Hud.cursorView.shown);
        // For the same input, player 1's position is player 0's plus 7: input 3 gives 2 and 9, and
        // input 9 is held to 6 and 13.
        first.updateCursor(3);
        assertEquals(2, Hud.cursorView.position);

        // A controller whose start was never called still moves the shared cursor.
        new CursorController(new Player(1)).updateCursor(3);
        assertEquals(9, Hud.cursorView.position);
    }

    @Test
    void cursorIsClampedAndShownForPlayerZeroOnly() {
        Hud.cursorView = new CursorView();
        CursorController first = new CursorController(new Player(0));
        CursorController second = new CursorController(new Player(1));
        first.start();
        second.start();
        // Player 1's start sets shown back to 0, so only player 0's start leaves the cursor
        // visible.
        assertEquals(0, Hud.cursorView.shown);

        first.updateCursor(9);
        assertEquals(6, Hud.cursorView.position);
        second.updateCursor(9);
        assertEquals(13, Hud.cursorView.position);
    }

    @Test
    void preparesAFallState() {
        FallState state = new FallState();
        state.active = true;
        // Every field starts at 5, so the OR below is 0 only if init zeroed all four.
        state.delay = state.fallSpeed = state.countdown = state.frames = 5;
        state.init(3);
        assertEquals(3, state.index);
        assertFalse(state.active);
        assertEquals(0, state.delay | state.fallSpeed | state.countdown | state.frames);
    }
}
