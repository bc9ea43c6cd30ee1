/*
 * Holds fall data for one index: speed, frame and countdown counters, a delay and an active flag.
 * init stores the index and clears everything else.
 */
package jp.co.calvotor.puyotsu.game;

public final class FallState {
    public int index;
    
    public int fallSpeed;
    
    public int frames;
    
    public boolean active;
    
    public int delay;
    
    public int countdown;
    
    public final void init(int index) {
        this.index = index;
        this.active = false;
        this.delay = 0;
        this.fallSpeed = 0;
        this.countdown = 0;
        this.frames = 0;
    }
}
