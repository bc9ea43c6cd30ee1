/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefC {
    final GameField context;

    public ContextRefC(GameField context) {
        this.context = context;
    }
}
