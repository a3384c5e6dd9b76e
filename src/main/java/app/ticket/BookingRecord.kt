/*
 * Mutable holder for one booking's fields, all nullable; remarks and contactEmail start as empty
 * strings, the others null.
 */
package app.ticket

import java.util.Date

class BookingRecord {
    var orderId: String? = null
    var passengerName: String? = null
    var trainName: String? = null
    var departDate: Date? = null
    var seatClass: String? = null
    var bookingCode: String? = null
    var extraInfo: String? = null
    var remarks: String? = ""
    var contactEmail: String? = ""
}
