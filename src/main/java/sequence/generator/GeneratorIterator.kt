/*
 * Lazily walks a GeneratedSequence. initialValue yields the first item, nextValue derives each
 * later item from the previous one, and a null result ends iteration.
 */
package sequence.generator

import java.util.NoSuchElementException

internal class GeneratorIterator<T : Any>(private val generator: GeneratedSequence<T>) : Iterator<T> {
    private var nextItem: T? = null

    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    private var stage = -2
    fun computeNext() {
        nextItem = if (stage == -2) generator.initialValue() else generator.nextValue(nextItem!!)
        stage = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (stage < 0) computeNext()
        return stage == 1
    }

    override operator fun next(): T {
        if (stage < 0) computeNext()
        if (stage == 0) throw NoSuchElementException()
        val result = nextItem as T
        // Marks the next value as pending, so the following hasNext or next call computes it from
        // this result.
        stage = -1
        return result
    }
}
