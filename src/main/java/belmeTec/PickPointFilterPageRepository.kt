/*
 * Loads one page of pick points for the filter screen. Null opposite ids are dropped before the
 * repository call, and each returned point becomes a filter row whose displayName starts equal to
 * originalName. An empty page fails the Single with NotContinuableException instead of emitting a
 * list.
 */
package belmeTec

import bus.filter.PickPointFilterModelView
import bus.filter.BusListPointFilterModelView
import bus.search.PickPointFilterRepository
import com.valteria.android.helpers.exceptions.NotContinuableException
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import io.reactivex.Single
import java.util.Date

/**
 * PickPointFilterSource over the pick-point filter api: a page of points, none of them selected yet.
 * A page without points ends the paging (NotContinuableException).
 */
class PickPointFilterPageRepository(private val repository: PickPointFilterRepository) : PickPointFilterSource {

    /**
     * filterNotNull drops the nulls, so [null, "7"] reaches the repository as ["7"].
     */
    override fun loadFilteredPoints(
        fromPointId: String,
        toPointId: String,
        date: Date,
        page: Int,
        search: String?,
        oppositePointIds: List<String?>,
        isDepart: Boolean
    ): Single<BusListPointFilterModelView> =
        repository.searchPickPointData(fromPointId, toPointId, date, page, search, oppositePointIds.filterNotNull(), isDepart)
            .map { data ->
                if (data.points.isEmpty()) throw NotContinuableException()
                // The page's own available value and each point's available value are carried over
                // separately.
                BusListPointFilterModelView(data.available, data.points.map {
                    PickPointFilterModelView(
                        id = it.id,
                        originalName = it.name,
                        displayName = it.name,
                        address = it.address,
                        lat = it.locationLat,
                        long = it.locationLong,
                        city = PickPointCityModelView(it.city.id, it.city.name),
                        type = it.type,
                        available = it.available,
                        isSelected = false
                    )
                })
            }
}
