package backdate

import com.valteria.android.data.hotel.backdate.model.BackDateResponse

/**
 * Gives the hotel back-date window (the hours in which yesterday's date can still be booked).
 */
interface BackDateSource {
    fun fetchBackDate(): BackDateResponse?
}
