/*
 * Helpers for a hotel filter screen. Price values are rounded to steps of 10,000 and clamped
 * against a threshold. Saved selections from a HotelFilterState are restored onto chips,
 * checkboxes and service layouts. Each view's tag is used as the key into the state's maps and
 * into the caller's toggle maps. The caller owns those toggle maps and the hotel-type lists, and
 * this class changes them in place.
 */
package app.contract

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.valteria.android.helpers.intOrZero
import com.valteria.android.view.chip.ValteriaChip
import hotel.filter.HotelFilterState

class FilterViewHelper {
    // Caps the price at the threshold; lower prices are rounded in steps of 10,000.
    fun roundDownToMax(any: Any, threshold: Int): Double {
        // Math.round rounds to the nearest step, not down. For example, 123,456 below a threshold
        // of 500,000 gives 12.3456, which rounds to 12, so the result is 120,000.0.
        return if ((any as? Int).intOrZero() < threshold) {
            Math.round((any as? Int).intOrZero() / 10000f) * 10000.00
        } else {
            threshold.toDouble()
        }
    }

    // Keeps the price at least at the threshold; higher prices are rounded in steps of 10,000.
    fun roundUpToMin(any: Any, threshold: Int): Double {
        return if ((any as? Int).intOrZero() > threshold) {
            // A halfway value rounds up. For example, 45,000 above a threshold of 0 gives 4.5,
            // which rounds to 5, so the result is 50,000.0.
            Math.round((any as? Int).intOrZero() / 10000f) * 10000.00
        } else {
            threshold.toDouble()
        }
    }

    fun restoreStarSelection(chip: ValteriaChip, filterModelView: HotelFilterState, toggleStar: HashMap<Int, Int>) {
        // The chip tag is parsed as a number and looked up in roomCounts.
        val starCount: Int = ((chip.tag as? String)?.let { it.toIntOrNull() }).intOrZero()
        // An empty map returns without touching the chip, so a chip that is already checked stays
        // checked.
        if (filterModelView.roomCounts.isNullOrEmpty()) return
        // An entry counts as selected only when its value is exactly 1.
        if (filterModelView.roomCounts.containsKey(starCount) && filterModelView.roomCounts[starCount] == 1) {
            toggleStar[starCount] = 1
            chip.isChecked = true
        }
    }

    fun restoreBedTypeSelection(cb: CheckBox, filterModelView: HotelFilterState, toggleBedType: HashMap<String, Int>) {
        val id: String = cb.tag.toString()
        if (filterModelView.amenityCounts.isNullOrEmpty()) return
        if (filterModelView.amenityCounts.containsKey(id) && filterModelView.amenityCounts[id] == 1) {
            cb.isChecked = true
            toggleBedType[id] = 1
        }
    }

    /**
     * Reads starCounts keyed by the layout's tag. When the entry is 1, it marks the key in
     * toggleServices and selects the layout, icon and label together.
     */
    fun restoreServiceSelection(layout: LinearLayout,imageView: ImageView,textView: TextView,filterModelView: HotelFilterState,toggleServices: HashMap<String, Int>) {
        val id: String? = layout.tag as? String
        if (filterModelView.starCounts.isNullOrEmpty()) return
        if (filterModelView.starCounts.containsKey(id) && filterModelView.starCounts[id] == 1) {
            // A null tag is stored under the empty-string key.
            toggleServices[id ?: ""] = 1
            layout.isSelected = true
            imageView.isSelected = true
            textView.isSelected = true
        }
    }

    fun resetFilter(filterModel: HotelFilterState) {
        filterModel.keyword = null
        filterModel.sortBy = null
        // Each collection is replaced with a new empty instance rather than cleared.
        filterModel.roomCounts = HashMap()
        filterModel.starCounts = HashMap()
        filterModel.amenityCounts = HashMap()
        filterModel.maxPrice = filterModel.maxDistance
        filterModel.minPrice = filterModel.page
        filterModel.extraParams = HashMap()
        filterModel.areaIds = ArrayList()
        filterModel.facilityIds = ArrayList()
    }
    fun updateHotelType(chips: CompoundButton?, isChecked: Boolean, hotelType: MutableList<String>, hotelTypeAnalytic: MutableList<String>) {
        val chip: ValteriaChip? = chips as? ValteriaChip
        val id: String = chip?.tag as? String ?: ""
        // A null contentDescription becomes the string "null" here.
        val idAnalytic: String = chip?.contentDescription.toString()

        if (isChecked && id.isNotEmpty()) {
            // Nothing checks for an existing entry, so a repeated check adds the id again.
            hotelType.add(id)
            hotelTypeAnalytic.add(idAnalytic)
        } else {
            // This also runs for a checked chip with an empty id. remove drops only the first
            // matching entry.
            if (hotelType.contains(id)) {
                hotelType.remove(id)
            }
            if (hotelTypeAnalytic.contains(idAnalytic)) {
                hotelTypeAnalytic.remove(idAnalytic)
            }
        }
        chip?.isChecked = isChecked
    }

    /**
     * In these maps a key present with value 1 means selected. Deselecting removes the key instead
     * of storing 0.
     */
    fun updateToggleMap(map: HashMap<String, Int>, key: String, isAdd: Boolean) {
        if (isAdd) {
            map[key] = 1
        } else if (map.containsKey(key)) {
            map.remove(key)
        }
    }

    fun updateBedTypeToggle(bedType: CompoundButton?, isCheck: Boolean, toggle: HashMap<String, Int>) {
        val checkbox: CheckBox? = bedType as? CheckBox
        // A missing or non-String tag is stored under the empty-string key.
        val id: String = checkbox?.tag as? String ?: ""
        updateToggleMap(toggle, id, isCheck)
        checkbox?.isChecked = isCheck
    }
}
