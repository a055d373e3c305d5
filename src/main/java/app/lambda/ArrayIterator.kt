/*
 * Walks an array in order and reports running past the end as NoSuchElementException instead of an
 * index error.
 */
package app.lambda

import java.util.NoSuchElementException

class ArrayIterator<out T>(val items: Array<out T>) : Iterator<T> {
    var index = 0
    override fun hasNext() = index < items.size
    override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
