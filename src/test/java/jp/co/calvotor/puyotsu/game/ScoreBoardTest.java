/*
 * Tests ScoreBoard chain scoring, its limits and publishing for player 1, whose values land at
 * index 1 of a fresh Hud.scoreView. setUp installs that view and resets the board, so each test
 * starts from the reset values.
 */
package jp.co.calvotor.puyotsu.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jp.co.calvotor.puyotsu.ui.Hud;
import jp.co.calvotor.puyotsu.ui.ScoreView;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScoreBoardTest {
    private Player player;
    private ScoreBoard board;

    @BeforeEach
    void setUp() {
        Hud.scoreView = new ScoreView();
        this.player = new Player(1);
        this.board = new ScoreBoard(this.player);
        this.board.reset();
    }

    @Test
    void scoresAChainStepAndPublishesIt() {
        this.player.settings.levelOffset = 1;
        this.player.settings.powerBonus = 25;
        this.player.mode.altPower = true;
        this.board.level = 2;
        this.board.power = 2;
        this.board.combo = 4;
        this.board.applyChainScore();
        this.board.publish();

        // (2 << 5) + table[2][1], plus 25 percent, times attack 40, shifted back.
        int power = ((64 + this.player.settings.powerTable[2][1]) * 125) / 100;
        assertEquals(power, this.board.power);
        assertEquals(40, this.board.attack);
        assertEquals((40 * power) >> 5, this.board.lastScore);
        assertEquals(this.board.lastScore, this.board.score);
        assertEquals(4, this.board.getTotalGarbage());
        assertEquals(this.board.lastScore, Hud.scoreView.score[1]);
        assertEquals(40, Hud.scoreView.attack[1]);
        assertEquals(power >> 5, Hud.scoreView.power[1]);
        assertEquals(2, Hud.scoreView.state[1]);
    }

    @Test
    void powerIsHeldBetweenLimits() {
        this.board.level = 1;
        this.board.applyChainScore();
        // Level 1 alone gives power 32, and a power of 2000 comes out as 31968. The test treats
        // these as the two limits.
        assertEquals(32, this.board.power);

        this.board.power = 2000;
        this.board.applyChainScore();
        assertEquals(31968, this.board.power);
    }

    @Test
    void attackFollowsTheRuleAndIsCapped() {
        this.board.level = 1;
        this.board.combo = 3;
        this.board.bonusCombo = 2;
        this.board.applyChainScore();
        // Combo 3 with bonus combo 2 gives attack 50. Setting flag 65536 turns on the attack rule,
        // and multiplier 4 then gives 120.
        assertEquals(50, this.board.attack);

        this.player.flags = 65536;
        this.player.attackRule.multiplier = 4;
        this.board.applyChainScore();
        assertEquals(120, this.board.attack);

        this.board.combo = 5000;
        this.board.applyChainScore();
        // Attack stops at 9990, and the running garbage total reaches its 9999 limit on the next
        // call.
        assertEquals(9990, this.board.attack);
        this.board.applyChainScore();
        assertEquals(9999, this.board.getTotalGarbage());
    }

    @Test
    void timeSaturatesAndShownScoreIsCapped() {
        this.board.addTime(Integer.MAX_VALUE - 5);
        this.board.addTime(10);
        // Adding 10 to Integer.MAX_VALUE - 5 would overflow, but time stays at Integer.MAX_VALUE,
        // and both the score read back and the shown score stop at 99999999.
        assertEquals(Integer.MAX_VALUE, this.board.getTime());
        assertEquals(99999999, this.board.getScore());
        assertEquals(99999999, Hud.scoreView.score[1]);

        this.board.clearAll();
        assertEquals(0, Hud.scoreView.score[1]);
    }

    @Test
    void countersKeepTheirBounds() {
        this.board.setComboCount(1500);
        // setComboCount holds 1500 to 999. setLevelBonus ignores -1, and ensureMinLevel raises the
        // bonus to the level, 5.
        assertEquals(999, this.board.getComboCount());

        this.board.setLevelBonus(3);
        this.board.setLevelBonus(-1);
        assertEquals(3, this.board.getLevelBonus());
        this.board.level = 5;
        this.board.ensureMinLevel();
        assertEquals(5, this.board.getLevelBonus());
    }
}
