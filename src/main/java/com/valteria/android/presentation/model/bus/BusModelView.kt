/*
 * Builds a bus listing view model from a schedule response, reading nearly every value from the
 * response's fleet object. Each missing value becomes an empty string, false, or an empty mutable
 * list. A response with no fleet therefore yields blank text, status false and no facilities or
 * taken seats. Operator details come from a separate converter that receives the whole response.
 * Id and logo are assigned after construction because they are inherited merchant properties
 * rather than constructor parameters.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.model.BusListScheduleResponse
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.presentation.model.common.MerchantModelView

data class BusModelView(
                val code: String = "",
                val seatClass: String = "",
                val seatSubClass: String = "",
                val busType: String = "",
                val busOperator: BusOperatorModelView? = null,
                val facilities: MutableList<BusFacilitiesModelView> = mutableListOf(),
                val status: Boolean = false,
                val requiresPassengerId: Boolean = true,
                val template: String? = "",
                val takenSeat: MutableList<String> = mutableListOf()
) : MerchantModelView() {

    companion object {

        fun convertFromResponse(busListResponse: BusListScheduleResponse): BusModelView {
            val fleet = busListResponse.fleet
            val code = fleet?.code ?: ""
            val seatClass = fleet?.seatclass ?: ""
            val seatSubClass = fleet?.seatSubClass ?: ""
            val busType = fleet?.busType ?: ""
            val busOperator = BusOperatorModelView.convertFromResponse(busListResponse)
            val facilities = fleet?.facilities?.map {
                BusFacilitiesModelView.convertFromData(it)
            }?.toMutableList() ?: mutableListOf()
            val status = fleet?.status ?: false
            val requiresPassengerId =fleet?.requiresPassengerId.booleanOrTrue()
            val template = fleet?.template ?: ""
            // toMutableList copies the seat list, so later edits to the model's list leave the
            // response's list unchanged.
            val takenSeat = fleet?.takenSeat?.toMutableList() ?: mutableListOf()

            val busModel = BusModelView(code, seatClass, seatSubClass, busType, busOperator, facilities, status,
                    requiresPassengerId, template, takenSeat)

            busModel.id = fleet?.id ?: ""
            busModel.logo = fleet?.logo ?: ""

            return busModel
        }
    }
}
