package kotlin.collections.core

/**
 * Represents a source of values to be grouped by key.
 * @param [T] the type of the element in the source.
 * @param [K] the type of the key.
 */
 interface Grouping<T, out K> {
    /** Returns an iterator over elements to be grouped. */
     fun sourceIterator(): Iterator<T>

    /** Extracts a grouping key from an element. */
     fun keyOf(element: T): K
}
