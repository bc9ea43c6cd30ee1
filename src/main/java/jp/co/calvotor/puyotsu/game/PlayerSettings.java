/*
 * Plain mutable settings that chain scoring reads. The power table is an instance field, so each
 * PlayerSettings, and therefore each Player, has its own array that can be edited without touching
 * the other player.
 */
package jp.co.calvotor.puyotsu.game;

/**
 * A player's scoring settings.
 */
public final class PlayerSettings {
    public int levelOffset;
    
    /**
     * a percentage added to the power.
     */
    public int powerBonus;
    
    /**
     * Power gained per chain step in 1/32 units, one row per level from 1 to 24; column 1 is read
     * when the mode's altPower is set.
     */
    public int[][] powerTable = {
        {0, 0}, {64, 32}, {128, 64}, {192, 96}, {256, 128}, {320, 160},
        {384, 192}, {448, 224}, {512, 256}, {640, 320}, {768, 384}, {896, 448},
        {1024, 512}, {1152, 576}, {1280, 640}, {1408, 704}, {1536, 768}, {1664, 832},
        {1792, 896}, {1920, 960}, {2048, 1024}, {2176, 1088}, {2304, 1152}, {2432, 1216},
    };
}
