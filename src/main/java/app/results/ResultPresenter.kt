/*
 * Passes a banner result to a listener. A non-null message goes to onError first, then non-null
 * items go to onItemsLoaded, so one result can trigger both.
 */
package app.results

import app.core.BaseComponent
import model.BannerInfoModelView
import model.FlightInformationItem

class ResultPresenter(
    private var listener: ResultListener?
) : BaseComponent() {

    /**
     * Null values at each level are skipped without any callback.
     */
    private fun notifyItemsLoaded(items: List<FlightInformationItem>?) {
        items ?: return

        listener?.apply { onItemsLoaded(items) }
    }

    private fun notifyError(message: String?) {
        message ?: return

        listener?.apply { onError(message) }
    }

    fun onResult(result: BannerInfoModelView?) {
        result ?: return

        notifyError(result.message)
        notifyItemsLoaded(result.items)
    }

    /**
     * After this, no callbacks fire until a new presenter is created.
     */
    fun clearListener() {
        listener = null
    }
}
