/*
 * Tests how DirectFlags copies the GameContext flag words, and how HitMap handles region values
 * and sprite touches. Every test drives them by writing GameContext and TouchPanel fields
 * directly. Flags are read from a copy taken at refresh, so each test sets the context first and
 * then refreshes.
 */
package jp.co.calvotor.puyotsu.locallibrary.input;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jp.co.calvotor.puyotsu.base_d.android.TouchPanel;
import jp.co.calvotor.puyotsu.core.GameContext;
import jp.co.calvotor.puyotsu.locallibrary.util.Rect;
import org.junit.jupiter.api.Test;

class InputTest {
    @Test
    void readsFlagsAfterRefresh() {
        GameContext context = new GameContext();
        DirectFlags flags = new DirectFlags(context);
        context.flagsA = 1;
        context.flagsB = 2;
        context.flagsC = 4;
        context.flagsD = 8;
        context.flagsE = 16;
        context.flagsF = 32;
        flags.refresh();
        // Each word is tested with its own bit; hasFlagA(2) is false because flagsA holds only 1.
        assertTrue(flags.hasFlagA(1) && flags.hasFlagB(2) && flags.hasFlagC(4));
        assertTrue(flags.hasFlagD(8) && flags.hasFlagE(16) && flags.hasFlagF(32));
        assertFalse(flags.hasFlagA(2));
        assertEquals(8, flags.getFlagsD());
    }

    @Test
    void flagsAreSeenOnlyAfterRefresh() {
        GameContext context = new GameContext();
        DirectFlags flags = new DirectFlags(context);
        context.flagsA = 1;
        assertFalse(flags.hasFlagA(1));
        flags.refresh();
        context.flagsA = 0;
        // The copy still holds 1 after the context is cleared; only the next refresh sees the 0.
        assertTrue(flags.hasFlagA(1));
        flags.refresh();
        assertFalse(flags.hasFlagA(1));
    }

    @Test
    void hitTestsRegionsAndSprites() {
        GameContext context = new GameContext();
        HitMap map = new HitMap(context);
        map.addRegion(10, 10, 5, 5, 1);
        assertEquals(1, map.valueAt(12, 12));

        int[] heard = new int[3];
        map.addSprite(7, 0, 0, 20, 20, (id, x, y) -> {
            heard[0] = id;
            heard[1] = x;
            heard[2] = y;
        });
        TouchPanel panel = context.getTouchPanel();
        panel.touched = true;
        panel.touchX = 3;
        panel.touchY = 4;
        // The touch at 3,4 is inside the 20 by 20 sprite at the origin, so the listener hears the
        // sprite id and the touch point.
        assertTrue(map.showSprite(7));
        assertArrayEquals(new int[] {7, 3, 4}, heard);
    }

    @Test
    void regionsAreOredWithHalfOpenBounds() {
        HitMap map = new HitMap(new GameContext());
        map.addRegion(10, 10, 5, 5, 1);
        map.addRegion(12, 12, 5, 5, 3);
        // Overlapping regions combine by bitwise OR, so 1 | 3 gives 3 at 13,13. Point 15,13 lies
        // only in the second region, which spans 12 to 16, and 17,17 lies past both.
        assertEquals(3, map.valueAt(13, 13));
        assertEquals(3, map.valueAt(15, 13));
        assertEquals(0, map.valueAt(17, 17));
        assertEquals(1, map.valueAt(10, 10));
        map.clearRegions();
        assertEquals(0, map.valueAt(13, 13));
    }

    @Test
    void spriteIsToldOnlyWhileTouched() {
        GameContext context = new GameContext();
        HitMap map = new HitMap(context);
        int[] calls = new int[1];
        map.addSprite(1, 10, 10, 5, 5, (id, x, y) -> calls[0]++);
        TouchPanel panel = context.getTouchPanel();
        panel.touchX = 12;
        panel.touchY = 12;
        // First touched is false, then 15 falls on the excluded right edge of 10 plus 5, so
        // neither call reaches the listener.
        assertFalse(map.showSprite(1));
        panel.touched = true;
        panel.touchX = 15;
        assertFalse(map.showSprite(1));
        assertEquals(0, calls[0]);

        Rect rect = new Rect();
        rect.x = 10;
        rect.y = 10;
        rect.width = 10;
        rect.height = 10;
        map.addRegionFrom(2, rect);
        // addRegionFrom makes sprite 2 cover 10 to 19, which contains the touch at 15,12 that is
        // still down.
        assertTrue(map.showSprite(2));

        assertFalse(map.isPaused());
        panel.state = 0x40;
        assertTrue(map.isPaused());
    }
}
