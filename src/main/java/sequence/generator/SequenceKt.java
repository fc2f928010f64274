package sequence.generator;

import com.google.android.gms.internal.ads.qk1;

import java.util.Iterator;



public abstract class SequenceKt {

    public static Sequence asSequence(Iterator it) {
        qk1.m("<this>", it);
        IteratorSequence iteratorSequence = new IteratorSequence(it);
        Sequence sequence = iteratorSequence;
        // Wrap only when the sequence is not already wrapped.
        return !(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(iteratorSequence) : sequence;
    }

    /**
     * A null seed gives EmptySequence.EMPTY. Otherwise the sequence uses mode 2, so iteration goes
     * through GeneratorIterator starting from obj.
     */
    public static Sequence generateSequence(Object obj, i1.b_2 nextFunction) {
        return obj == null ? EmptySequence.EMPTY : new TransformingSequence(new androidx.lifecycle.NoArgCallbacks(6, obj), nextFunction);
    }
}
