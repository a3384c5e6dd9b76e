/*
 * Turns a hotel id and stay into one hotel detail request, then passes the mapped hotel, or the
 * error, to every registered observer on the main thread. searchHotels only stores its three
 * arguments, by position, as the e-mail, device id and member code that searchHotelsWithDates
 * sends. Call it first, or those values go out empty. Requests are held in one container that
 * release clears, and the remaining searches all throw.
 */
package hotel

import api.base.BaseServiceAPI
import app.hotel.detail.HotelDetailApi
import com.valteria.android.data.hotel.detail.model.HotelDetailRequest
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.presentation.model.hotel.HotelModelView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Loads one hotel with its rooms for a stay from the hotel search service and hands it to the
 * hotel observers (the hotel detail and room screens). searchHotels keeps who asks (e-mail,
 * device id and member code, in that order) for the next request.
 */
class HotelSearchPresenterImpl(private val api: HotelDetailApi) : BaseServiceAPI(), HotelSearchPresenter {

    /**
     * A linked set keeps registration order and ignores a second add of the same observer.
     */
    private val observers = linkedSetOf<Observer<HotelModelView>>()
    private val disposables = CompositeDisposable()
    /**
     * Empty until searchHotels runs, and sent with every later detail request.
     */
    private var email = ""
    private var deviceId = ""
    private var memberCd = ""

    override fun addHotelObserver(observer: Observer<HotelModelView>) {
        observers.add(observer)
    }

    override fun removeHotelObserver(observer: Observer<HotelModelView>) {
        observers.remove(observer)
    }

    /**
     * clear() cancels running requests but keeps the container usable for later searches.
     */
    override fun release() {
        disposables.clear()
    }

    override fun searchHotels(cityCode: String, area: String, starRating: String) {
        email = cityCode
        deviceId = area
        memberCd = starRating
    }

    /**
     * Each call starts a new request. Results of earlier requests still arrive unless release was
     * called.
     */
    override fun searchHotelsWithDates(hotelId: String, stayDate: String, roomCount: Int, nightCount: Int, guestCount: Int, searchDate: Date?, source: String) {
        val request = HotelDetailRequest(hotelId, stayDate, roomCount, nightCount, guestCount).also {
            it.email = email
            it.memberCd = memberCd
            it.deviceID = deviceId
            it.customerIpAddress = NetworkHelper.localIpAddress
        }
        // Numbers are sent as decimal strings, and a null hotel id or stay date is sent as an
        // empty string.
        val query = mapOf(
            "hotelId" to request.hotelId.orEmpty(),
            "stayDay" to request.stayDate.orEmpty(),
            "room" to request.room.toString(),
            "night" to request.night.toString(),
            "adultNumMax" to request.adultNumMax.toString(),
            "email" to request.email,
            "memberCd" to request.memberCd,
            "deviceID" to request.deviceID,
            "customerIpAddress" to request.customerIpAddress
        )
        // Runs the call on the io scheduler and delivers results on the Android main thread.
        disposables.add(api.fetchHotelDetail(URL, webHeaders, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val hotel = HotelModelView.from(response)
                // Iterating over an array copy lets an observer remove itself during onNext
                // without breaking the loop. Observers get onNext or onError, never onComplete.
                observers.toTypedArray().forEach { it.onNext(hotel) }
            }, { error ->
                observers.toTypedArray().forEach { it.onError(error) }
            }))
    }

    // The app calls none of the searches below.

    override fun searchNearbyHotels(latitude: Double, longitude: Double) = throw UnsupportedOperationException()

    override fun getData(cityCode: String, area: String, adults: Int, children: Int, rooms: Int, checkInDate: Date, starRating: String, pageNo: Long) =
        throw UnsupportedOperationException()

    override fun searchHotelsByRooms(cityCode: String, area: String, adults: Int, children: Int, rooms: Int, checkInDate: Date, starRating: String) =
        throw UnsupportedOperationException()

    override fun getData(cityCode: String, area: String, adults: Int, children: Int, rooms: Int, floorNumber: String, roomSize: String, maxPrice: Int, checkInDate: Date, starRating: String, pageNo: Long) =
        throw UnsupportedOperationException()

    companion object {
        private const val URL = "https://api.bookingapp.example/htlsearchv2-api/HotelSearchAPI/v2/hotel/app/android/detail"
    }
}
