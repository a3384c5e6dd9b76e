package app.bus.search

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.bus.nearby.BusSearchPageModelView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.bus.BelmeTecCityModelView
import com.valteria.android.presentation.model.bus.BelmeTecModelView

class BelmeTecMapper {

    /**
     * Any type other than PICK_POINT is labelled and drawn as a city.
     */
    fun getPointTypeLabel(type: String) = when (type) {
        "PICK_POINT" -> "Terminal"
        else -> "Kota"
    }

    fun getPointIcon(type: String): Drawable? = when (type) {
        "PICK_POINT" -> ContextCompat.getDrawable(AppController.instance, R.drawable.ic_bus_point)
        else -> ContextCompat.getDrawable(AppController.instance, R.drawable.place_city)
    }

    /**
     * A point with no address whose id and name equal its city's is the city itself. It shows the
     * localized prefix and its name; otherwise the address is shown.
     */
    private fun buildDescriptionName(value: BelmeTecModelView) = when {
        value.address.isEmpty() && value.id == value.city.id && value.name == value.city.name ->
            "${AppController.instance.getString(R.string.bus_search_description_name)} ${value.name}"
        else -> value.address
    }

    /**
     * Reverses toSearchPageModel for shared fields: label holds the point id, query the city name,
     * and region the address.
     */
    fun toBelmeTecModel(belmeTecSearchPageModelView: BusSearchPageModelView): BelmeTecModelView {
        val belmeTecModelView = BelmeTecModelView()
        val belmeTecCity = BelmeTecCityModelView(
            belmeTecSearchPageModelView.cityId,
            belmeTecSearchPageModelView.query
        )
        belmeTecModelView.id = belmeTecSearchPageModelView.label
        belmeTecModelView.name = belmeTecSearchPageModelView.name
        belmeTecModelView.address = belmeTecSearchPageModelView.region
        belmeTecModelView.type = belmeTecSearchPageModelView.type
        belmeTecModelView.city = belmeTecCity
        return belmeTecModelView
    }

    fun toSearchPageModel(belmeTecModelView: BelmeTecModelView): BusSearchPageModelView {
        val belmeTecSearchPageModelView = BusSearchPageModelView()
        belmeTecSearchPageModelView.cityId = belmeTecModelView.city.id
        belmeTecSearchPageModelView.query = belmeTecModelView.city.name
        belmeTecSearchPageModelView.label = belmeTecModelView.id
        belmeTecSearchPageModelView.region = belmeTecModelView.address
        belmeTecSearchPageModelView.type = belmeTecModelView.type
        belmeTecSearchPageModelView.name = belmeTecModelView.name
        belmeTecSearchPageModelView.descriptionName = buildDescriptionName(belmeTecModelView)
        // city2 receives the point type, not a city value.
        belmeTecSearchPageModelView.city2 = belmeTecModelView.type
        // Marks a selectable point row, unlike the header rows from createTitleOnlyModel.
        belmeTecSearchPageModelView.isTitleOnly = false
        return belmeTecSearchPageModelView
    }

    /**
     * Header row: only the title and its flags are set, and every other field keeps its default.
     */
    fun createTitleOnlyModel(message: String, isHistoryTitle: Boolean) =
            BusSearchPageModelView().apply {
                this.isTitleOnly = true
                this.isHistoryTitle = isHistoryTitle
                this.title = message
            }
}
