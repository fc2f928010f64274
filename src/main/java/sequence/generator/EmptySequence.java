package sequence.generator;

import java.util.Iterator;

import o8.o_2;

/**
 * Shared instance returned by generateSequence for a null seed; each iterator() call returns the
 * same o_2.A.
 */
public final class EmptySequence implements Sequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return o_2.A;
    }

}
