/*
 * Turns a HotelDealsDataResponse into a serializable, null-free view of one deals quick filter and
 * its labels. Factory.create fills in empty strings, zeros and false for missing fields and builds
 * each label through HotelDealsLabelView.create. equals and hashCode compare all seven fields.
 */
package hotel.deals.view

import app.util.isOne
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsDataResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import java.io.Serializable

class HotelDealsDataView(
    val quickFilterId: String,
    val quickFilterName: String,
    val quickFilterDescription: String,
    val isFlashSale: Boolean,
    val ttl: Long,
    val limit: Int,
    val labels: List<HotelDealsLabelView>?
) : Serializable {

    companion object Factory {
        /**
         * Missing strings become empty, and endTime and maxLabelLimit go through longOrZero and
         * intOrZero. A null flag ends the ?. chain and booleanOrFalse turns it into false, while a
         * non-null flag that is not an integer string makes toInt throw.
         */
        fun create(response: HotelDealsDataResponse): HotelDealsDataView {
            val quickFilterId = response.quickFilterId ?: ""
            val quickFilterName = response.quickFilterName ?: ""
            val quickFilterDescription = response.quickFilterDescription ?: ""
            // The flash sale flag arrives as a numeric string
            val isFlashSale = response.isFlashSale?.toInt()?.isOne().booleanOrFalse()
            val ttl = response.endTime.longOrZero()
            val limit = response.maxLabelLimit.intOrZero()
            // Only the first label starts out selected
            val labels = response.labels?.mapIndexed { index, hotelDealsLabel ->
                HotelDealsLabelView.create(hotelDealsLabel, index == 0)
            }

            // labels stays null when the response has none, and an empty list yields no selected
            // label.
            return HotelDealsDataView(
                quickFilterId = quickFilterId,
                quickFilterName = quickFilterName,
                quickFilterDescription = quickFilterDescription,
                isFlashSale = isFlashSale,
                ttl = ttl,
                limit = limit,
                labels = labels
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelDealsDataView) return false

        if (quickFilterId != other.quickFilterId) return false
        if (quickFilterName != other.quickFilterName) return false
        if (quickFilterDescription != other.quickFilterDescription) return false
        if (isFlashSale != other.isFlashSale) return false
        if (ttl != other.ttl) return false
        if (limit != other.limit) return false
        // List equality compares labels in order using their data-class equals, which includes the
        // mutable selected flag, so toggling a label changes both equals and hashCode of this
        // view.
        if (labels != other.labels) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same seven fields as equals, so equal views hash
     * alike; true adds 1, false adds 0 and null labels add 0.
     */
    override fun hashCode(): Int {
        var result = quickFilterId.hashCode()
        result = 31 * result + quickFilterName.hashCode()
        result = 31 * result + quickFilterDescription.hashCode()
        result = 31 * result + (if (isFlashSale) 1 else 0)
        result = 31 * result + ttl.hashCode()
        result = 31 * result + limit
        result = 31 * result + (labels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HotelDealsDataView(quickFilterId=$quickFilterId, quickFilterName=$quickFilterName, quickFilterDescription=$quickFilterDescription, isFlashSale=$isFlashSale, ttl=$ttl, limit=$limit, labels=$labels)"
    }
}
