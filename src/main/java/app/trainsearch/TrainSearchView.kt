/*
 * A screen contract that receives the search model, rows with optional train detail and a selected
 * index, messages, and a chosen date with its day text.
 */
package app.trainsearch

import app.session.SessionState
import train.TrainDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import java.util.Date

interface TrainSearchView {
    fun showSearchModel(data: TrainSearchModelView?)
    fun showTrains(sessionStates: List<SessionState>, data: TrainDetailModelView?, itemSelected: Int)
    fun showMessage(message: String)
    fun onDateSelected(date: Date, day: CharSequence)
}
