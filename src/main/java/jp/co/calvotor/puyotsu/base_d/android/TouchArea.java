/*
 * Pairs a rectangle in touch-panel coordinates with an optional listener: TouchPanel.isTouched
 * tests the rectangle, and onTouch forwards a touch to the listener.
 */
package jp.co.calvotor.puyotsu.base_d.android;

import jp.co.calvotor.puyotsu.core.TouchListener;

/**
 * A rectangle on the touch panel, with the listener that is told when it is touched.
 */
public class TouchArea {
    /**
     * x and y are the smallest coordinates inside the area, and the right and bottom edges count
     * as outside.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    
    private TouchListener listener;
    
    /**
     * @param listener the listener told of touches, or null for none.
     */
    public TouchArea(int x, int y, int width, int height, TouchListener listener) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }
    
    /**
     * passes a touch on to the listener, if there is one.
     */
    public final void onTouch(int id, int x, int y) {
        if (this.listener != null) {
            this.listener.onTouch(id, x, y);
        }
    }
}
