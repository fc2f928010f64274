package sequence.generator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Mode picks the iterator: 0 stops at the first element the transformer rejects, 1 maps every
 * element, and any other value generates from a seed.
 */
public final class TransformingSequence implements Sequence, GeneratedSequence {

    public final int mode;
    public final Object sequence;
    public final Function1 transformer;

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new FilterIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    /**
     * The generator form stores a NoArgCallbacks, not a Sequence, in sequence. Mode 2 keeps it away from the
     * iterators for modes 0 and 1, which cast it.
     */
    public TransformingSequence(androidx.lifecycle.NoArgCallbacks sequence, Function1 transformer) {
        this.mode = 2;
        this.sequence = sequence;
        this.transformer = transformer;
    }

    /**
     * Both branches assign the same fields; mode only matters in iterator().
     */
    public TransformingSequence(Sequence sequence, Function1 transformer, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.sequence = sequence;
            this.transformer = transformer;
            return;
        }
        this.sequence = sequence;
        this.transformer = transformer;
    }

    /** Mode 2: the seed the generator starts from. */
    @Override
    public final Object initialValue() {
        return ((androidx.lifecycle.NoArgCallbacks) sequence).invoke();
    }

    /** Mode 2: the item after the given one. */
    @Override
    public final Object nextValue(Object item) {
        return transformer.invoke(item);
    }
}
