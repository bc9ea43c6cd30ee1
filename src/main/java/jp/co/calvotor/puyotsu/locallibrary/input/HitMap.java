package jp.co.calvotor.puyotsu.locallibrary.input;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.calvotor.puyotsu.base_d.android.TouchArea;
import jp.co.calvotor.puyotsu.core.GameContext;
import jp.co.calvotor.puyotsu.core.TouchListener;
import jp.co.calvotor.puyotsu.locallibrary.util.Rect;

/**
 * Keeps value regions, combined by bitwise OR, and touch sprites stored by integer id.
 */
public final class HitMap {
    protected GameContext game;
    protected ArrayList regions;
    protected HashMap sprites;
    
    /**
     * constructs the map, setting an object to query touch values from.
     * 
     * @param game the object which is queried for touch events.
     */
    public HitMap(GameContext game) {
        this.game = game;
        this.regions = new ArrayList();
        this.sprites = new HashMap();
    }

    /**
     * determines the value at a point in the hit map.
     * 
     * @param x the x-pos.
     * @param y the y-pos.
     * @return the combined values of all regions containing the point, or 0 if none does.
     */
    public final int valueAt(int x, int y) {
        int value = 0;
        
        int count = this.regions.size();
        for (int i = 0; i < count; i++) {
            HitRegion region = (HitRegion) this.regions.get(i);
            // Values are ORed, so overlapping regions should use distinct bits: values 1 and 2
            // covering one point give 3.
            value |= region.valueAt(x, y);
        }
        
        return value;
    }

    /**
     * clears the sprite map.
     */
    public final void clearSprites() {
        this.sprites.clear();
    }

    /**
     * passes the current touch to the sprite's area if that area is touched.
     * 
     * @param id the sprite id.
     * @return true if the sprite's area is touched.
     */
    public final boolean showSprite(int id) {
        // The int id is boxed to an Integer key, the same boxing addSprite uses when storing.
        TouchArea sprite = (TouchArea) this.sprites.get(id);
        boolean touched;
        // The assignment keeps the touch result. onTouch gets the id and the current touch
        // position only when the area is touched.
        if (touched = this.game.getTouchPanel().isTouched(sprite)) {
            sprite.onTouch(id, this.game.getTouchPanel().getTouchX(), this.game.getTouchPanel().getTouchY());
        }
        return touched;
    }

    
    /**
     * adds a region to the hit map.
     * 
     * @param x the x-pos.
     * @param y the y-pos.
     * @param width the width.
     * @param height the height.
     * @param value the value of the region when a point is within x, y, width, height.
     */
    public final void addRegion(int x, int y, int width, int height, int value) {
        this.regions.add(new HitRegion(x, y, width, height, value));
    }
    
    /**
     * adds a sprite definition to the sprite map.
     * 
     * @param id the ID of the sprite.
     * @param x the left-edge.
     * @param y the top-edge.
     * @param width the width.
     * @param height the height.
     * @param listener the listener of the sprite's area.
     */
    public final void addSprite(int id, int x, int y, int width, int height, TouchListener listener) {
        TouchArea sprite = new TouchArea(x, y, width, height, listener);
        // Adding a second sprite under the same id replaces the first.
        this.sprites.put(id, sprite);
    }
    
    public final void addRegionFrom(int id, Rect rect) {
        // This adds a listener-less sprite under id to the sprite map, not a value region.
        this.addSprite(id, rect.x, rect.y, rect.width, rect.height, null);
    }
    
    /**
     * clears the regions of the hit map.
     */
    public final void clearRegions() {
        this.regions.clear();
    }
    
    /**
     * @return true if bit 0x40 of the touch panel's state is set.
     */
    public final boolean isPaused() {
        return (this.game.getTouchPanel().getState() & 0x40) != 0;
    }

    /**
     * The view getters read straight from the touch panel on every call, with nothing cached.
     */
    public final int getViewX() {
        return this.game.getTouchPanel().getViewX();
    }

    public final int getViewY() {
        return this.game.getTouchPanel().getViewY();
    }

    public final int getViewWidth() {
        return this.game.getTouchPanel().getViewWidth();
    }

    public final int getViewHeight() {
        return this.game.getTouchPanel().getViewHeight();
    }

    public final int getViewScale() {
        return this.game.getTouchPanel().getViewScale();
    }
}
