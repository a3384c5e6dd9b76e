/*
 * Turns trip data into the short codes and counts used for insurance: booleans into "1" or "0",
 * flight segment counts, and train class letters into class codes.
 */
package insurance2

import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

class TransportationInsuranceLogic {

    fun roundTripToDigit(isRoundTrip: Boolean): String {
        return if (isRoundTrip) "1" else "0"
    }

    fun boolToDigit(value: Boolean): String {
        return if (value) "1" else "0"
    }

    /**
     * Counts one segment per direction plus each stop. For example, a round trip with one
     * departing stop and no return stops gives 2 + 1 + 0 = 3.
     */
    fun getSegmentCount(flightOrderDetailModelView: FlightOrderDetailModelView): Int {
        val roundTrip = if (flightOrderDetailModelView.isRoundTrip) 2 else 1
        val stopDepart = flightOrderDetailModelView.stopDepart.intOrZero()
        val stopReturn = flightOrderDetailModelView.stopReturn.intOrZero()
        return roundTrip + stopDepart + stopReturn
    }

    fun getTrainClassCode(trainOrderDetailModelView: TrainOrderDetailModelView): String{
        // first() throws if the departs list exists but is empty. A null trip, or an element of
        // another type, leaves the class empty.
        val train = trainOrderDetailModelView.trip?.departs?.first() as? TrainTripDetailModelView
        var classCode =train?.train?.mainClass ?: ""
        if(trainOrderDetailModelView.isRoundTrip){
            val trainReturn = trainOrderDetailModelView.trip?.returns?.first() as? TrainTripDetailModelView
            classCode = combineClasses(classCode, trainReturn?.train?.mainClass ?: "")
        }

        return mapClassToCode(classCode)
    }

    /**
     * Matching ignores case; any other letter, or an empty string, maps to "".
     */
    fun mapClassToCode(mainClass: String): String{
        return if(mainClass.equals("E", true)) "EKS"
        else if(mainClass.equals("B", true)) "BIS"
        else if(mainClass.equals("K", true)) "EKO"
        else ""
    }

    // The higher of the two classes wins: E over B, otherwise K.
    fun combineClasses(classDepart: String, classReturn: String): String {
        // Two empty classes combine to "K". So a round trip with no class data maps to "EKO",
        // while a one-way trip with no data maps to "".
        return if(classDepart.equals("E", true) || classReturn.equals("E", true)) "E"
        else if(classDepart.equals("B", true) || classReturn.equals("B", true)) "B"
        else "K"
    }

}
