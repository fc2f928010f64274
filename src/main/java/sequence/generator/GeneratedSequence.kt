/*
 * Supplies a first item and each next item; null ends the sequence.
 */
package sequence.generator

/** The two steps of kotlin's GeneratorSequence: the first item, and the item after one. */
interface GeneratedSequence<T : Any> {
    fun initialValue(): T?

    fun nextValue(item: T): T?
}
