/*
 * Watches network changes for a lifecycle owner and passes them to one ConnectivityCallbacks
 * listener on the main thread. onCreate creates the coroutine scope, registers this object as a
 * network callback and checks the current connection. onDestroy unregisters it and releases the
 * listener. The pendingReconnect flag links onLost and onAvailable, so the listener is told about
 * a new network only after a loss or an offline start, not on every onAvailable call.
 */
package com.valteria.android.presentation.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valteria.android.AppController
import com.valteria.android.helpers.NetworkHelper
import app.core.ConnectivityCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class InternetConnectivityManager : ConnectivityManager.NetworkCallback(), DefaultLifecycleObserver {
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Set after a loss or an offline start and cleared by onAvailable, so a series of onAvailable
     * calls notifies the listener at most once.
     */
    private var pendingReconnect = false
    /**
     * Created in onCreate and set to null by release; while it is null, listener calls are
     * skipped.
     */
    private var scope: CoroutineScope? = null
    private var connectivityListener: ConnectivityCallbacks? = null

    // Without a connection at start, the next available network is reported to the listener
    private fun checkInitialConnection() {
        if (!NetworkHelper.isNetworkConnected()) {
            pendingReconnect = true
        }
    }

    fun release() {
        try {
            connectivityListener = null
            connectivityManager = null
            scope?.cancel()
            scope = null
        } catch (e: Exception) {
        }
    }

    fun setConnectivityListener(listener: ConnectivityCallbacks) {
        connectivityListener = listener
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        if (pendingReconnect) {
            // Launching in the Main scope moves the listener call off the thread that delivers
            // network callbacks.
            scope?.launch {
                connectivityListener?.onConnectivityLost()
            }
            pendingReconnect = false
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        scope = CoroutineScope(Dispatchers.Main)

        // The safe cast yields null if the service is missing, and every later use of
        // connectivityManager is null-safe.
        connectivityManager = AppController.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder()
                        .build(), this)
        checkInitialConnection()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // This must run before release() sets connectivityManager to null; otherwise the callback
        // could never be unregistered.
        connectivityManager?.unregisterNetworkCallback(this)
        release()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        scope?.launch {
            connectivityListener?.onConnectivityRestored()
        }
        pendingReconnect = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
