/*
 * Converts pick points between PickPointModelView and the search-page row model
 * BusSearchPageModelView, and picks the type label and icon for a point. Only the exact type
 * "PICK_POINT" counts as a terminal; any other value, including an empty one, is treated as a
 * city. Icons and description text come from the application context, so they follow the app's
 * resources and locale.
 */
package app.bus.search

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.bus.nearby.BusSearchPageModelView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import com.valteria.android.presentation.model.bus.PickPointModelView

class PickPointMapper {

    fun getPointTypeLabel(type: String) = when (type) {
        "PICK_POINT" -> "Terminal"
        else -> "Kota"
    }

    fun getPointIcon(type: String): Drawable? = when (type) {
        "PICK_POINT" -> ContextCompat.getDrawable(AppController.instance, R.drawable.ic_bus_point)
        else -> ContextCompat.getDrawable(AppController.instance, R.drawable.place_city)
    }

    private fun buildDescriptionName(value: PickPointModelView) = when {
        // A point whose address is empty and whose id and name equal its own city's is the city
        // itself. It gets a localized prefix plus its name instead of an address.
        value.address.isEmpty() && value.id == value.city.id && value.name == value.city.name ->
            "${AppController.instance.getString(R.string.bus_search_description_name)} ${value.name}"
        else -> value.address
    }

    fun toPickPointModel(pickPointSearchPageModelView: BusSearchPageModelView): PickPointModelView {
        val pickPointModelView = PickPointModelView()
        val pickPointCity = PickPointCityModelView(
            pickPointSearchPageModelView.cityId,
            pickPointSearchPageModelView.query
        )
        // Fields map label→id, region→address, and cityId with query→city. toSearchPageModel maps
        // them back, so a round trip keeps them.
        pickPointModelView.id = pickPointSearchPageModelView.label
        pickPointModelView.name = pickPointSearchPageModelView.name
        pickPointModelView.address = pickPointSearchPageModelView.region
        pickPointModelView.type = pickPointSearchPageModelView.type
        pickPointModelView.city = pickPointCity
        return pickPointModelView
    }

    fun toSearchPageModel(pickPointModelView: PickPointModelView): BusSearchPageModelView {
        val pickPointSearchPageModelView = BusSearchPageModelView()
        pickPointSearchPageModelView.cityId = pickPointModelView.city.id
        pickPointSearchPageModelView.query = pickPointModelView.city.name
        pickPointSearchPageModelView.label = pickPointModelView.id
        pickPointSearchPageModelView.region = pickPointModelView.address
        pickPointSearchPageModelView.type = pickPointModelView.type
        pickPointSearchPageModelView.name = pickPointModelView.name
        pickPointSearchPageModelView.descriptionName = buildDescriptionName(pickPointModelView)
        pickPointSearchPageModelView.city2 = pickPointModelView.type
        pickPointSearchPageModelView.isTitleOnly = false
        return pickPointSearchPageModelView
    }

    /**
     * Header rows carry only the title and the two flags; every other field keeps
     * BusSearchPageModelView's defaults.
     */
    fun createTitleOnlyModel(message: String, isHistoryTitle: Boolean) =
            BusSearchPageModelView().apply {
                this.isTitleOnly = true
                this.isHistoryTitle = isHistoryTitle
                this.title = message
            }
}
