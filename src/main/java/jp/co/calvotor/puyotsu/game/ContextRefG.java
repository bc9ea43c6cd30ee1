/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefG {
    final GameField context;

    public ContextRefG(GameField context) {
        this.context = context;
    }
}
