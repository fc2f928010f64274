/*
 * Exposes one iterator as a Sequence: every iterator() call returns that same iterator, so a
 * second pass sees only the items that are left.
 */
package sequence.generator;

import java.util.Iterator;

/** The sequence made from an iterator (kotlin's Iterator.asSequence). */
public final class IteratorSequence implements Sequence {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
