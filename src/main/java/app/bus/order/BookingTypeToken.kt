/*
 * Captures the BusBookingResponse type so Gson can deserialise error bodies.
 */
package app.bus.order

import com.google.gson.reflect.TypeToken
import com.valteria.android.data.bus.booking.model.BusBookingResponse

internal class BookingTypeToken : TypeToken<BusBookingResponse>()
