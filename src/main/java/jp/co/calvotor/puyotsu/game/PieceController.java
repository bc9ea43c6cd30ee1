/*
 * Gives its SequenceReader one PieceStatus, which is created with the controller and never
 * replaced.
 */
package jp.co.calvotor.puyotsu.game;

/**
 * Owns the status bits that its SequenceReader checks.
 */
public final class PieceController {
    private final PieceStatus status = new PieceStatus();
    
    public final PieceStatus getStatus() {
        return this.status;
    }
}
