/*
 * Loads destination labels from an injected ExoticDestinationSource, forwards them to an
 * ExoticDestinationView and logs load, impression and screen events with ScreenTracker. A single
 * observer is built during construction, attached in onStart and detached in onStop; refresh asks
 * the source for data. The last non-empty list is kept so item impressions can be matched by
 * position. A set of seen subtitles lets each one be tracked at most once until resetImpressions
 * clears it.
 */
package app.exotic

import android.view.View
import app.core.BaseComponent
import app.home.model.LabelItem
import app.repository.exotic.ExoticDestinationSource
import app.tracking2.ScreenTracker
import com.valteria.android.helpers.isVisibleOnScreen
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.valteria.android.AppController
import javax.inject.Inject

class ExoticDestinationPresenter(listener: ExoticDestinationView?) : BaseComponent() {
    private val shownTitles = mutableSetOf<String>()
    private var destinations: List<LabelItem> = emptyList()
    private var view: ExoticDestinationView? = listener

    /**
     * Injection must run before anything reads listFactory, which is lateinit.
     */
    init {
        AppController.appComponent.inject(this)
        createListObserver()
    }

    @Inject lateinit var listFactory: ExoticDestinationSource
    private lateinit var listObserver: Observer<List<LabelItem>>

    private fun createListObserver() {
        listObserver = object : Observer<List<LabelItem>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(exoticDestinationList: List<LabelItem>) {
                // An empty list shows the empty state but keeps the previous destinations for
                // position lookups.
                if (exoticDestinationList.isNotEmpty()) {
                    destinations = exoticDestinationList
                    view?.showDestinations(exoticDestinationList)
                    view?.hideLoading()
                    trackImpressions(exoticDestinationList)
                } else {
                    view?.showEmpty()
                }
            }

            override fun onError(e: Throwable) {
                view?.showEmpty()
            }

            override fun onComplete() {}
        }
    }

    private fun trackImpressions(destinations: List<LabelItem>) {
        for (item in destinations) {
            val destination = item.subtitle ?: ""
            ScreenTracker.trackLoad(destination, "Jelajahi Nusantara")
        }
    }

    private fun trackDestinationClick(destination: String) {
        ScreenTracker.trackImpression(destination, "Jelajahi Nusantara")
    }

    override fun onStart() {
        listFactory.addObserver(listObserver)
    }

    override fun onStop() {
        listFactory.removeObserver(listObserver)
    }

    fun refresh() {
        listFactory.getData()
    }

    /**
     * After this, the observer's view callbacks are dropped; the observer itself stays registered
     * until onStop.
     */
    fun detachView() {
        view = null
    }

    fun trackItemImpression(position: Int, itemView: View?) {
        // An out-of-range position and a null subtitle both yield the key "", so all such items
        // share a single impression.
        val destination = destinations.getOrNull(position)?.subtitle ?: ""
        if (!shownTitles.contains(destination) && itemView.isVisibleOnScreen()) {
            shownTitles.add(destination)
            trackDestinationClick(destination)
        }
    }

    fun resetImpressions() {
        shownTitles.clear()
    }

    fun trackDestinationView(title: String) {
        ScreenTracker.trackScreen(title, "Jelajahi Nusantara")
    }
}
