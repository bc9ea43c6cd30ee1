package jp.co.calvotor.puyotsu.locallibrary.input;

import jp.co.calvotor.puyotsu.core.GameContext;

/**
 * A FlagSource whose map returns its argument unchanged.
 */
public final class DirectFlags extends FlagSource {
    /**
     * constructs an object that forwards flag values directly.
     * @param source the source of flags A-F.
     */
    public DirectFlags(GameContext source) {
        super(source);
    }

    /**
     * Forwards the given flag value.
     * 
     * @param flags the flag value.
     * @return the flag value.
     */
    @Override
    public final int map(int flags) {
        return flags;
    }
}
