package e9;

/** A kotlin Sequence, as Sequence.asIterable takes it. */
public interface c_2 extends sequence.generator.Sequence {
}
