/*
 * A base for lazy iterators. A subclass implements computeNext, which must call either setNext
 * with an element or setDone. hasNext calls computeNext only when no value is pending, and next
 * hands out that value and then clears the pending state.
 */
package kotlin.collections.core

abstract class AbstractIterator<T>() : Any(), Iterator<T> {
    private var state = State.NotReady

    private var value: T? = null

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when(state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeReady()
        } }

    override fun next(): T {
        if(!hasNext())
            throw NoSuchElementException()
        state = State.NotReady

        return value as T
    }

    private fun tryToComputeReady(): Boolean {
        // The state is Failed while computeNext runs. If computeNext throws, calls hasNext again,
        // or sets neither state, the iterator stays failed and any later hasNext fails its require
        // check.
        state = State.Failed
        computeNext()

        return state == State.Ready
    }

    protected abstract fun computeNext()

    protected fun setDone() {
        state = State.Done
    }

    protected fun setNext(value: T) {
        this.value = value
        state = State.Ready
    }
}

private enum class State {
    Ready,
    NotReady,
    Done,
    Failed
}
