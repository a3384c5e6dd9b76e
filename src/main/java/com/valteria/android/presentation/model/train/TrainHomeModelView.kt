/*
 * Holds the editable state of a train search: origin and destination identity fields, travel dates
 * and passenger counts. equalsTrip compares only the twelve origin and destination fields. It
 * ignores dates, passenger counts and the two-way flag. The companion factory builds a filled
 * one-way instance whose dates are set relative to the moment it is called.
 */
package com.valteria.android.presentation.model.train

import java.util.Calendar
import java.util.Date

class TrainHomeModelView {

    var isFlagTwoWay: Boolean? = false
    var originId: String? = ""
    var originStationCode: String? = ""
    var originCityId: String? = ""
    var originCity: String? = ""
    var originName: String? = ""
    var originType: String? = ""
    var destinationId: String? = ""
    var destinationStationCode: String? = ""
    var destinationCityId: String? = ""
    var destinationCity: String? = ""
    var destinationName: String? = ""
    var destinationType: String? = ""
    var departureDate: Date? = null
    var returnDate: Date? = null
    var numOfAdults: Int? = 0
    var numOfChilds: Int? = 0
    var numOfInfants: Int? = 0

    /**
     * Returns false when the argument is null or any of its twelve route fields is null, even if
     * this instance's matching field is also null. Otherwise it returns true only when all twelve
     * equal this instance's values. Two searches for the same route on different days therefore
     * count as equal.
     */
    fun equalsTrip(trainHomeModelView: TrainHomeModelView?): Boolean {
        return trainHomeModelView?.originId != null && trainHomeModelView.originStationCode != null && trainHomeModelView.originCityId != null &&
                trainHomeModelView.originCity != null && trainHomeModelView.originName != null && trainHomeModelView.originType != null &&
                trainHomeModelView.destinationId != null && trainHomeModelView.destinationStationCode != null && trainHomeModelView.destinationCityId != null &&
                trainHomeModelView.destinationCity != null && trainHomeModelView.destinationName != null && trainHomeModelView.destinationType != null &&
                trainHomeModelView.originId == originId && trainHomeModelView.originStationCode == originStationCode && trainHomeModelView.originCityId == originCityId &&
                trainHomeModelView.originCity == originCity && trainHomeModelView.originName == originName && trainHomeModelView.originType == originType &&
                trainHomeModelView.destinationId == destinationId && trainHomeModelView.destinationStationCode == destinationStationCode && trainHomeModelView.destinationCityId == destinationCityId &&
                trainHomeModelView.destinationCity == destinationCity && trainHomeModelView.destinationName == destinationName && trainHomeModelView.destinationType == destinationType
    }


    companion object {
        fun createInstanceWithDefaultValue(): TrainHomeModelView {
            // The return date is filled in even though isFlagTwoWay is false, so switching the
            // flag on later already finds a usable return date.
            val model = TrainHomeModelView().apply {
                isFlagTwoWay = false
                originId = "s114"
                originStationCode = "GMR"
                originCityId = "c48"
                originCity = "Jakarta"
                originName = "Gambir"
                originType = "STATION"
                destinationId = "s1"
                destinationStationCode = "BD"
                destinationCityId = "c25"
                destinationCity = "Bandung"
                destinationName = "Bandung"
                destinationType = "STATION"

                // Each Calendar starts from the current moment and keeps its time of day.
                // Departure lands one day and return two days after the call, and add rolls the
                // month over, so the 31st plus 1 becomes the 1st of the next month.
                Calendar.getInstance().run {
                    add(Calendar.DAY_OF_MONTH, 1)
                    departureDate = time
                }

                Calendar.getInstance().run {
                    add(Calendar.DAY_OF_MONTH, 2)
                    returnDate = time
                }

                numOfAdults = 1
                numOfChilds = 0
                numOfInfants = 0
            }

            return model
        }
    }

}
