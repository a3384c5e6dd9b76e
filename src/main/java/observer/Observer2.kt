package observer

/**
 * Told each time the value it watches is replaced.
 */
interface Observer2<T> {
    fun onUpdate(value: T)
}
