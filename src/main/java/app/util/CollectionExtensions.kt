/*
 * Returns the index of the first element that matches the predicate, scanning in order, or -1 when
 * none does.
 */
package app.util

inline fun <T> List<T>.indexOfFirstMatch(predicate: (T) -> Boolean): Int {
    forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return -1
}
