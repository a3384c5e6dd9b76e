package app.contact.presenter

/**
 * Start and stop hooks with no arguments; callers decide when each fires.
 */
interface ContactLifecycle {
    fun onStart3()
    fun onStop2()
}
