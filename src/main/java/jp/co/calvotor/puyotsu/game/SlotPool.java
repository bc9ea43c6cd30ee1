package jp.co.calvotor.puyotsu.game;

/**
 * The owner of Slot objects; no member is called on it.
 */
final class SlotPool {
}
