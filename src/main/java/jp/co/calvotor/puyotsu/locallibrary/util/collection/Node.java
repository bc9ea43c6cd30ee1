package jp.co.calvotor.puyotsu.locallibrary.util.collection;

/**
 * A new node links to itself and has key Integer.MIN_VALUE, the value sort stops at.
 */
final class Node {
    final PriorityQueue owner;
    Node prev;
    Node next;
    int key;
    Object value;
    
    /**
     * Constructs a linked node.
     * 
     * @param owner
     *            the {@link PriorityQueue} that contains this node.
     */
    public Node(PriorityQueue owner) {
        this.owner = owner;
        this.prev = this;
        this.next = this;
        this.key = Integer.MIN_VALUE;
    }
}
