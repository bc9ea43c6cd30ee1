/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefB {
    final GameField context;

    public ContextRefB(GameField context) {
        this.context = context;
    }
}
