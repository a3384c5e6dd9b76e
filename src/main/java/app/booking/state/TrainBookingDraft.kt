/*
 * Adds train selection to TripBookingDraft; only this class can change trainIndex.
 */
package app.booking.state

import com.valteria.android.presentation.model.train.TrainPolicyModelView

class TrainBookingDraft: TripBookingDraft() {
    var trainIndex: Int? = 0
        private set
    var trainPolicies: MutableList<TrainPolicyModelView>? = ArrayList()
}
