/*
 * Fetches info updates on an IO thread and handles the result on the main thread. A non-empty
 * result is sorted by orderId and shown as promos. An empty result or a failure shows search
 * history instead. The sorted list is kept so onItemShown can turn an adapter position into a
 * title and log at most one impression per title until clearShownItems is called. detach clears
 * the disposables and drops the view, so view calls after that are skipped.
 */
package app.home2

import android.view.View
import app.core.BaseComponent
import app.home.model.InfoUpdateModelView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.isVisibleOnScreen
import com.valteria.android.helpers.testWith
import infoupdate.InfoUpdateSource
import javax.inject.Inject
import app.tracking2.ScreenTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class InfoPresenter(private var view: InfoUpdateView?) : BaseComponent() {

    /**
     * Filled by the inject call in the init block, so it is ready before any public method runs.
     */
    @Inject lateinit var factory: InfoUpdateSource

    private val disposables = CompositeDisposable()
    /**
     * Stays empty until the first non-empty load. Until then every position resolves to no item.
     */
    private var items: List<InfoUpdateModelView> = emptyList()

    /**
     * Titles already logged as impressions. A title is added once and removed only by
     * clearShownItems, so scrolling back over an item does not log it again.
     */
    private val shownTitles = mutableSetOf<String>()

    init {
        AppController.appComponent.inject(this)
    }

    private fun logItemViews(list: List<InfoUpdateModelView>) {
        list.forEach { ScreenTracker.trackLoad(it.title, "Info Penting") }
    }

    private fun logEvent(title: String) {
        ScreenTracker.trackImpression(title, "Info Penting")
    }

    fun onItemShown(position: Int, view: View?) {
        // A position outside the loaded list, including any call before loading finishes, falls
        // back to an empty title. That title is deduplicated like a real one.
        val title = items.getOrNull(position)?.title ?: ""
        // Checks the set before visibility, so the visibility check runs only for titles not yet
        // logged. Items that share a title share one impression.
        if (!shownTitles.contains(title) && view.isVisibleOnScreen()) {
            shownTitles.add(title)
            logEvent(title)
        }
    }

    fun clearShownItems() {
        shownTitles.clear()
    }

    fun loadInfo() {
        // The empty state is set before the request starts, and both outcomes below call
        // hideProgress.
        view?.showEmptyState()
        disposables.testWith {
            factory.fetchInfoUpdates()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { data ->
                                view?.hideProgress()
                                if (data.isNotEmpty()) {
                                    // Sorts ascending by orderId. sortedWith is stable, so equal
                                    // orderIds keep the fetched order; for example, orderIds 3, 1,
                                    // 2 come out as 1, 2, 3.
                                    val sorted = data.sortedWith(Comparator { item1, item2 ->
                                        compareValues(item1.orderId, item2.orderId)
                                    })
                                    // Stored before showing, so the positions that reach
                                    // onItemShown index the same sorted order the view displays.
                                    items = sorted
                                    view?.showPromos(sorted)
                                    logItemViews(sorted)
                                } else {
                                    // An empty result leaves items unchanged, so the previous
                                    // load's list still backs onItemShown.
                                    view?.showSearchHistory()
                                }
                            },
                            {
                                view?.hideProgress()
                                view?.showSearchHistory()
                                // A failure falls back to the same search-history display as an
                                // empty result, and is also recorded in Crashlytics.
                                FirebaseCrashlytics.getInstance().recordException(it)
                            }
                    )
        }
    }

    fun logTitleClick(title: String) {
        ScreenTracker.trackScreen(title, "Info Penting")
    }

    fun detach() {
        disposables.clear()
        view = null
    }
}
