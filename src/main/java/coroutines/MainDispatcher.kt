package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import m00.b0_2
import m00.k_2
import m00.k0_2
import m00.n0_2
import m00.v1_2

import uz.g_2

/**
 * Main dispatcher that forwards all work to the wrapped dispatcher.
 * Delays fall back to the default delay when the wrapped dispatcher does not support them.
 */
class MainDispatcher(
    private val context: b0_2
) : v1_2(),
    n0_2 {
    private val guard: GuardedValue<b0_2> = GuardedValue(context, "Dispatchers.Main")

    /**
     * Delay requests use the wrapped dispatcher only if it implements n0_2; otherwise they go to
     * k0_2.a().
     */
    private fun delegate(): n0_2 {
        val dispatcher = guard.getValue()
        return if (dispatcher is n0_2) dispatcher else k0_2.a()
    }

    override fun c(time: Long, continuation: k_2<Unit>) {
        delegate().c(time, continuation)
    }

    override fun d0(context: g_2, block: Runnable) {
        guard.getValue().d0(context, block)
    }

    override fun f0(context: g_2): Boolean {
        return guard.getValue().f0(context)
    }

    override fun j0(): v1_2 {
        val dispatcher = guard.getValue()
        // A wrapped v1_2 supplies its own j0() result. When that result is null, or the wrapped
        // dispatcher is not a v1_2, this dispatcher is returned.
        return if (dispatcher is v1_2) dispatcher.j0() ?: this else this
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
