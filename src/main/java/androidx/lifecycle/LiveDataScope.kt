package androidx.lifecycle

/**
 * Receiver of a liveData block: emit sets the value of the LiveData that runs the block.
 */
interface LiveDataScope<T> {
    suspend fun emit(value: T)
}
