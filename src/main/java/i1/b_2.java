package i1;

/** The next-item function of kotlin's generateSequence: a Function1. */
public interface b_2 extends kotlin.jvm.functions.Function1 {
}
