@file:JvmMultifileClass
@file:JvmName("GroupingKt")

package kotlin.collections.core

import kotlin.jvm.internal.Ref

/**
 * Groups elements from the [Grouping] source by key and counts the elements in each group.
 */
fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    // Each group is counted in a mutable int holder; the holders are replaced by their counts afterwards.
    val counts: MutableMap<K, Any?> = LinkedHashMap()
    val iterator = sourceIterator()
    while (iterator.hasNext()) {
        val key = keyOf(iterator.next())
        var counter = counts[key]
        // A null counter always means an absent key, because every stored value is an IntRef.
        if (counter == null && !counts.containsKey(key)) {
            counter = Ref.IntRef()
        }
        val ref = counter as Ref.IntRef
        ref.element++
        counts[key] = ref
    }
    // Counts are written into the same entries in place, so key order is kept. For example,
    // "a","b","a" gives {a=2, b=1}.
    for (entry in counts.entries) {
        entry.setValue((entry.value as Ref.IntRef).element)
    }
    @Suppress("UNCHECKED_CAST")
    return counts as MutableMap<K, Int>
}
