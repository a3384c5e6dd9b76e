/*
 * Holds one deal label's code, display name and selection flag, and identifies it by its code.
 */
package hotel.deals.view

import com.valteria.android.data.hotel.zalvolia.model.HotelDealsLabelResponse
import java.io.Serializable
import util.Identified

/**
 * selected is a var inside a data class, so changing it alters equals and hashCode of this label
 * and of any list holding it.
 */
data class HotelDealsLabelView(
    val labelCd: String,
    val labelName: String,
    var selected: Boolean
) : Identified, Serializable {

    override fun getIdentifier(): String = labelCd

    override fun toString(): String {
        return "HotelDealsLabelView(labelCd=$labelCd, labelName=$labelName, selected=$selected)"
    }

    companion object Factory {
        /**
         * A missing code or name becomes an empty string.
         */
        fun create(response: HotelDealsLabelResponse, selected: Boolean): HotelDealsLabelView {
            return HotelDealsLabelView(
                labelCd = response.labelCd ?: "",
                labelName = response.labelName ?: "",
                selected = selected
            )
        }
    }
}
