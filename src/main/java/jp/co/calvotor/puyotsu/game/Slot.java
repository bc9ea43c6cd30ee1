/*
 * Holds two integers and the owning SlotPool; both constructors set only the owner.
 */
package jp.co.calvotor.puyotsu.game;

final class Slot {
    public int high;
    public int low;
    final SlotPool owner;
    
    Slot(SlotPool owner) {
        this(owner, (byte) 0);
    }
    
    private Slot(SlotPool owner, byte unused) {
        this.owner = owner;
    }
}
