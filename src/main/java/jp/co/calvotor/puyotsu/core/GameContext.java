/*
 * Gathers six raw flag words and one TouchPanel for the input classes to read. The fields are
 * public so the platform layer can write them directly, and the getters only return them.
 */
package jp.co.calvotor.puyotsu.core;

import jp.co.calvotor.puyotsu.base_d.android.TouchPanel;

/**
 * What the platform layer fills each frame: six flag words and the touch panel.
 */
public final class GameContext {
    public int flagsA;
    public int flagsB;
    public int flagsC;
    public int flagsD;
    public int flagsE;
    public int flagsF;
    
    /**
     * The field is final, so getTouchPanel always returns the same panel object.
     */
    private final TouchPanel touchPanel = new TouchPanel();
    
    public final int getFlagsA() {
        return this.flagsA;
    }
    
    public final int getFlagsB() {
        return this.flagsB;
    }
    
    public final int getFlagsC() {
        return this.flagsC;
    }
    
    public final int getFlagsD() {
        return this.flagsD;
    }
    
    public final int getFlagsE() {
        return this.flagsE;
    }
    
    public final int getFlagsF() {
        return this.flagsF;
    }
    
    public final TouchPanel getTouchPanel() {
        return this.touchPanel;
    }
}
