/*
 * Int iterator that yields source values while a predicate accepts them and stops at the first
 * rejected value.
 */
package unnamed;

import com.annimon.stream.function.IntPredicate;
import com.annimon.stream.iterator.PrimitiveExtIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class IntTakeWhileIterator extends PrimitiveExtIterator.OfInt {

    private final PrimitiveIterator.OfInt source;
    private final IntPredicate predicate;

    public IntTakeWhileIterator(PrimitiveIterator.OfInt source, IntPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void nextIteration() {
        // The rejected value is still taken from the source.
        hasNext = source.hasNext() && predicate.test(next = source.next());
    }
}
