/*
 * Fetches reward points for an optional token and pushes the results to registered observers.
 */
package reward

import com.valteria.android.presentation.model.sso.RewardModelView
import io.reactivex.Observer

interface RewardDataSource {
    fun addObserver(observer: Observer<RewardModelView>)
    fun removeObserver(observer: Observer<RewardModelView>)
    fun fetchReward(token: String?)
}
