package app.abtest

/**
 * One A/B test switch.
 */
interface AbTestFlag {
    fun isEnabled(): Boolean
}
