package jp.co.calvotor.puyotsu.core;

/**
 * Told when its TouchArea is touched.
 */
public interface TouchListener {
    /**
     * @param id the id of the touched area.
     * @param x the x-pos of the touch.
     * @param y the y-pos of the touch.
     */
    public void onTouch(int id, int x, int y);
}
