package o8;

import java.util.List;

/** kotlin.collections.EmptyList: A is the empty list. */
public final class p_2 {
    public static final List A = kotlin.collections.EmptyList.INSTANCE;
}
