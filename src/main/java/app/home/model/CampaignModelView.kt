/*
 * Maps a CampaignDataResponse into a mutable, serializable, identifiable campaign view model;
 * every field defaults to empty text or inactive.
 */
package app.home.model

import com.valteria.android.data.campaign.model.CampaignDataResponse
import com.valteria.android.helpers.nullToZero
import com.valteria.android.helpers.toBooleanValue
import java.io.Serializable
import util.Identified

class CampaignModelView(
    var id: String? = "",
    var title: String? = "",
    var description: String? = "",
    var order: String? = "",
    var image: String? = "",
    var url: String? = "",
    var active: Boolean = false
) : Serializable, Identified {

    /**
     * A null id gives the text "null" here, because Kotlin's toString on a null receiver returns
     * that.
     */
    override fun getIdentifier(): String = id.toString()

    companion object {
        fun fromResponse(response: CampaignDataResponse): CampaignModelView = CampaignModelView(
            id = response.id.nullToZero(),
            title = response.title.orEmpty(),
            description = response.description.orEmpty(),
            order = response.order.orEmpty(),
            image = response.image.orEmpty(),
            url = response.url.orEmpty(),
            active = response.isActive.toBooleanValue()
        )
    }
}
