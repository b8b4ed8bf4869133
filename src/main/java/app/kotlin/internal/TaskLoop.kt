/*
 * Coroutine dispatcher base that keeps a packed use counter and a lazily created ring-buffer queue
 * of tasks. Work goes in through enqueue and is drained one task per processNextTask call. When
 * decrementUseCount takes the counter to zero or below while isShutdownRequested is set, the
 * overridable shutdown hook runs.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import queue.TaskQueue

internal abstract class TaskLoop : CoroutineDispatcher() {
    internal var isShutdownRequested: Boolean = false
    private var count: Long = 0
    internal var taskQueue: TaskQueue? = null

    open fun shutdown() {}

    /**
     * Adds 1 for a non-unconfined use and 1 shl 32 for an unconfined one; only the non-unconfined
     * case sets isShutdownRequested.
     */
    fun incrementUseCount(unconfined: Boolean) {
        count += unitOfTime(unconfined)
        if (!unconfined) isShutdownRequested = true
    }

    // Unconfined uses are counted in the upper 32 bits
    private fun unitOfTime(unconfined: Boolean) =
        if (unconfined) 1L shl 32 else 1L

    fun decrementUseCount() {
        count -= unitOfTime(unconfined = true)
        if (count <= 0) {
            if (isShutdownRequested) shutdown()
        }
    }

    /**
     * True only while at least one upper-half unit is counted; a count of 5, made only of
     * lower-half uses, gives false.
     */
    fun isUsed(): Boolean = count >= unitOfTime(unconfined = true)

    internal fun enqueue(task: Task<*>) {
        var queue = taskQueue
        if (queue == null) {
            queue = TaskQueue()
            taskQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Wraps by masking, which needs elements.size to be a power of two: with size 8, tail 7
        // becomes 0. Doubling keeps the size a power of two.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        if (newTail == head) {
            // Ring buffer is full: double it and move the head to index 0
            val size = elements.size
            // Copies head..end to the front, then 0 until head after it: with size 8 and head 3,
            // slots 3..7 go to 0..4 and slots 0..2 go to 5..7. Tail 8 is then the next free slot.
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, 0, head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(newElements, current.size - currentHead, 0, currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    internal fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: Task<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Nulls the slot so the array drops the task, and moves head before run so that an
            // enqueue or processNextTask call made inside run sees this slot as already taken.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task == null) return false
        task.run()
        return true
    }
}
