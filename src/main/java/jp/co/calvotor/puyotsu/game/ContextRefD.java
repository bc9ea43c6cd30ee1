/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefD {
    final GameField context;

    public ContextRefD(GameField context) {
        this.context = context;
    }
}
