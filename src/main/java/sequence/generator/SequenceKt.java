/*
 * Builds sequences: asSequence wraps an iterator in an IteratorSequence and then in a
 * ConstrainedSequence. generateSequence gives EmptySequence.EMPTY for a null seed, and otherwise a
 * mode-2 TransformingSequence holding the seed and nextFunction.
 */
package sequence.generator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;



public abstract class SequenceKt {

    public static Sequence asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(it);
        Sequence sequence = iteratorSequence;
        // Wrap only when the sequence is not already wrapped.
        return !(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(iteratorSequence) : sequence;
    }

    public static Sequence generateSequence(Object obj, Function1 nextFunction) {
        return obj == null ? EmptySequence.EMPTY : new TransformingSequence(new androidx.lifecycle.NoArgCallbacks(6, obj), nextFunction);
    }
}
