/*
 * Lets a Sequence be iterated only once, and fails instead of reading a used-up source again.
 */
package sequence.generator;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;

/** kotlin.sequences.ConstrainedOnceSequence: the sequence can be iterated only once. */
public final class ConstrainedSequence implements Sequence {
    private final ConstrainedOnceSequence sequence;

    public ConstrainedSequence(Sequence sequence) {
        this.sequence = new ConstrainedOnceSequence(sequence);
    }

    @Override
    public Iterator iterator() {
        // A second call throws IllegalStateException from ConstrainedOnceSequence.
        return sequence.iterator();
    }
}
