/*
 * Wraps a mutable set and acts as a java.util.Observable, with every set operation delegated to
 * the wrapped set.
 */
package util

import java.util.Observable

class ObservableSet<T>(private val wrapped: MutableSet<T>) : Observable(), MutableSet<T> {
  override val size: Int
    get() = wrapped.size

  /**
   * Only a successful add notifies observers, and it passes them the new element. Duplicate adds,
   * addAll, removals and clear change the set without any notification.
   */
  override fun add(element: T): Boolean = when {
    wrapped.add(element) -> {
      setChanged()
      notifyObservers(element)
      true
    }
    else -> false
  }

  override fun addAll(elements: Collection<T>): Boolean = wrapped.addAll(elements)

  override fun clear() = wrapped.clear()

  override fun contains(element: T): Boolean = wrapped.contains(element)

  override fun containsAll(elements: Collection<T>): Boolean = wrapped.containsAll(elements)

  override fun isEmpty(): Boolean = wrapped.isEmpty()

  override fun iterator(): MutableIterator<T> = wrapped.iterator()

  override fun remove(element: T): Boolean = wrapped.remove(element)

  override fun removeAll(elements: Collection<T>): Boolean = wrapped.removeAll(elements)

  override fun retainAll(elements: Collection<T>): Boolean = wrapped.retainAll(elements)
}
