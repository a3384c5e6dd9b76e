/*
 * Screens the presenter can open once a deep link is routed.
 */
package app.brivaro

import com.valteria.android.presentation.model.train.TrainSearchModelView

interface TrainDeepLinkView {
    fun showTrainSearch(view: TrainSearchModelView)
    fun showTrainHome()
    fun openDefault()
    fun openOneLink()
}
