package jp.co.calvotor.puyotsu.locallibrary.input;

import jp.co.calvotor.puyotsu.core.GameContext;

/**
 * Caches six flag words read from a GameContext. The hasFlag queries and getFlagsD see only the
 * values stored by the last refresh call.
 */
public abstract class FlagSource {
    protected GameContext source;
    protected int flagsA;
    protected int flagsB;
    protected int flagsC;
    protected int flagsD;
    protected int flagsE;
    protected int flagsF;
    private int mappedA;
    private int mappedC;
    private int mappedD;
    private int mappedE;
    private int mappedF;
    private int mappedB;
    
    private static final String TAG = FlagSource.class.getName();
    
    /**
     * @param source the source of flags A-F.
     */
    public FlagSource(GameContext source) {
        this.source = source;
    }
    
    /**
     * Collects the latest flags from the source.
     */
    public final void refresh()  {
        // The raw words are read first because each map call below takes the word stored here by
        // this same refresh.
        this.flagsA = this.source.getFlagsA();
        this.flagsB = this.source.getFlagsB();
        this.flagsC = this.source.getFlagsC();
        this.flagsD = this.source.getFlagsD();
        this.flagsE = this.source.getFlagsE();
        this.flagsF = this.source.getFlagsF();
        
        // map is defined by subclasses; DirectFlags returns its argument unchanged, so there each
        // mapped value equals its raw word.
        this.mappedA = this.map(this.flagsA);
        this.mappedB = this.map(this.flagsB);
        this.mappedC = this.map(this.flagsC);
        this.mappedD = this.map(this.flagsD);
        this.mappedE = this.map(this.flagsE);
        this.mappedF = this.map(this.flagsF);
    }
    
    /**
     * @param flag the flag mask.
     * @return true if flags A intersect flag.
     */
    public final boolean hasFlagA(int flag) {
        // True if any bit of the mask is set in flags A; a mask of 0 always gives false.
        return (this.flagsA & flag) != 0;
    }

    /**
     * @return the flagsD
     */
    public final int getFlagsD() {
        return flagsD;
    }

    /**
     * @param flag the flag mask.
     * @return true if flags D intersect flag.
     */
    public final boolean hasFlagD(int flag) {
        return (this.flagsD & flag) != 0;
    }

    /**
     * @param flag the flag mask.
     * @return true if flags B intersect flag.
     */
    public final boolean hasFlagB(int flag) {
        return (this.flagsB & flag) != 0;
    }

    /**
     * @param flag the flag mask.
     * @return true if flags E intersect flag.
     */
    public final boolean hasFlagE(int flag) {
        return (this.flagsE & flag) != 0;
    }

    /**
     * @param flag the flag mask.
     * @return true if flags C intersect flag.
     */
    public final boolean hasFlagC(int flag) {
        return (this.flagsC & flag) != 0;
    }

    /**
     * @param flag the flag mask.
     * @return true if flags F intersect flag.
     */
    public final boolean hasFlagF(int flag) {
        return (this.flagsF & flag) != 0;
    }

    /**
     * Maps a flag value from its source to a new value.
     * 
     * @param flags the flag value.
     * @return the mapped flag value.
     */
    protected abstract int map(int flags);
}
