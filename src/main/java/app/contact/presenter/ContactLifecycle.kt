package app.contact.presenter

/**
 * Turns the page's actions on and off, with no arguments; callers decide when each fires.
 */
interface ContactLifecycle {
    fun enableActions()
    fun disableActions()
}
