/*
 * Lazily drops the null elements of a TransformingSequence: the predicate is always IsNull with
 * negated false, and each iterator() call starts a new FilterIterator.
 */
package sequence.generator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements Sequence {

    public final Sequence source;
    public final boolean negated;
    public final Function1 predicate;

    public FilteringSequence(TransformingSequence source) {
        IsNull isNull = IsNull.IS_NULL;
        this.source = source;
        this.negated = false;
        this.predicate = isNull;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this);
    }

}
