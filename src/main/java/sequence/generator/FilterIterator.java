/*
 * The iterator behind two lazy sequence steps, picked by kind. Kind 0 serves a FilteringSequence
 * and keeps the source elements whose predicate result equals negated. Kind 1 serves a mode-0
 * TransformingSequence and yields elements only while its transformer returns true. Both look one
 * element ahead: hasNext computes and caches the next element, and next hands it over and clears
 * the cache.
 */
package sequence.generator;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterIterator implements Iterator, KMappedMarker {

    public final int kind;
    public final Iterator iterator;
    public final Sequence sequence;
    /**
     * -1 means not yet computed, 1 means nextItem holds a ready element, and 0 means the source is
     * finished; state 0 is never reset, so iteration stays over.
     */
    public int state;
    public Object nextItem;

    /**
     * The transforming sequence's sequence field must hold a Sequence; the mode-2 form holds a
     * NoArgCallbacks and would fail this cast.
     */
    public FilterIterator(TransformingSequence transforming) {
        this.kind = 1;
        this.sequence = transforming;
        this.iterator = ((Sequence) transforming.sequence).iterator();
        this.state = -1;
    }

    public FilterIterator(FilteringSequence filtering) {
        this.kind = 0;
        this.sequence = filtering;
        this.iterator = filtering.source.iterator();
        this.state = -1;
    }

    /**
     * For example, with IsNull and negated false, a source of a, null, b gives a and then b; the
     * null is skipped inside this loop.
     */
    public final void computeNextMatch() {
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                this.state = 0;
                return;
            }
            Object next = it.next();
            Sequence filtering = this.sequence;
            if (((Boolean) ((FilteringSequence) filtering).predicate.invoke(next)).booleanValue() == ((FilteringSequence) filtering).negated) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
    }

    // Takes the next element only while the predicate accepts it; the first rejection ends iteration.
    public final void computeNextMapped() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            // The transformer's result must be a Boolean, or this cast throws.
            if (((Boolean) ((TransformingSequence) this.sequence).transformer.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNextMatch();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextMapped();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNextMatch();
                }
                // next works without a prior hasNext because it computes the element itself, and
                // it throws NoSuchElementException once the source is done.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNextMapped();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
