/*
 * Holds the latest touch and the view geometry as public fields the platform layer writes, with
 * plain getters for readers. isTouched combines the touch flag with a rectangle test.
 */
package jp.co.calvotor.puyotsu.base_d.android;

/**
 * The touch state and view geometry that the platform layer writes each frame.
 */
public final class TouchPanel {
    public boolean touched;
    public int touchX;
    public int touchY;
    public int state;
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    public int viewScale;
    
    /**
     * @return true while a touch is down inside the area; bounds are half-open.
     */
    public final boolean isTouched(TouchArea area) {
        // An area at x 10 with width 5 accepts touchX 10 to 14 and rejects 15. Nothing passes
        // while touched is false, even a point inside the area.
        return this.touched && area.x <= this.touchX && this.touchX < area.x + area.width
                && area.y <= this.touchY && this.touchY < area.y + area.height;
    }
    
    public final int getTouchX() {
        return this.touchX;
    }
    
    public final int getTouchY() {
        return this.touchY;
    }
    
    public final int getState() {
        return this.state;
    }
    
    public final int getViewX() {
        return this.viewX;
    }
    
    public final int getViewY() {
        return this.viewY;
    }
    
    public final int getViewWidth() {
        return this.viewWidth;
    }
    
    public final int getViewHeight() {
        return this.viewHeight;
    }
    
    public final int getViewScale() {
        return this.viewScale;
    }
}
