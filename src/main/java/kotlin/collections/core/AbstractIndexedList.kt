/*
 * A base for mutable lists that joins java.util.AbstractList with Kotlin's MutableList. Subclasses
 * must supply size and removeAt, plus get.
 */
package kotlin.collections.core

abstract class AbstractIndexedList<E> protected constructor() : java.util.AbstractList<E>(), MutableList<E> {
    abstract override val size: Int
    abstract override fun removeAt(index: Int): E
}
