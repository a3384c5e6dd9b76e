/*
 * Sends train booking and cancellation requests through TrainBookingApi and relays each response
 * to one of three observer sets, one per response type. Booking bodies are built by
 * buildPassengerMap from the booking detail plus numbered passenger fields; every request runs on
 * the io scheduler and reports on the Android main thread. Successes call onNext then onComplete
 * on each observer of the matching set, failures call only onError, and observers stay registered
 * for later requests.
 */
package train.booking

import api.base.BaseServiceAPI
import app.endpoint.UrlResolver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.train.booking.model.TrainBookingCancelRequest
import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.data.train.booking.model.TrainBookingResponse
import com.valteria.android.data.train.booking.model.TrainBookingTwoWayResponse
import com.valteria.android.presentation.train.model.TrainBookingDetailModelView
import com.valteria.android.presentation.train.model.TrainBookingPassengersModelView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers

class TrainBookingRepositoryImpl(private val api: TrainBookingApi) : BaseServiceAPI(),
    TrainBookingRepository {

    /**
     * Both URLs are resolved once when the repository is built and reused for every request; both
     * booking methods post to bookingUrl.
     */
    private val bookingUrl = UrlResolver.getInstance()
        .resolveStaticUrl("https://apitrain.app.example/train/v2/booking/default")
    private val cancelUrl = UrlResolver.getInstance()
        .resolveStaticUrl("https://apitrain.app.example/train/v2/booking/cancel")

    /**
     * Each set receives only its own response type; observers must be added before the response
     * arrives, since nothing is replayed.
     */
    private val bookingObservers =
        HashSet<Observer<TrainBookingResponse>>()
    private val cancelObservers =
        HashSet<Observer<TrainBookingCancelResponse>>()
    private val twoWayObservers =
        HashSet<Observer<TrainBookingTwoWayResponse>>()

    override fun bookTrainTwoWay(
        detailBooking: TrainBookingDetailModelView,
        passengers: TrainBookingPassengersModelView
    ) {
        // The same body builder serves both booking methods, so one-way and two-way requests carry
        // identical fields.
        val passengerMap = buildPassengerMap(detailBooking, passengers)
        api.bookTrain(bookingUrl, getUserAgentHeaders(), passengerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TrainBookingResponse> {
                override fun onNext(trainBookingResponse: TrainBookingResponse) {
                    notifyBookingSuccess(trainBookingResponse)
                }

                override fun onError(e: Throwable) {
                    notifyBookingError(e)
                }

                override fun onSubscribe(disposable: Disposable) {

                }

                // Completion is signalled by notifyBookingSuccess after onNext, so nothing is
                // needed here.
                override fun onComplete() {

                }
            })
    }

    override fun subscribeCancel(observe: Observer<TrainBookingCancelResponse>) {
        cancelObservers.add(observe)
    }

    override fun bookTrain(
        detailBooking: TrainBookingDetailModelView,
        passengers: TrainBookingPassengersModelView
    ) {
        val passengerMap = buildPassengerMap(detailBooking, passengers)
        api.bookTrainTwoWay(bookingUrl, getUserAgentHeaders(), passengerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TrainBookingTwoWayResponse> {
                override fun onNext(trainBookingTwoWayResponse: TrainBookingTwoWayResponse) {
                    notifyTwoWaySuccess(trainBookingTwoWayResponse)
                }

                override fun onError(e: Throwable) {
                    notifyTwoWayError(e)
                }

                override fun onSubscribe(disposable: Disposable) {

                }

                override fun onComplete() {

                }
            })
    }

    override fun subscribeBooking(observe: Observer<TrainBookingResponse>) {
        bookingObservers.add(observe)
    }

    override fun subscribeTwoWay(observe: Observer<TrainBookingTwoWayResponse>) {
        twoWayObservers.add(observe)
    }

    /**
     * Sends cancelData as given, with none of the body mapping the booking calls use.
     */
    override fun cancelBooking(cancelData: TrainBookingCancelRequest) {
        api.cancelBooking(cancelUrl, getUserAgentHeaders(), cancelData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TrainBookingCancelResponse> {
                override fun onNext(trainBookingResponse: TrainBookingCancelResponse) {
                    notifyCancelSuccess(trainBookingResponse)
                }

                override fun onError(e: Throwable) {
                    notifyCancelError(e)
                }

                override fun onSubscribe(disposable: Disposable) {

                }

                override fun onComplete() {

                }
            })
    }

    // Flattens the booking details and numbered passenger fields into one request body
    private fun buildPassengerMap(
        detailBooking: TrainBookingDetailModelView,
        passengers: TrainBookingPassengersModelView?
    ): Map<String, String> {
        // Round-trips detailBooking through JSON into a String map: Gson omits null fields by
        // default, so they are simply absent, and fields that are objects or arrays cannot be read
        // as strings.
        val gson = Gson()
        val jsonString = gson.toJson(detailBooking)
        val typeToken = object : TypeToken<Map<String, String>>() {}
        var result: MutableMap<String, String> = gson.fromJson(jsonString, typeToken.type)
        // Passenger numbering starts at 1, and adults and infants count separately: two adults and
        // one infant give adult_name_1, adult_name_2 and infant_name_1.
        var index = 1
        // A null passengers or null adult list adds no adult keys; missing adult fields are stored
        // as empty strings.
        passengers?.adult?.let {
            it.forEach { about ->
                result["adult_name_$index"] = about.adultName ?: ""
                result["adult_salutation_$index"] = about.adultSalutation ?: ""
                result["adult_mobile_$index"] = about.adultMobile ?: ""
                result["adult_id_no_$index"] = about.adultIdNo ?: ""
                result["adult_id_type_$index"] = about.adultIdType ?: ""
                index++
            }
        }

        var indexInfant = 1
        // Infants get no mobile key, unlike adults.
        passengers?.infant?.let {
            it.forEach { about ->
                result["infant_name_$indexInfant"] = about.infantName ?: ""
                result["infant_salutation_$indexInfant"] = about.infantSalutation ?: ""
                result["infant_id_no_$indexInfant"] = about.infantIdNo ?: ""
                result["infant_id_type_$indexInfant"] = about.infantIdType ?: ""
                indexInfant++
            }
        }

        // Set last, so it overrides any member_id key produced by the detail serialisation and is
        // always present, empty when memberId is null.
        result["member_id"] = detailBooking.memberId ?: ""
        return result
    }

    private fun notifyCancelError(e: Throwable) {
        for (observer in cancelObservers) {
            observer.onError(e)
        }
    }

    /**
     * Each observer gets onNext and onComplete before the next observer is called.
     */
    private fun notifyCancelSuccess(response: TrainBookingCancelResponse) {
        for (observer in cancelObservers) {
            observer.onNext(response)
            observer.onComplete()
        }

    }

    /**
     * Error helpers forward the throwable unchanged to every observer of their set.
     */
    private fun notifyBookingError(e: Throwable) {
        for (observer in bookingObservers) {
            observer.onError(e)
        }
    }

    private fun notifyTwoWayError(e: Throwable) {
        for (observer in twoWayObservers) {
            observer.onError(e)
        }
    }

    private fun notifyBookingSuccess(response: TrainBookingResponse) {
        for (observer in bookingObservers) {
            observer.onNext(response)
            observer.onComplete()
        }
    }

    private fun notifyTwoWaySuccess(response: TrainBookingTwoWayResponse) {
        for (observer in twoWayObservers) {
            observer.onNext(response)
            observer.onComplete()
        }
    }
}
