/*
 * Starts coroutines, or resumes an existing continuation, through the dispatcher of their context
 * so that cancellation is honoured. Each entry point runs through runSafely, so a failure while
 * starting is sent to the given continuation and then rethrown to the caller.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * The body is created without an interceptor, then wrapped by intercepted() so the first resume
 * goes through the dispatcher; resuming with Unit starts it.
 */
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    runSafely(completion) {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Same as above with a receiver; onCancellation is passed on to resumeCancellableWith.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWith(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }
}

/**
 * Errors here go to contCaller rather than to this continuation.
 */
internal fun Continuation<Unit>.startCoroutineCancellableUnit(contCaller: Continuation<*>) {
    runSafely(contCaller) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }
}

/**
 * Reports the error to completion first, so it is finished even though the caller also sees the
 * exception.
 */
private inline fun <R> runSafely(completion: Continuation<*>, block: () -> R) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

// Fails the completion with the error and rethrows it.
private fun resumeWithException(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}
