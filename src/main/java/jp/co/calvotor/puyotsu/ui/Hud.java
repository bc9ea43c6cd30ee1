/*
 * Static, replaceable views; replacing one, as the tests do, changes what every later writer and
 * reader uses.
 */
package jp.co.calvotor.puyotsu.ui;

/**
 * Holds the views that the renderer draws each frame.
 */
public final class Hud {
    public static CursorView cursorView = new CursorView();
    
    public static ScoreView scoreView = new ScoreView();
    
    private Hud() { /* nop */ }
}
