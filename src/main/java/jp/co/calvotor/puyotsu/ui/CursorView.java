/*
 * Holds cursor state for the renderer. Each setter changes one field only, so clear leaves the
 * position where it was.
 */
package jp.co.calvotor.puyotsu.ui;

/**
 * What the cursor shows: the value given to show, 0 once cleared, and the position.
 */
public final class CursorView {
    public int shown;
    
    public int position;
    
    public final void clear() {
        this.shown = 0;
    }
    
    public final void show(int shown) {
        this.shown = shown;
    }
    
    public final void moveTo(int position) {
        this.position = position;
    }
}
