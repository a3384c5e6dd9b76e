/*
 * Emits values into a CoroutineLiveData from a coroutine: each emit switches to the main
 * dispatcher, clears the target's source, then sets its value.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Default implementation of [LiveDataScope] to be used with [CoroutineLiveData]
 */
internal class LiveDataScopeImpl<T> internal constructor(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {

    override suspend fun emit(value: T) = withContext(coroutineContext) {
        target.clearSource()
        target.value = value
    }

    /**
     * Immediate dispatch runs in place when already on the main thread.
     */
    private val coroutineContext: CoroutineContext = context + Dispatchers.Main.immediate
}
