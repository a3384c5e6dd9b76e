/*
 * Train trip screen contract on top of TransportBaseView for policy, trip detail, price breakdown,
 * passengers, summary and an image, with paired show and hide calls for the options.
 */
package transport.view

import android.graphics.Bitmap
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainPolicyModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

interface TrainView : TransportBaseView {

    fun showTrainPolicy(data: TrainPolicyModelView)

    fun showTrainOptions()

    fun showTrainTripDetail(data: TrainTripDetailModelView)

    fun showTrainPriceBreakdown(data: TransportationPriceBreakdownPageModelView)

    fun hideTrainOptions()

    fun showTrainPassengers(passengers: List<PassengerModelView>)

    /**
     * Receives an already decoded Bitmap rather than a path or URL.
     */
    fun setBitmap(bitmap: Bitmap)

    fun showTrainSummary()

}
