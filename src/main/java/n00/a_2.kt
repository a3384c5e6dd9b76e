/*
 * Hands coroutine blocks and delayed resumes to one Handler; the posting form and the immediate
 * form share handler and name and differ only in invokeImmediately.
 */
package n00

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Main dispatcher that runs blocks on the given [Handler]. The [immediate] form skips the post when
 * already on the handler's looper.
 */
internal class a_2 private constructor(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : b_2() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    @Volatile
    private var _immediate: a_2? = if (invokeImmediately) this else null

    /**
     * Built at construction: the posting form creates its immediate sibling, whose _immediate is
     * itself, so no further instance is made.
     */
    override val immediate: MainCoroutineDispatcher =
        _immediate ?: a_2(handler, name, true).also { _immediate = it }

    /**
     * For example, the immediate form called on the handler's own looper gives false, so the block
     * runs inline instead of being posted.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { continuation.resume(Unit) }
        // Capped so that adding the delay to the current uptime cannot overflow a Long.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        // Cancelling removes the pending resume.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun toString(): String = name ?: handler.toString()
}
