package app.search.model

import com.valteria.android.presentation.model.hotel.BedTypeModelView

import java.io.Serializable

/**
 * Holds amenity flags and bed-type choices for filtering rooms. It is Serializable so it can be
 * passed through Java serialization.
 */
class RoomFilter : Serializable {

    var wifi: Boolean = false
    var breakfast: Boolean = false
    var parking: Boolean = false
    var pool: Boolean = false
    var gym: Boolean = false
    var spa: Boolean = false
    var freeCancel: Boolean = false

    var bedTypeName: String= ""
    var bedTypeCode: String= ""
    var bedType: BedTypeModelView? = null

    /**
     * Counts the amenity flags that are set. Bed-type fields are not counted, so the result is
     * between 0 and 7.
     */
    fun countEnabledOptions(): Int {
        var count = 0
        if (wifi) count++
        if (breakfast) count++
        if (parking) count++
        if (pool) count++
        if (gym) count++
        if (spa) count++
        if (freeCancel) count++
        return count
    }
}
