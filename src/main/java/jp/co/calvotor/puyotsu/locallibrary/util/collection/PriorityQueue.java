package jp.co.calvotor.puyotsu.locallibrary.util.collection;

/**
 * The {#link PriorityQueue} class implements a simple priority queue. This
 * implementation does not provide for concurrency.
 * 
 * 
 */
public final class PriorityQueue {
    private final int capacity;
    /**
     * Sentinel of the circular list of unused nodes. All nodes are made in the constructor, so add
     * never allocates.
     */
    private final Node freeList;
    /**
     * Sentinel of the circular list of queued nodes. Its key stays Integer.MIN_VALUE, which is
     * what stops the backward scan in sort.
     */
    private final Node head;
    private int size;
    private boolean iterating;
    private Node cursor;
    
    /**
     * Constructs a priority queue with room to insert a fixed number of
     * elements. Additional elements cannot be added until elements are
     * {@link #remove(Object) removed} or a {@link #clear() cleared}.
     * 
     * @param capacity
     *            the maximum number of elements in this queue.
     */
    public PriorityQueue(int capacity) {
        this.capacity = capacity;
        this.freeList = new Node(this);
        
        // initialize the free list...
        for (int i = this.capacity - 1; i >= 0; i--) {
            // a new node points to itself...
            Node node = new Node(this);
            // A new node links to itself, so this unlink leaves it unchanged. The splice below
            // inserts it right after the free-list sentinel.
            Node prev = node.prev;
            Node next = node.next;
            prev.next = next;
            next.prev = prev;
            // so we add it to the free list now.
            prev = freeList;
            next = freeList.next;
            node.prev = prev;
            node.next = next;
            prev.next = node;
            next.prev = node;
        }
        this.head = new Node(this);
    }
    
    /**
     * Returns a node to the free list and decrements the queue's count.
     * 
     * @param node
     *            the node to recycle.
     */
    private void recycle(Node node) {
        node.value = null;
        // A node removed under the cursor hands the cursor back to its predecessor, so next goes on.
        if (this.iterating && node == this.cursor) {
            this.cursor = node.prev;
        }

        Node prev = node.prev;
        Node next = node.next;
        prev.next = next;
        next.prev = prev;
        
        // The node goes to the front of the free list, so the next add reuses it first.
        prev = this.freeList;
        next = this.freeList.next;
        node.prev = prev;
        node.next = next;
        prev.next = node;
        next.prev = node;
        
        this.size--;
    }
    
    /**
     * Removes all elements from the queue.
     */
    public void clear() {
        // head.next is read again on each pass because recycle moves the node away. The loop ends
        // when only the sentinel remains.
        for (Node node = this.head.next; node != this.head; node = this.head.next) {
            this.recycle(node);
        }
    }
    
    /**
     * Adds an element to the queue if possible; the element is dropped
     * when the queue is full.
     * 
     * @param d
     *            the element to enqueue.
     */
    public void add(Object d) {
        // if there's room for another node...
        Node node = this.freeList.next;
        // An empty free list points to itself; the element is then dropped and size is unchanged.
        if (node != this.freeList) {
            node.value = d;

            // remove it from the free list...
            Node prev = node.prev;
            Node next = node.next;
            prev.next = next;
            next.prev = prev;

            // and add it to the usage list...
            prev = this.head;
            // New elements go right after head, so the order follows priority only after sort.
            next = prev.next;
            node.prev = prev;
            node.next = next;
            prev.next = node;
            next.prev = node;

            this.size++;
        }
    }
    
    /**
     * Sorts the queue by priority. Every element must implement {@link Prioritized}.
     */
    public void sort() {
        // Insertion sort. Each node moves back past nodes with a strictly greater key, so equal
        // keys keep their order. Keys 5, 3, 4 become 3, 4, 5.
        Node head = this.head;
        Node following;
        for (Node node = head.next; node != head; node = following) {
            // Saved before the node may move, since moving it changes node.next.
            following = node.next;
            // Throws ClassCastException if an element does not implement Prioritized.
            Prioritized prioritized = (Prioritized) node.value;
            // Keys are read again on every sort, so priorities may change between calls.
            int pri = prioritized.priority();
            node.key = pri;

            Node prev = node.prev;

            // check to see if we can keep the node where it is...
            if (prev.key > pri) {
                // it needs to be moved up, so let's find out where
                // we really want to slot it in...
                do {
                    prev = prev.prev;
                } while (prev.key > pri);
                // the head's key is Integer.MIN_VALUE, so this is
                // guaranteed to terminate.

                // removal...
                Node oldPrev = node.prev;
                Node next = node.next;
                oldPrev.next = next;
                next.prev = oldPrev;

                // addition after prev...
                next = prev.next;
                node.prev = prev;
                node.next = next;
                prev.next = node;
                next.prev = node;
            }
        }
    }

    /**
     * Removes an element from the queue.
     * 
     * @param d
     *            the element to dequeue.
     * @return true if the queue contained d.
     */
    public boolean remove(Object d) {
        Node head = this.head;
        // Matches by identity, not equals; with duplicates, only the first in list order is
        // removed.
        for (Node node = head.next; node != head; node = node.next) {
            if (node.value == d) {
                this.recycle(node);
                return true;
            }
        }
        
        return false;
    }

    /**
     * Starts an iteration over the queue.
     */
    public void beginIteration() {
        // The cursor starts on the sentinel, so the first next call returns the first element.
        this.iterating = true;
        this.cursor = this.head;
    }
    
    /**
     * Returns the next element in the queue.
     * 
     * @return the next element, or null at the end of the iteration.
     */
    public Object next() {
        // After the end has been reached, later calls keep returning null.
        if (this.cursor == null) {
            return null;
        }
        
        this.cursor = this.cursor.next;
        if (this.cursor == this.head) {
            this.cursor = null;
            return null;
        }

        // A null element is also returned as null, which looks the same as the end.
        return this.cursor.value;
    }
    
    /**
     * Ends an iteration over the queue.
     */
    public void endIteration() {
        this.iterating = false;
        this.cursor = null;
    }
}
