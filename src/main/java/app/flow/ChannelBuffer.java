/*
 * Keeps the most recent NavigationEntry values in a ring buffer that holds at most capacity
 * entries. offerElement appends under the object lock. It grows the array through expandBuffer and
 * discards the oldest entry once capacity is exceeded. head and tail are absolute positions rather
 * than array indexes. Each is masked by the array length to pick a slot, so that length has to
 * stay a power of two.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.navigation.NavigationEntry;
import app.util.Constants;

public final class ChannelBuffer extends Constants {
    /**
     * Zero means nothing is stored: offerElement then skips the buffer entirely but still returns
     * true.
     */
    public final int capacity;
    /**
     * head and tail count positions, not slots; getHeadIndex takes the smaller of the two as the
     * position of the oldest stored entry.
     */
    public long head;
    /**
     * Null until the first offer; its length starts at 2 and is only ever doubled, which keeps
     * every masking step a valid slot index.
     */
    public Object[] buffer;
    public long tail;
    public int size;

    public ChannelBuffer(int capacity, int initialCapacity, int maxCapacity) {
        this.capacity = capacity;
    }

    public final long getHeadIndex() {
        return Math.min(tail, head);
    }

    /**
     * Allocates newSize slots and installs them as this.buffer before copying. It then moves the
     * size live entries, each from its position masked by the old length to the same position
     * masked by the new length. For example, with head 5, size 2, old length 2 and new length 4,
     * positions 5 and 6 move from slots 1 and 0 to slots 1 and 2.
     */
    public final Object[] expandBuffer(int size, int newSize, Object[] buffer) {
        // Doubling a length of 2^30 wraps to a negative int, and this check turns that into an
        // exception instead of a failed allocation.
        if (newSize <= 0) throw new IllegalStateException("Buffer size overflow");
        final Object[] newBuffer = new Object[newSize];
        this.buffer = newBuffer;
        if (buffer == null) return newBuffer;
        long head = getHeadIndex();
        int i = 0;
        while (i < size) {
            int j = (int) (i + head);
            newBuffer[j & (newSize - 1)] = buffer[j & (buffer.length - 1)];
            i = i + 1;
        }
        return newBuffer;
    }

    public final boolean offerElement(Object elementToOffer) {
        Continuation[] emptyConsumers = EMPTY_ARRAY;
        Continuation[] consumers;
        synchronized (this) {
            if (capacity != 0) {
                NavigationEntry entry = (NavigationEntry) elementToOffer;
                int size = this.size;
                Object[] buffer = this.buffer;
                if (buffer == null) {
                    buffer = expandBuffer(0, 2, null);
                } else if (size >= buffer.length) {
                    buffer = expandBuffer(size, buffer.length * 2, buffer);
                }
                // Writes at position head plus size, the slot just past the newest entry.
                buffer[((int) (getHeadIndex() + ((long) size))) & (buffer.length - 1)] = entry;
                this.size = size + 1;
                // drop the oldest element once the capacity is exceeded
                if (this.size > this.capacity) {
                    Object[] buffer1 = this.buffer;
                    Intrinsics.checkNotNull(buffer1);
                    buffer1[((int) getHeadIndex()) & (buffer1.length - 1)] = null;
                    this.size--;
                    // Both head and tail are raised to at least the next position, so their
                    // minimum, which getHeadIndex returns, moves on by exactly one.
                    long newHead = getHeadIndex() + 1;
                    if (this.head < newHead) {
                        this.head = newHead;
                    }
                    if (this.tail < newHead) {
                        this.tail = newHead;
                    }
                }
                // For example, with capacity 2 and two entries in a length-2 array, the third
                // offer grows the array to 4 and writes slot 2. It then clears slot 0, leaving
                // head 1, size 2 and tail 3.
                this.tail = getHeadIndex() + ((long) this.size);
            }
            consumers = emptyConsumers;
        }
        // Continuations in consumers are resumed only after the lock is released; here consumers
        // is taken from EMPTY_ARRAY.
        for (Continuation callback : consumers) {
            if (callback != null) {
                callback.resumeWith(Unit.INSTANCE);
            }
        }
        return true;
    }
}
