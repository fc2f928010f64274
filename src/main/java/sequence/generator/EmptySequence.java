package sequence.generator;

import java.util.Collections;
import java.util.Iterator;

/**
 * Shared instance returned by generateSequence for a null seed; each iterator() call returns the
 * same emptyIterator.
 */
public final class EmptySequence implements Sequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

}
