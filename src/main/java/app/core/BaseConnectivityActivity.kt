/*
 * Gives each subclass activity connectivity callbacks. onCreate builds an
 * InternetConnectivityManager, registers the activity as its listener and adds it as a lifecycle
 * observer; onDestroy removes that observer and drops the reference.
 */
package app.core

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.valteria.android.presentation.base.InternetConnectivityManager

abstract class BaseConnectivityActivity<DB : ViewDataBinding>
    : BindingActivity<DB>(), ConnectivityCallbacks
{
    // Null before onCreate and again after onDestroy.
    private var connectivityManager: InternetConnectivityManager? = null

    private fun registerConnectivityObserver() {
        connectivityManager = InternetConnectivityManager().apply {
            setConnectivityListener(this@BaseConnectivityActivity)
            lifecycle.addObserver(this)
        }
    }

    private fun unregisterConnectivityObserver() {
        connectivityManager?.let {
            lifecycle.removeObserver(it)
        }
        connectivityManager = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerConnectivityObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterConnectivityObserver()
    }
}
