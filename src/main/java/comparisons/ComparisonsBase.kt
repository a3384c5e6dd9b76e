@file:JvmName("Comparisons")
@file:JvmMultifileClass

package comparisons

import java.util.Comparator

/**
 * Orders null before any non-null value; identical references compare equal without calling
 * compareTo.
 */
fun <T : Comparable<T>?> compareValues(a: T, b: T): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> naturalOrder(): Comparator<T> where T : Comparable<T>?
        = NaturalOrderComparator as Comparator<T>
