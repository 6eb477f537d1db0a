/*
 * An immutable pair of an int index and a value. The shorter constructors default the index to 0
 * and the value to null.
 */
package unnamed;

/**
 * Holds one value together with its index.
 */
public class IndexedHolder<T> {
    private final int index;
    private final T value;

    public IndexedHolder() {
        this(0, null);
    }

    public IndexedHolder(int index) {
        this(index, null);
    }

    public IndexedHolder(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public T getValue() {
        return value;
    }
}
