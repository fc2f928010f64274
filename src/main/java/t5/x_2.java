package t5;

/** A part of kotlin's SequencesKt file facade: it holds nothing of its own. */
public abstract class x_2 {
}
