package jp.co.calvotor.puyotsu.locallibrary.util.collection;

/**
 * The {@link Prioritized} interface defines an object whose order in a {@link PriorityQueue} can
 * vary over time.
 * 
 */
public interface Prioritized {
    /**
     * Returns the current priority of this object. Objects with lower priorities are positioned
     * before objects with higher priorities.
     * 
     * @return the priority to queue under.
     */
    public int priority();
}
