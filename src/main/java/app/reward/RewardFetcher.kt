/*
 * Contract for registering reward observers and starting a token-based fetch.
 */
package app.reward

import com.valteria.android.data.sso.reward.model.response.RewardResponse

interface RewardFetcher {
    fun addObserver(observer: io.reactivex.Observer<RewardResponse>)
    fun fetchRewards(token: String)
}
