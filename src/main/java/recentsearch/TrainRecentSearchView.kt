/*
 * Driven by TrainRecentSearchPresenter, which sends list updates only while it is attached.
 */
package recentsearch

import com.valteria.android.presentation.model.train.TrainRecentSearchModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView

/**
 * Screen listing the recent train searches.
 */
interface TrainRecentSearchView {
    /**
     * The presenter calls this or hideEmptyList, then showRecentSearches.
     */
    fun showEmptyList()
    fun hideEmptyList()
    fun setClearMenuVisible(visible: Boolean)
    fun showRecentSearches(trainRecentSearchModelViews: List<TrainRecentSearchModelView>)
    fun openTrainList(trainSearchModelView: TrainSearchModelView)
}
