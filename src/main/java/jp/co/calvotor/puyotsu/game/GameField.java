package jp.co.calvotor.puyotsu.game;

/**
 * The field that the ContextRef classes hold; none of them calls a member.
 */
final class GameField {
}
