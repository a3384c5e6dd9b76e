/*
 * Loads travel blog items through the injected source's callback-based fetch. Items are shown in
 * the order they are returned, and an empty list or a failure shows the empty state. Unlike the
 * other presenters here, it neither sorts nor switches threads itself. The loaded list backs
 * onItemShown, which logs one impression per title until clearShownItems is called. detach drops
 * the view and then disposes the source.
 */
package app.home2

import android.view.View
import app.core.BaseComponent
import app.home.model.TravelBlogModelView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.isVisibleOnScreen
import javax.inject.Inject
import app.tracking2.ScreenTracker
import brivolix.TravelBlog

class TravelBlogPresenter(private var view: TravelBlogView?) : BaseComponent() {

    @Inject lateinit var factory: TravelBlog
    private var items: List<TravelBlogModelView> = emptyList()

    /**
     * Titles already logged as impressions. Each title is logged once until clearShownItems
     * empties the set.
     */
    private val shownTitles = mutableSetOf<String>()

    init {
        AppController.appComponent.inject(this)
    }

    private fun logEvent(title: String) {
        ScreenTracker.trackImpression(title, "Travel Blog")
    }

    private fun logItemViews(list: List<TravelBlogModelView>) {
        list.forEach { ScreenTracker.trackLoad(it.title, "Travel Blog") }
    }

    fun onItemShown(position: Int, view: View?) {
        // A position outside the loaded list falls back to an empty title. That title is
        // deduplicated like a real one.
        val title = items.getOrNull(position)?.title ?: ""
        if (!shownTitles.contains(title) && view.isVisibleOnScreen()) {
            shownTitles.add(title)
            logEvent(title)
        }
    }

    fun clearShownItems() {
        shownTitles.clear()
    }

    fun loadItems() {
        view?.showLoading()
        factory.fetch(
            { data ->
                view?.hideLoading()
                if (data.isNotEmpty()) {
                    // also runs on the result of the safe call, not through ?., so items is set
                    // even when the view has been detached.
                    view?.showItems(data).also { items = data }
                    logItemViews(data)
                } else {
                    view?.showEmptyState()
                }
            },
            {
                view?.hideLoading()
                view?.showEmptyState()
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        )
    }

    fun logTitleClick(title: String) {
        ScreenTracker.trackScreen(title, "Travel Blog")
    }

    fun detach() {
        view = null
        // The source is disposed directly, because this presenter keeps no CompositeDisposable.
        factory.dispose()
    }
}
