package jp.co.calvotor.puyotsu.locallibrary.util.collection;

/**
 * The {#link Stack} class implements a simple stack.
 * 
 * 
 */
public final class Stack {
    private final Object[] items;
    private final int capacity;
    private int count;
    
    /**
     * Constructs a stack with room to insert 8 elements.
     */
    public Stack() {
        // Capacity is fixed at 8; a ninth push throws ArrayIndexOutOfBoundsException.
        this.capacity = 8;
        this.items = new Object[this.capacity];
    }
    
    /**
     * Returns the topmost element of the stack; this method also removes the element from the top of
     * the stack.
     * 
     * @return the topmost element.
     */
    public Object pop() {
        // Popping an empty stack throws ArrayIndexOutOfBoundsException.
        Object d = this.items[this.count - 1];
        this.count--;
        // The slot is nulled so the stack no longer holds the popped element.
        this.items[count] = null;
        return d;
    }
    
    /**
     * Returns the element at the given index.
     * 
     * @param index
     * @return the element at index.
     */
    public Object get(int index) {
        // index is not checked against count; slots at or above count hold null.
        return this.items[index];
    }
    
    /**
     * Pushes an element onto the stack.
     * 
     * @param d the element to push.
     */
    public void push(Object d) {
        this.items[count] = d;
        count++;
    }
    
    /**
     * Returns the top element of this stack; this method does NOT remove the
     * object.
     * 
     * @return the topmost element of the stack.
     */
    public Object peek() {
        // An empty stack throws ArrayIndexOutOfBoundsException.
        return this.items[this.count - 1];
    }
    
    /**
     * @return the number of objects in the stack.
     */
    public int size() {
        return this.count;
    }
}
