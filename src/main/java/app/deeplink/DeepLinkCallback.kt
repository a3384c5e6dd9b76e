package app.deeplink

/**
 * Callback for navigation actions triggered by deep links.
 */
interface DeepLinkCallback {
    fun openOneLink()
    fun openBusHome()
    /**
     * Fallback for any resolved screen other than bus home.
     */
    fun openDefault()
}
