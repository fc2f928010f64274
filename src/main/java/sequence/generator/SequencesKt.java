package sequence.generator;

import com.google.android.gms.internal.ads.jt0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o8.p_2;

public abstract class SequencesKt extends SequenceKt {

    /**
     * Drains the whole sequence. Empty and one-element results skip the ArrayList and come from
     * p_2.A or jt0.j(next) instead.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return p_2.A;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return jt0.j(next);
        }
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (!it.hasNext()) {
                return arrayList;
            }
            next = it.next();
        }
    }
}
