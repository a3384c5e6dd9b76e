package app.home2

import android.view.View
import app.core.BaseComponent
import app.home.model.CampaignModelView
import app.tracking2.ScreenTracker
import campaign.CampaignFetcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.isVisibleOnScreen
import com.valteria.android.helpers.intOrZero
import javax.inject.Inject

/**
 * Result (List) Presenter
 */
class ResultListPresenter(private var view: ResultListView?) : BaseComponent() {

    @Inject
    lateinit var factory: CampaignFetcher

    private var items: List<CampaignModelView> = emptyList()
    private val trackedIds = mutableSetOf<String>()

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Tracks an item shown on screen.
     */
    private fun logTrackedItem(itemId: String) {
        ScreenTracker.trackImpression(itemId, "Dari Valteria")
    }

    /**
     * Tracks the loaded items.
     */
    private fun showItemLogs(data: List<CampaignModelView>) {
        for (item in data) {
            val id = item.title ?: ""
            ScreenTracker.trackLoad(id, "Dari Valteria")
        }
    }

    /**
     * Tracking actual impression if the view is visible by the user on screen.
     */
    fun trackImpression(position: Int, view: View?) {
        val item = items.getOrNull(position)
        val itemId = item?.title ?: ""
        // Each id is logged once until clearTracked. Items without a title and out-of-range
        // positions all share the "" id, so only the first of them is logged.
        if (itemId !in trackedIds && view.isVisibleOnScreen()) {
            trackedIds.add(itemId)
            logTrackedItem(itemId)
        }
    }

    /**
     * Clears the tracked items.
     */
    fun clearTracked() {
        trackedIds.clear()
    }

    /**
     * Loads the results and shows them sorted by their order.
     */
    fun loadItems() {
        view?.showLoading()
        factory.loadCampaigns(
                onSuccess = { campaigns ->
                    if (campaigns.isNotEmpty()) {
                        view?.hideLoading()
                        // A missing order sorts as 0. sortedBy is stable, so items with equal
                        // order keep their fetch order.
                        val sortedItems = campaigns.sortedBy { it.order?.toInt().intOrZero() }
                        view?.showItems(sortedItems)
                        // trackImpression looks up positions in this list, so it must match what
                        // the view shows.
                        items = sortedItems
                        showItemLogs(sortedItems)
                    } else {
                        // An empty result leaves items as the previous list.
                        view?.showEmpty()
                    }
                },
                onError = { error ->
                    view?.showEmpty()
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
        )
    }

    /**
     * Track screen view.
     */
    fun logScreenView(screenLabel: String) {
        ScreenTracker.trackScreen(screenLabel, "Dari Valteria")
    }

    /**
     * Releases the view and clears the disposables of the factory.
     */
    fun release() {
        // Callbacks that arrive after release reach no view because every call uses view?.
        view = null
        factory.clearDisposables()
    }

}
