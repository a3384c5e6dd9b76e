package app.core

import android.os.Bundle
import android.view.View
import com.valteria.android.presentation.base.InternetConnectivityManager

/**
 * Base of the binding fragments: the layout id, an optional view-ready hook and the connectivity
 * callbacks, watched from onCreate to onDestroy like BaseConnectivityActivity does.
 */
abstract class BaseFragmentLayout : BaseFragment(), ConnectivityCallbacks {

    private var connectivityManager: InternetConnectivityManager? = null

    protected fun getLayoutId(): Int = getLayoutResId()

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectivityManager = InternetConnectivityManager().apply {
            setConnectivityListener(this@BaseFragmentLayout)
            lifecycle.addObserver(this)
        }
    }

    override fun onDestroy() {
        connectivityManager?.let {
            lifecycle.removeObserver(it)
        }
        connectivityManager = null
        super.onDestroy()
    }

    override fun onConnectivityLost() {
    }

    override fun onConnectivityRestored() {
    }

    /**
     * Skips the action once the fragment is detached or its view is gone, for results that arrive
     * late.
     */
    protected fun runSafely(action: () -> Unit) {
        if (isAdded && view != null) action()
    }

    open fun clearFindViewByIdCache() {
    }
}
