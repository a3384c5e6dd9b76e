/*
 * Fetches the news list on an IO thread, then sorts it by orderId on the main thread and shows it.
 * An empty list or a failed request shows the empty state instead. The sorted list backs
 * onItemShown, which logs at most one impression per title until clearShownItems is called. Each
 * successful non-empty load logs every item once, and clicks are logged separately through
 * logTitleClick. detach clears the disposables and drops the view.
 */
package app.home2

import android.view.View
import app.core.BaseComponent
import app.home.model.NewsItemModelView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.isVisibleOnScreen
import com.valteria.android.helpers.testWith
import javax.inject.Inject
import news.NewsRepository
import app.tracking2.ScreenTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class NewsPresenter(private var view: NewsView?) : BaseComponent() {

    @Inject lateinit var factory: NewsRepository
    /**
     * Cleared rather than disposed in detach, so the container can still accept work afterwards.
     */
    private val disposables = CompositeDisposable()
    private var items: List<NewsItemModelView> = emptyList()

    /**
     * Titles already logged as impressions. Each title is logged once until clearShownItems
     * empties the set.
     */
    private val shownTitles = mutableSetOf<String>()

    init {
        AppController.appComponent.inject(this)
    }

    private fun logEvent(title: String) {
        ScreenTracker.trackImpression(title, "What's New")
    }

    private fun logItemViews(list: List<NewsItemModelView>) {
        list.forEach { ScreenTracker.trackLoad(it.title, "What's New") }
    }

    fun onItemShown(position: Int, view: View?) {
        // A position outside the loaded list, including any call before the first load, resolves
        // to an empty title. That title is deduplicated like any other.
        val title = items.getOrNull(position)?.title ?: ""
        if (!shownTitles.contains(title) && view.isVisibleOnScreen()) {
            shownTitles.add(title)
            logEvent(title)
        }
    }

    fun clearShownItems() {
        shownTitles.clear()
    }

    fun loadNews() {
        // Loading starts here, and every branch below calls hideLoading before showing its result.
        view?.showLoading()
        disposables.testWith {
            factory.fetchNewsList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { data ->
                                if (data.isNotEmpty()) {
                                    view?.hideLoading()
                                    // An ascending, stable sort: orderIds 3, 1, 2 are shown as 1,
                                    // 2, 3, and equal orderIds keep their fetched order.
                                    val sorted = data.sortedWith(Comparator { item1, item2 ->
                                        compareValues(item1.orderId, item2.orderId)
                                    })
                                    // Assigned before showItems, so adapter positions match the
                                    // sorted list.
                                    items = sorted
                                    view?.showItems(sorted)
                                    logItemViews(sorted)
                                } else {
                                    view?.hideLoading()
                                    // An empty response is shown the same way as a failure but is
                                    // not reported, and items keeps the previous list.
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
    }

    fun logTitleClick(title: String) {
        ScreenTracker.trackScreen(title, "What's New")
    }

    fun detach() {
        disposables.clear()
        view = null
    }
}
