package model

import com.valteria.android.data.base.model.response.bannerinfo.model.BannerInfoMainResponse
import java.io.Serializable

/**
 * Passed in an Intent extra, so it and its items must stay Serializable.
 */
data class BannerInfoModelView(
    var title: String? = null,
    var items: List<FlightInformationItem>? = null
) : Serializable {

    /**
     * The banner list heading; screens that show it as a message read it under this name.
     */
    val message: String?
        get() = title

    companion object {
        fun from(response: BannerInfoMainResponse): BannerInfoModelView {
            return BannerInfoModelView(
                title = response.title,
                items = response.data?.map { FlightInformationItem.from(it) }
            )
        }
    }
}
