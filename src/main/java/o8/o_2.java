package o8;

import java.util.Iterator;

/** kotlin.collections.EmptyIterator: A is the iterator over nothing. */
public final class o_2 {
    public static final Iterator A = kotlin.collections.EmptyIterator.INSTANCE;
}
