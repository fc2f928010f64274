package sequence.generator;

/** kotlin.sequences.Sequence: its iterator() gives the items. */
public interface Sequence extends kotlin.sequences.Sequence {
}
