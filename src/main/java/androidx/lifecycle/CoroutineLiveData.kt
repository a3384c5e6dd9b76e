/*
 * Backs a LiveData with a coroutine block that runs in its own supervised scope on the main
 * dispatcher by default. Becoming active asks the BlockRunner to run, and becoming inactive
 * cancels it; once the runner invokes its callback the field is cleared, so both calls then do
 * nothing.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class CoroutineLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
) : MediatorLiveData<T>() {
    private var blockRunner: BlockRunner<T>?

    init {
        // The supervisor is a child of any Job in context, so cancelling the caller's job cancels
        // this scope.
        val supervisorJob = SupervisorJob(context[Job])
        // Later elements win in plus, so a dispatcher in context overrides Main.immediate and
        // supervisorJob replaces context's Job.
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        blockRunner = BlockRunner(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope
        ) { blockRunner = null }
    }

    internal suspend fun clearSource() {
        // Nothing to release.
    }

    override fun onActive() {
        super.onActive()
        blockRunner?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.cancel()
    }
}
