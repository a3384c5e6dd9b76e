package reward

import com.valteria.android.presentation.model.sso.RewardModelView
import reactive.Observer2

/**
 * Observers receive each fetched reward as a RewardModelView.
 */
internal interface RewardDataSource {
    fun addObserver(observer: Observer2<RewardModelView>)
    fun removeObserver(observer: Observer2<RewardModelView>)
    fun fetchReward(token: String?)
}
