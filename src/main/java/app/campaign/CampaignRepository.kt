/*
 * Contract for loading the campaign list as one RxJava result.
 */
package app.campaign

import com.valteria.android.data.campaign.model.CampaignDataResponse
import io.reactivex.Single

interface CampaignRepository {
    fun getCampaignList(): Single<List<CampaignDataResponse>>
}
