/*
 * A mutable attack multiplier, 1 by default, that chain scoring reads.
 */
package jp.co.calvotor.puyotsu.game;

/**
 * The attack rule used when the player has flag 65536.
 */
public final class AttackRule {
    public int multiplier = 1;
}
