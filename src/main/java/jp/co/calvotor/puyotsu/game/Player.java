/*
 * Bundles a player's index, flag word, settings, mode and attack rule. The constructor creates a
 * separate settings, mode and rule object for each player, so changing one player's objects leaves
 * the other player's alone.
 */
package jp.co.calvotor.puyotsu.game;

/**
 * One of the two players, with the settings, mode and attack rule that scoring reads.
 */
public final class Player {
    public final int index;
    
    public final PlayerSettings settings;
    
    public final GameMode mode;
    
    public final AttackRule attackRule;
    
    public int flags;
    
    /**
     * @param index the player index, 0 or 1.
     */
    public Player(int index) {
        this.index = index;
        this.settings = new PlayerSettings();
        this.mode = new GameMode();
        this.attackRule = new AttackRule();
    }
    
    /**
     * @param flag the flag mask.
     * @return true if the player's flags intersect flag.
     */
    public final boolean hasFlag(int flag) {
        // Any shared bit counts: with flags 3, hasFlag(6) is true and hasFlag(4) is false.
        return (this.flags & flag) != 0;
    }
}
