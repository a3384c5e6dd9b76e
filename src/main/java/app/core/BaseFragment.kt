/*
 * Fragment base that inflates getLayoutResId into the container without attaching it, then hands
 * the created view to onFragmentViewReady.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    protected abstract fun getLayoutResId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutResId(), container, false)

    protected abstract fun onFragmentViewReady(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentViewReady(view, savedInstanceState)
    }

    /**
     * Runs the action only while the fragment is added; otherwise the action is dropped, not
     * queued.
     */
    protected fun runWhenAdded(action: () -> Unit) {
        if (isAdded) action()
    }
}
