/*
 * Fixes IndexedHolder's value type to String; each constructor hands its arguments to the matching
 * parent constructor.
 */
package unnamed;

public class IndexedStringHolder extends IndexedHolder<String> {
    public static final int DEFAULT_INDEX = 0;

    public IndexedStringHolder() {
    }

    public IndexedStringHolder(int index) {
        super(index);
    }

    public IndexedStringHolder(int index, String value) {
        super(index, value);
    }
}
