/*
 * Maps a seat layout response into a view model, copying id, rows and cols as-is and converting
 * each seat in order; isSeatChoosed is not set here and stays false.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.detail.model.BusLayoutResponse
import java.io.Serializable

class BusLayoutModelView : Serializable {
    var id: Int? = 0
    var rows: Int? = 0
    var cols: Int? = 0
    var isSeatChoosed: Boolean = false
    var seats: MutableList<BusSeatsModelView> = mutableListOf()

    companion object {
        fun convertFromResponse(busLayoutResponse: BusLayoutResponse): BusLayoutModelView {
            return BusLayoutModelView().apply {
                // Nulls from the response pass through and replace the 0 defaults.
                this.id = busLayoutResponse.id
                this.rows = busLayoutResponse.rows
                this.cols = busLayoutResponse.cols
                // A null seat list leaves seats empty.
                busLayoutResponse.seats?.forEach {
                    this.seats.add(BusSeatsModelView.convertFromResponse(it))
                }
            }
        }
    }
}
