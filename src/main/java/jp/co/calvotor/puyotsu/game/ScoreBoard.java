/*
 * Tracks one player's scoring. applyChainScore turns level, a power table and the combo into
 * lastScore, adds it to score and to a saturating counter, and refreshes the score view. getScore
 * reports the counter plus baseScore, capped at 99999999. reset clears per-game data and the
 * counter but leaves baseScore, tickBase and levelBonus, which only clearAll zeroes. publish shows
 * the last step's attack and power.
 */
package jp.co.calvotor.puyotsu.game;

import jp.co.calvotor.puyotsu.ui.Hud;

public final class ScoreBoard {
    public int score;
    
    public int playerIndex;
    
    /**
     * score gained by the last chain step.
     */
    public int lastScore;
    
    public int power;
    
    public int attack;
    
    public int combo;
    
    public int[] countsA;
    public int[] countsB;
    public int bonusCombo;
    
    public int pendingRows;
    
    public int carryOver;
    
    public int level;
    
    public int drops;
    
    public int maxChain;
    
    public int lastChain;
    
    public boolean finished;

    private Player player;
    
    private int elapsedTicks;
    
    private int baseScore;
    
    private int tickBase;
    
    private int levelBonus;
    
    private int comboCount;
    
    private int totalGarbage;
    
    public ScoreBoard(Player player) {
       this.player = player;
       this.countsA = new int[6];
       this.countsB = new int[6];
    }
    
    /**
     * resets dynamic data for a single game.
     */
    public final void reset() {
        this.elapsedTicks = 0;
        
        this.playerIndex = 0;
        this.score = 0;
        this.lastScore = 0;
        this.power = 0;
        this.attack = 0;
        this.combo = 0;
        for (int i = 0; i < 6; i++) {
            this.countsA[i] = 0;
            this.countsB[i] = 0;
        }
        this.bonusCombo = 0;
        this.pendingRows = 0;
        this.carryOver = 0;
        this.level = 0;
        this.drops = 0;
        this.finished = false;
        this.maxChain = 0;
        this.lastChain = 0;
        this.comboCount = 0;
        this.totalGarbage = 0;
    }
    
    /**
     * Adds to the counter, saturating at Integer.MAX_VALUE, and updates the score view.
     * 
     * @param ticks
     *            the amount to add.
     */
    public final void addTime(int ticks) {
        // The subtraction test avoids int overflow: with the counter at MAX_VALUE-5 and ticks of
        // 10, the result stops at MAX_VALUE.
        this.elapsedTicks =
            ((Integer.MAX_VALUE - this.elapsedTicks) < ticks) ? Integer.MAX_VALUE
                    : this.elapsedTicks + ticks;
        
        Hud.scoreView.setScore(this.player.index, this.getScore());
    }
    
    public final int getTime() {
        return this.elapsedTicks;
    }
    
    public final void setComboCount(int n) {
        this.comboCount = n;
        // Values above 999 are capped; values below are stored unchanged.
        if (this.comboCount > 999) {
            this.comboCount = 999;
        }
    }
    
    /**
     * @return the current score, capped at 99999999.
     */
    public final int getScore() {
        long t = this.elapsedTicks + this.baseScore;
        int score = (Integer.MAX_VALUE < t ? Integer.MAX_VALUE : (int) t);
        return (score > 99999999) ? 99999999 : score;
    }
    
    public final void setLevelBonus(int levelBonus) {
        // A negative value is ignored and the old bonus is kept.
        if (levelBonus >= 0) {
            this.levelBonus = levelBonus;
        }
    }
    
    /**
     * clears all scores/timings immediately.
     */
    public final void clearAll() {
        this.elapsedTicks = 0;
        this.baseScore = 0;
        this.tickBase = 0;
        this.levelBonus = 0;
        
        Hud.scoreView.setScore(this.player.index, this.getScore());
    }
    
    public final int getComboCount() {
        return this.comboCount;
    }
    
    public final int getTotalGarbage() {
        return this.totalGarbage;
    }
    
    public final void ensureMinLevel() {
        // Raises the bonus to level only when it is lower; it never lowers the bonus.
        if (this.levelBonus < this.level) {
            this.levelBonus = this.level;
        }
    }
    
    public final int getLevelBonus() {
        return this.levelBonus;
    }
    
    /**
     * adds points to the score for the current chain step.
     */
    public final void applyChainScore() {
        // The table row is level-1, so the effective level must be at least 1. Levels above 24 use
        // row 23, and the column is 1 when the mode's altPower flag is set.
        int level = this.level + this.player.settings.levelOffset;
        if (level > 24) {
            level = 24;
        }
        
        this.power <<= 5;
        this.power += this.player.settings.powerTable[level - 1][this.player.mode.altPower ? 1 : 0];
        
        // Power is stored times 32: it is shifted up, gains the table entry, then is scaled by
        // powerBonus percent. For example, power 1, entry 8 and bonus 50 give (32+8)*150/100 = 60.
        // The clamp bounds of 32 and 31968 are 1 and 999 once the shift is undone.
        this.power = (this.power * (100 + this.player.settings.powerBonus)) / 100;
        
        // power is kept left shifted by 5:
        if (this.power > 31968) {
            this.power = 31968;
        } else if (this.power < 32) {
            this.power = 32;
        }
        
        // With flag 65536, attack is combo*10 times the rule multiplier and bonusCombo is ignored;
        // otherwise bonusCombo adds to combo. For example, combo 4 with bonusCombo 2 gives 60.
        if (this.player.hasFlag(65536)) {
            this.attack = this.combo * 10 * this.player.attackRule.multiplier;
        } else {
            this.attack = (this.combo + this.bonusCombo) * 10;
        }
        if (this.attack > 9990) {
            this.attack = 9990;
        }
        
        // the score increases by the product of power and attack points;
        // the shift undoes the shift of power:
        this.lastScore = (this.attack * this.power) >> 5;
        
        // The step score goes into score and, through addTime, into the counter that getScore
        // reports. For example, attack 60 and power 60 give 3600>>5 = 112.
        this.score += this.lastScore;
        this.addTime(this.lastScore);
        
        // totalGarbage sums the combo of each step, capped at 9999.
        this.totalGarbage += this.combo;
        if (this.totalGarbage > 9999) {
            this.totalGarbage = 9999;
        }
    }
    
    /**
     * sends the attack and power of the last chain step to the score view.
     */
    public final void publish() {
        // Shifting power down sends the view the unscaled value, 1 to 999 after applyChainScore.
        Hud.scoreView.showChain(this.player.index, this.attack, this.power >> 5);
        Hud.scoreView.setState(this.player.index, 2);
    }
}
