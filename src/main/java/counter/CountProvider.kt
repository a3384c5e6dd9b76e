/*
 * Supplies a single integer count, and implementations choose its source.
 */
package counter

interface CountProvider {
    fun count(): Int
}
