package jp.co.calvotor.puyotsu.game;

/**
 * The mode a player plays in.
 */
public final class GameMode {
    /**
     * selects the second column of the power table.
     */
    public boolean altPower;
}
