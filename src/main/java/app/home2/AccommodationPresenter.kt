package app.home2

import app.accommodation.AccomListContract
import app.base.HotelSearchState
import app.core.BaseComponent
import app.databinding.GuidelineBinding2
import app.home.model.FormState
import app.tracking2.ScreenTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.isVisibleOnScreen
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Loads the recommended accommodation types of the home screen into four cards. Card N shows item
 * N; an item with rating 0 is the blank that pads three items to four and hides its card.
 */
class AccommodationPresenter(private var view: HomeSectionView?) : BaseComponent() {

    @Inject lateinit var factory: AccomListContract
    @Inject lateinit var sectionBuilder: HomeSectionBuilder

    private var items: List<FormState> = emptyList()
    private var layouts: List<GuidelineBinding2> = emptyList()

    /**
     * Titles already reported as impressions; cleared on pause.
     */
    private val shownTitles = mutableSetOf<String>()

    private val observer = object : Observer<List<FormState>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(data: List<FormState>) {
            items = data
            showItems()
            data.forEach { ScreenTracker.trackLoad(it.email ?: "", SECTION_NAME) }
        }

        override fun onError(e: Throwable) {
            view?.refreshSections()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onComplete() {
        }
    }

    init {
        AppController.appComponent.inject(this)
    }

    fun start() {
        factory.addObserver(observer)
    }

    fun refresh() {
        factory.getData()
    }

    fun bindLayouts(
        firstCardBinding: GuidelineBinding2,
        secondCardBinding: GuidelineBinding2,
        thirdCardBinding: GuidelineBinding2,
        fourthCardBinding: GuidelineBinding2
    ) {
        layouts = sectionBuilder.buildViewList(firstCardBinding, secondCardBinding, thirdCardBinding,
            fourthCardBinding)
        // Items that arrived before the cards were handed over are shown now.
        if (items.isNotEmpty()) showItems()
    }

    /**
     * With no item to show the whole section is hidden.
     */
    private fun showItems() {
        if (layouts.isEmpty()) return
        if (sectionBuilder.countVisibleItems(items) == 0) {
            view?.refreshSections()
            return
        }
        view?.showEmptyState()
        items.forEachIndexed { index, item ->
            val layout = layouts.getOrNull(index) ?: return@forEachIndexed
            if (item.rating == 0) {
                view?.hideSection()
            } else {
                view?.showSectionItem(item, layout)
                view?.openItemDetail(layout, item.phone ?: "")
            }
        }
    }

    /**
     * Reports each shown card that is on screen once, until pause.
     */
    fun load() {
        layouts.forEachIndexed { index, layout ->
            val item = items.getOrNull(index) ?: return@forEachIndexed
            val title = item.email ?: ""
            if (item.rating != 0 && !shownTitles.contains(title) && layout.root.isVisibleOnScreen()) {
                shownTitles.add(title)
                ScreenTracker.trackImpression(title, SECTION_NAME)
            }
        }
    }

    /**
     * Opens the hotel list of the tapped card's city (its id), under the card's title.
     */
    fun selectLayout(index: Int) {
        val item = items.getOrNull(index) ?: return
        if (item.rating == 0) return
        ScreenTracker.trackScreen(item.email ?: "", SECTION_NAME)
        view?.showSearchResult(createSearchModel(item), "")
    }

    /**
     * Check-in comes from the item ("yyyy-MM-dd"), else today; nights, guests and rooms from the
     * item when positive, else the default one-night search.
     */
    private fun createSearchModel(item: FormState): HotelSearchModelView {
        val searchModel = HotelSearchState.createDefaultSearch(item.name.orEmpty())
        searchModel.hotel = HotelModelView(item.name, HotelConstants.SearchLocationType.CITY, item.name).apply {
            searchType = HotelConstants.SearchLocationType.CITY
        }
        searchModel.areaLabel = item.email
        val checkIn = try {
            item.address?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }
        } catch (e: ParseException) {
            null
        }
        if (checkIn != null) searchModel.checkInDate = checkIn
        item.city.toIntOrNull()?.takeIf { it > 0 }?.let { searchModel.nightCount = it }
        item.country.toIntOrNull()?.takeIf { it > 0 }?.let { searchModel.guessNumber = it }
        item.zipCode.toIntOrNull()?.takeIf { it > 0 }?.let { searchModel.roomCount = it }
        val calendar = Calendar.getInstance()
        calendar.time = searchModel.checkInDate
        calendar.add(Calendar.DATE, searchModel.nightCount)
        searchModel.checkOutDate = calendar.time
        return searchModel
    }

    fun pause() {
        shownTitles.clear()
    }

    fun stop() {
        factory.removeObserver(observer)
    }

    fun release() {
        view = null
        layouts = emptyList()
    }

    companion object {
        private const val SECTION_NAME = "Akomodasi"
    }
}
