package o8;

import java.util.Iterator;

import sequence.generator.Sequence;

/** Kind 1: the sequence made from an iterator (kotlin's Iterator.asSequence). */
public final class m_2 implements Sequence {
    public final Iterator iterator;

    public m_2(int kind, Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
