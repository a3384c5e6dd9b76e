package observer

/**
 * Told each time the value it watches is replaced.
 */
interface ValueObserver<T> {
    fun onUpdate(value: T)
}
