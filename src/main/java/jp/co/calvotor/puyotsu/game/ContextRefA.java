/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefA {
    final GameField context;

    public ContextRefA(GameField context) {
        this.context = context;
    }
}
