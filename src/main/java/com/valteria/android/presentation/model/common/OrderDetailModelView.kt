/*
 * Open Serializable record of one order: trip and search, contact, passengers, payment page URL,
 * order date and totals.
 */
package com.valteria.android.presentation.model.common

import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable
import java.util.Date

open class OrderDetailModelView : Serializable {

    var trip: TripModelView? = null

    var tripSearch: TripSearchModelView? = null

    var contact: ContactModelView? = null

    var passenger: List<PassengerModelView>? = null

    var paymentWebViewUrl: String? = null

    /**
     * Stored apart from the passenger list; nothing here keeps the two in step.
     */
    var passengerCount: Int = 0

    var orderDate: Date? = null

    var cumNumber: Int = 0

    var totalPrice: Double = 0.0
}
