/*
 * Serializable sort choice stored as a SortOrder ordinal, defaulting to ASC_PRICE.
 */
package bus.filter

import com.valteria.android.helpers.SortOrder
import java.io.Serializable

class BusSortOrder : Serializable {
    var sortType: Int = SortOrder.ASC_PRICE.ordinal
}
