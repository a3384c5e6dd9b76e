/*
 * Builds the night choices and the minimum-stay message for a room-night picker and pushes them to
 * the RoomNightChangeContract view. onNightSelected shows the message first and then the options.
 * onNightsComputed derives a count from a check-in value and a night count and reports it through
 * onNightsChanged.
 */
package app.hotel.roomdetail

import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.R

class RoomNightChangePresenter(private val contract: RoomNightChangeContract): BaseComponent() {

    private fun buildNightOptions(nights: Int){
        var nightItemList = mutableListOf<String>()
        // Inclusive range up to 15, e.g. nights = 3 gives 13 entries from "3 …" to "15 …". If
        // nights is over 15 the list is empty.
        for (i in nights .. 15){
            // The night label is read from resources on every iteration.
            nightItemList.add("$i ${AppController.instance.getString(R.string.msg_night)}")
        }
        contract.showNightOptions(nightItemList)
    }

    private fun showMinNightMessage(nights: Int){
        val minLOS = AppController.instance.getString(R.string.msg_min_night)
        val nightLabel = AppController.instance.getString(R.string.msg_night)
        // Reads as the minimum-stay text, then the count, then the night label.
        contract.showMessage("$minLOS $nights $nightLabel")
    }

    fun onNightSelected(night: Int){
        showMinNightMessage(night)
        buildNightOptions(night)
    }

    fun onNightsComputed(checkIn: Int, night: Int){
        // Example: checkIn = 2, night = 3 gives 2 + 12 + 1 = 15.
        val nightItem = checkIn + (15 - night) + 1
        contract.onNightsChanged(nightItem)
    }
}
