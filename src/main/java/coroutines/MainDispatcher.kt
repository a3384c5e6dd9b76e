@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

import kotlin.coroutines.CoroutineContext

/**
 * Main dispatcher that forwards all work to the wrapped dispatcher.
 * Delays fall back to the default delay when the wrapped dispatcher does not support them.
 */
class MainDispatcher(
    private val context: CoroutineDispatcher
) : MainCoroutineDispatcher(),
    Delay {
    private val guard: GuardedValue<CoroutineDispatcher> = GuardedValue(context, "Dispatchers.Main")

    /**
     * Delay requests use the wrapped dispatcher only if it implements Delay; otherwise they go to
     * DefaultDelay.
     */
    private fun delegate(): Delay {
        val dispatcher = guard.getValue()
        return if (dispatcher is Delay) dispatcher else DefaultDelay
    }

    override fun scheduleResumeAfterDelay(time: Long, continuation: CancellableContinuation<Unit>) {
        delegate().scheduleResumeAfterDelay(time, continuation)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        guard.getValue().dispatch(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return guard.getValue().isDispatchNeeded(context)
    }

    override val immediate: MainCoroutineDispatcher get() {
        val dispatcher = guard.getValue()
        // A wrapped MainCoroutineDispatcher supplies its own immediate result. When that result is null, or the wrapped
        // dispatcher is not a MainCoroutineDispatcher, this dispatcher is returned.
        return if (dispatcher is MainCoroutineDispatcher) dispatcher.immediate ?: this else this
    }

    companion object

    private class GuardedValue<T>(
        value: T,
        private val label: String
    ) {
        @Volatile
        private var _value: T = value

        /**
         * Number of threads currently reading [_value].
         */
        @Volatile
        private var readers = 0

        /**
         * Non-zero while a write is in progress.
         */
        @Volatile
        private var isWriting: Int = 0

        /**
         * Records that the value was read while a write was in progress.
         */
        @Volatile
        private var exceptionWhenReading: Any? = null

        private fun concurrentUseError() = IllegalStateException("$label is used concurrently with setting it")

        /**
         * readers is raised before isWriting is checked, so the count covers the whole read. A
         * read during a write stores the error instead of throwing, and still returns the current
         * value.
         */
        fun getValue(): T {
            readersUpdater.incrementAndGet(this)
            if (isWriting != 0) {
                exceptionWhenReading = concurrentUseError()
            }

            val result = _value

            readersUpdater.decrementAndGet(this)
            return result
        }

        companion object {
            private val readersUpdater = AtomicIntegerFieldUpdater.newUpdater(
                GuardedValue::class.java,
                "readers"
            )

            private val writingUpdater = AtomicIntegerFieldUpdater.newUpdater(
                GuardedValue::class.java,
                "isWriting"
            )

            private val exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater(
                GuardedValue::class.java,
                Any::class.java,
                "exceptionWhenReading"
            )
        }
    }
}
