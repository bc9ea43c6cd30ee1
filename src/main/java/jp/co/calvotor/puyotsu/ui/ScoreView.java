/*
 * Display values for each player in arrays of two, indexed 0 or 1; any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package jp.co.calvotor.puyotsu.ui;

/**
 * What the score display shows for each of the two players.
 */
public final class ScoreView {
    public final int[] score = new int[2];
    
    public final int[] attack = new int[2];
    
    public final int[] power = new int[2];
    
    public final int[] state = new int[2];
    
    public final void setScore(int player, int score) {
        this.score[player] = score;
    }
    
    /**
     * Attack and power change together, while score and state keep their values.
     */
    public final void showChain(int player, int attack, int power) {
        this.attack[player] = attack;
        this.power[player] = power;
    }
    
    public final void setState(int player, int state) {
        this.state[player] = state;
    }
}
