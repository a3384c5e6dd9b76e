/*
 * Starts coroutine bodies on the current thread without going through a dispatcher, so they run
 * immediately until their first suspension. The two start functions install the completion's
 * thread context for that synchronous part and restore it afterwards. A value returned at once
 * resumes the completion directly. A synchronous throw fails the completion instead.
 * undispatchedWithChannel drives a ScopeCoroutine the same way, but it hands back the result or
 * COROUTINE_SUSPENDED rather than resuming anyone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // The continuation returned by the probe hook is used for every later resume.
    val actualCompletion: Continuation<T> = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The old value is kept so that the finally block can restore thread-local state even when
        // the body throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        // Return here, since the completion already has its result.
        return
    }
    // When the body suspended, it resumes the completion itself later, so nothing more happens
    // here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resume(result as T)
    }
}

/**
 * Receiver variant of startCoroutineUndispatched, with the same thread-context and completion
 * handling.
 */
internal fun <R, T> (suspend R.() -> T).startUndispatchedWith(
    receiver: R,
    completion: Continuation<T>
) {
    val c: Continuation<T> = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, c)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        c.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        c.resume(result as T)
    }
}

// Runs the block directly in this scope; returns its final value or COROUTINE_SUSPENDED while it or its children are still running.
internal fun <T, R> ScopeCoroutine<T>.undispatchedWithChannel(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the error lets makeCompletingOnce record it as a failed final state instead of
        // it escaping directly.
        CompletedExceptionally(e)
    }

    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val state = makeCompletingOnce(result)
            when {
                // The scope still has running children, so the caller is told the work suspended
                // until they finish.
                state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                state is CompletedExceptionally -> throw state.cause
                else -> state.unboxState()
            }
        }
    }
}
