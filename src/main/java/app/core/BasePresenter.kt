package app.core

/**
 * Presenter base: onInit runs once while the presenter is constructed (injection goes there), and
 * startObserving/stopObserving mark the span between onStart and onStop in which results reach
 * the view.
 */
abstract class BasePresenter : BaseComponent() {

    protected var isObserving = false
        private set

    init {
        onInit()
    }

    protected open fun onInit() {
    }

    protected fun startObserving() {
        isObserving = true
    }

    protected fun stopObserving() {
        isObserving = false
    }
}
