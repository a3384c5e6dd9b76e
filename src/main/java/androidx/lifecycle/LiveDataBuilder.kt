package androidx.lifecycle

import kotlin.coroutines.CoroutineContext

/**
 * Returns a LiveData that runs the block while it has active observers.
 */
fun <T> liveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: @BuilderInference suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(
    context = context,
    timeoutInMs = timeoutInMs,
    block = block
)
