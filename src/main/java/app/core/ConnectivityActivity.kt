/*
 * Fragment base that keeps an InternetConnectivityManager observing its lifecycle from onCreate to
 * onDestroy and reporting to it as ConnectivityCallbacks; subclasses supply the lost and restored
 * handlers.
 */
package app.core

import android.os.Bundle
import android.view.View
import com.valteria.android.presentation.base.InternetConnectivityManager

abstract class ConnectivityActivity : BaseFragment(),
        ConnectivityCallbacks {
    private var connectivityManager: InternetConnectivityManager? = null

    private fun attachConnectivityManager() {
        // The manager is created inside runWhenAdded, so it can still be null when detach runs;
        // detach handles that.
        runWhenAdded {
            connectivityManager = InternetConnectivityManager()
            connectivityManager?.run {
                // The fragment itself is the listener, which is why it implements
                // ConnectivityCallbacks.
                this.setConnectivityListener(this@ConnectivityActivity)
                lifecycle.addObserver(this)
            }
        }
    }

    private fun detachConnectivityManager() {
        connectivityManager?.run {
            lifecycle.removeObserver(this)
        }
        // Clearing the reference lets a later attach start with a new manager.
        connectivityManager = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachConnectivityManager()
    }

    override fun onFragmentViewReady(root: View, savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        super.onDestroy()
        detachConnectivityManager()
    }
}
