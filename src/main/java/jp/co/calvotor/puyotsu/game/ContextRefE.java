/*
 * Holds a GameField reference that is set once at construction.
 */
package jp.co.calvotor.puyotsu.game;

public final class ContextRefE {
    final GameField context;

    public ContextRefE(GameField context) {
        this.context = context;
    }
}
