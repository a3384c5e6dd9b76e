/*
 * Builds LiveData by wrapping the suspend block in a CoroutineLiveData; builder inference lets T
 * be inferred from what the block emits.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.experimental.ExperimentalTypeInference

@OptIn(ExperimentalTypeInference::class)
fun <T> liveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    @BuilderInference block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = CoroutineLiveData(
    context = context,
    timeoutInMs = timeoutInMs,
    block = block
)
