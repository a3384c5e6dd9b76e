/*
 * Adapts a LiveDataScope to a FlowCollector, forwarding every value to emit.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.FlowCollector

internal class EmitterCollector<T>(private val emitter: LiveDataScope<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emitter.emit(value)
    }
}
