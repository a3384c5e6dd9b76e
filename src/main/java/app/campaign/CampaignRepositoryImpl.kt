/*
 * Fetches campaigns by building a query URL and signed headers from the same parameter set,
 * calling CampaignApi with both, and reducing the wrapped response to its data list after unfold.
 */
package app.campaign

import api.base.BaseServiceAPI
import com.valteria.android.data.campaign.model.CampaignDataResponse
import io.reactivex.Single

class CampaignRepositoryImpl(
    private val api: CampaignApi
) : BaseServiceAPI(), CampaignRepository {

    private var baseUrl =
        "https://homepagecontent.travelapp.example/mainhome/v2/campaigns/"

    override fun getCampaignList(): Single<List<CampaignDataResponse>> {
        // The query string and the signature each get their own parameter map
        return api.getCampaignList(
            buildQueryString(baseUrl, defaultParams()),
            getSignedTokenHeaders(
                "GET",
                "/mainhome/v2/campaigns/",
                defaultParams()
            )
        )
            .unfold()
            .map {
                it.data
            }
    }

    /**
     * Builds a new ordered map on each call holding isActive=true; LinkedHashMap keeps insertion
     * order for anything that iterates it.
     */
    private fun defaultParams(): LinkedHashMap<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
            put("isActive", true)
        }

}
