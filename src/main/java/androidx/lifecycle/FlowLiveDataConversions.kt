/*
 * Converts a flow to LiveData by collecting it inside a liveData block, re-emitting each value;
 * the timeout defaults to 5000 ms.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> Flow<T>.asLiveData(context: CoroutineContext = EmptyCoroutineContext, timeoutInMs: Long = 5000L) =
    liveData(context, timeoutInMs) {
        collect(EmitterCollector(this))
    }
