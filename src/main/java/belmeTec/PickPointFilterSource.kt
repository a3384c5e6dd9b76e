package belmeTec

import bus.filter.BusListPointFilterModelView
import io.reactivex.Single
import java.util.Date

/**
 * Loads one page of boarding (isDepart) or arrival pick points for the route on the given date.
 * oppositePointIds are the points already chosen on the other side of the trip.
 */
interface PickPointFilterSource {
    fun loadFilteredPoints(
        fromPointId: String,
        toPointId: String,
        date: Date,
        page: Int,
        search: String?,
        oppositePointIds: List<String?>,
        isDepart: Boolean
    ): Single<BusListPointFilterModelView>
}
