/*
 * Callbacks a class implements to hear that connectivity was lost or restored.
 */
package app.core

interface ConnectivityCallbacks {
    fun onConnectivityLost()

    fun onConnectivityRestored()
}
