package app.util.pair;

/**
 * A pair of int values.
 */
public final class IntPair {
    public final int first;
    public final int second;

    /**
     * Parameter start becomes first and end becomes second. No ordering between them is checked.
     */
    public IntPair(int start, int end) {
        this.first = start;
        this.second = end;
    }
}
