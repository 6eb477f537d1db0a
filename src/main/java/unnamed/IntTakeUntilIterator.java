/*
 * Lazily wraps a primitive int iterator, reading at most one source element each time the library
 * base class calls nextIteration to advance.
 */
package unnamed;

import com.annimon.stream.function.IntPredicate;
import com.annimon.stream.iterator.PrimitiveExtIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class IntTakeUntilIterator extends PrimitiveExtIterator.OfInt {

    private final PrimitiveIterator.OfInt source;
    private final IntPredicate predicate;

    public IntTakeUntilIterator(PrimitiveIterator.OfInt source, IntPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    // Emits elements up to and including the first one that matches the predicate.
    @Override
    public void nextIteration() {
        // isInit is false on the first step, so the predicate only ever tests an element that was
        // already emitted. For source 1, 5, 2 with x > 3, the iterator emits 1 and then 5, and
        // test(5) ends iteration before 2 is read.
        hasNext = source.hasNext() && (!isInit || !predicate.test(next));
        if (hasNext) {
            next = source.next();
        }
    }
}
