package app.home2

import android.content.Context
import android.view.View
import app.base.HotelSearchState
import app.core.BaseComponent
import app.home.model.HomeState
import app.tracking2.ScreenTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isVisibleOnScreen
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import teldevex.AlternativeAccommodationRepository
import javax.inject.Inject

/**
 * Loads the alternative accommodations of the home screen and tracks their impressions and clicks.
 */
class AlternativeAccommodationPresenter(private var view: InfoView?) : BaseComponent() {

    @Inject lateinit var factory: AlternativeAccommodationRepository

    private var context: Context? = null

    /**
     * Labels already reported as impressions; cleared on every resume.
     */
    private val shownLabels = mutableSetOf<String>()

    /**
     * An empty result or an error hides the section through showLoading.
     */
    private val observer = object : Observer<List<HomeState>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(data: List<HomeState>) {
            if (data.isNotEmpty()) {
                view?.hideLoading()
                view?.showItems(data.sortedBy { it.count.intOrZero() })
            } else {
                view?.showLoading()
            }
        }

        override fun onError(e: Throwable) {
            view?.showLoading()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onComplete() {
        }
    }

    init {
        AppController.appComponent.inject(this)
    }

    fun attach(context: Context?) {
        this.context = context
    }

    fun start() {
        factory.addObserver(observer)
    }

    /**
     * Loads the list again; the result arrives through the observer added in start.
     */
    fun showRetry() {
        factory.getData()
    }

    fun resume() {
        shownLabels.clear()
    }

    fun stop() {
        factory.removeObserver(observer)
    }

    fun detach() {
        view = null
        context = null
    }

    /**
     * Opens the hotel list with the default one-night search.
     */
    fun trackSelection() {
        view?.showHotelInfo(HotelSearchState.createDefaultSearch(""))
    }

    fun trackClick(label: String) {
        ScreenTracker.trackScreen(label, SECTION_NAME)
    }

    fun trackImpression(view: View, label: String) {
        if (!shownLabels.contains(label) && view.isVisibleOnScreen()) {
            shownLabels.add(label)
            ScreenTracker.trackImpression(label, SECTION_NAME)
        }
    }

    companion object {
        private const val SECTION_NAME = "Akomodasi Alternatif"
    }
}
