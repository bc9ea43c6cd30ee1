/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefF {
    final GameField context;

    public ContextRefF(GameField context) {
        this.context = context;
    }
}
