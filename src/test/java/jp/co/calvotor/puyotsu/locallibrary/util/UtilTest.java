/*
 * Tests fixed-point angle math from AngleTable and FixedMath, a PriorityQueue with fixed capacity,
 * and Stack. The sine table is loaded once before all tests, and the angle tests depend on it. A
 * full turn is 4096 angle units, and sine values are scaled so that 1 is 4096.
 */
package jp.co.calvotor.puyotsu.locallibrary.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jp.co.calvotor.puyotsu.locallibrary.util.collection.Prioritized;
import jp.co.calvotor.puyotsu.locallibrary.util.collection.PriorityQueue;
import jp.co.calvotor.puyotsu.locallibrary.util.collection.Stack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UtilTest {
    /**
     * A minimal Prioritized whose priority is fixed at construction.
     */
    private static final class Item implements Prioritized {
        final int priority;

        Item(int priority) {
            this.priority = priority;
        }

        public int priority() {
            return this.priority;
        }
    }

    /**
     * Loads a sine table of 4096 at a quarter turn, 256 entries to a turn, two bytes each.
     */
    @BeforeAll
    static void loadSinTable() {
        // The 320 entries cover one and a quarter turns at 256 entries per turn.
        byte[] source = new byte[0x140 * 2];
        for (int i = 0; i < 0x140; i++) {
            // At i = 64, a quarter turn, the sine is 1 and the value is 4096.
            int value = (int) Math.round(4096 * Math.sin(2 * Math.PI * i / 256));
            // Values are stored high byte first, so -4096 becomes bytes 0xF0 0x00.
            source[i * 2] = (byte) (value >> 8);
            source[i * 2 + 1] = (byte) value;
        }
        AngleTable.loadSinTable(source);
    }

    @Test
    void computesFixedPointTrigonometry() {
        assertEquals(1024, AngleTable.degreesToAngle(90));
        assertEquals(4096, AngleTable.sin(AngleTable.degreesToAngle(90)));
        // normalize brings 0x1800, one and a half turns, down to 0x800, half a turn, whose cosine
        // is -4096.
        assertEquals(-4096, AngleTable.cos(AngleTable.normalize(0x1800)));
        // 0x2000 * 0x1800 >> 12 = 0x3000, which matches 0x1000 standing for 1: 2.0 times 1.5 gives
        // 3.0.
        assertEquals(0x3000, FixedMath.multiply(0x2000, 0x1800));
    }

    @Test
    void sinAndCosAtQuarterTurns() {
        int[] sin = {0, 4096, 0, -4096};
        int[] cos = {4096, 0, -4096, 0};
        for (int i = 0; i < 4; i++) {
            assertEquals(sin[i], AngleTable.sin(i * 0x400));
            assertEquals(cos[i], AngleTable.cos(i * 0x400));
        }
        // Negative angles wrap: -0x400 is three quarter turns, so its sine is -4096, and 360
        // degrees maps to angle 0.
        assertEquals(-4096, AngleTable.sin(-0x400));
        assertEquals(0, AngleTable.degreesToAngle(360));
    }

    @Test
    void queuesByPriority() {
        PriorityQueue queue = new PriorityQueue(4);
        Item a = new Item(5);
        Item b = new Item(3);
        Item c = new Item(4);
        queue.add(a);
        queue.add(b);
        queue.add(c);
        // Items go in unordered, and sort arranges them by ascending priority: 3, 4, 5.
        queue.sort();
        queue.beginIteration();
        assertSame(b, queue.next());
        assertSame(c, queue.next());
        assertSame(a, queue.next());
        assertNull(queue.next());
        queue.endIteration();

        // Removing the element just returned does not end the iteration.
        queue.beginIteration();
        assertSame(b, queue.next());
        assertTrue(queue.remove(b));
        assertSame(c, queue.next());
        queue.endIteration();

        assertTrue(queue.remove(c));
        // clear empties the queue, so a new iteration returns null at once.
        queue.clear();
        queue.beginIteration();
        assertNull(queue.next());
    }

    @Test
    void queueDropsWhenFullSortsStablyAndRemovesByIdentity() {
        PriorityQueue queue = new PriorityQueue(3);
        Item first = new Item(1);
        Item second = new Item(1);
        Item low = new Item(0);
        // add puts each element at the front, so the list reads first, second, low.
        queue.add(low);
        queue.add(second);
        queue.add(first);
        // The fourth add exceeds capacity 3 and is dropped, so it never appears in the iteration.
        queue.add(new Item(-1));
        queue.sort();
        queue.beginIteration();
        assertSame(low, queue.next());
        // Equal priorities keep their list order through sort: first comes before second.
        assertSame(first, queue.next());
        assertSame(second, queue.next());
        assertNull(queue.next());
        assertNull(queue.next());

        PriorityQueue names = new PriorityQueue(1);
        names.add(new String("a"));
        // remove compares by identity, so an equal but distinct string is not found.
        assertFalse(names.remove("a"));
    }

    @Test
    void stacksInOrder() {
        Stack stack = new Stack();
        stack.push("a");
        stack.push("b");
        assertEquals(2, stack.size());
        assertEquals("b", stack.peek());
        assertEquals("a", stack.get(0));
        assertEquals("b", stack.pop());
        assertEquals("a", stack.pop());
        assertEquals(0, stack.size());
    }

    @Test
    void ninthPushThrows() {
        Stack stack = new Stack();
        for (int i = 0; i < 8; i++) {
            stack.push(i);
        }
        // The stack holds eight elements, and the ninth push throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> stack.push(8));
    }
}
