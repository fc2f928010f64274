/*
 * Lazily maps a TransformingSequence's source. hasNext only asks the source iterator, and each
 * next pulls one item and returns the parent's transformer applied to it, so the transformer runs
 * once per next call. remove always throws.
 */
package sequence.generator;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {

    public final Iterator iterator;
    public final TransformingSequence parent;

    public TransformingIterator(TransformingSequence parent) {
        this.parent = parent;
        this.iterator = ((Sequence) parent.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.parent.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
