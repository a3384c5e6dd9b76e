package passenger2

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.data.sso.passenger.model.response.PassengerResponse
import com.valteria.android.helpers.intOrZero
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers

class PassengerServiceImpl(
    private val api: PassengerApi
) : BaseServiceAPI(), PassengerService {

    /**
     * Sets, so an observer added twice is notified once per result.
     */
    private val listObservers: MutableSet<Observer<PassengerListResponse>> = HashSet()
    private val passengerObservers: MutableSet<Observer<PassengerResponse>> = HashSet()

    override fun addPassengerListObserver(observer: Observer<PassengerListResponse>) {
        listObservers.add(observer)
    }

    override fun addPassengerObserver(observer: Observer<PassengerResponse>) {
        passengerObservers.add(observer)
    }

    override fun fetchPassengers(token: String) {
        request(unwrapSsoResponse(api.getPassengers(getHeaderSSOv2(token))), listObservers)
    }

    override fun addPassenger(passenger: PassengerResponse, token: String) {
        request(unwrapSsoResponse(api.addPassenger(getHeaderSSOv2(token), passenger)), passengerObservers)
    }

    override fun updatePassenger(passenger: PassengerResponse, token: String) {
        request(
            unwrapSsoResponse(api.updatePassenger(passenger.id.intOrZero(), getHeaderSSOv2(token), passenger)),
            passengerObservers
        )
    }

    /**
     * The server answers with the passenger removed, which goes to the passenger observers like an
     * added or updated one (the form that deleted it waits for it).
     */
    override fun deletePassenger(id: Int, token: String) {
        request(unwrapSsoResponse(api.deletePassenger(id, getHeaderSSOv2(token))), passengerObservers)
    }

    /**
     * The request runs on the io scheduler; each observer gets onNext then onComplete, or onError,
     * on the Android main thread.
     */
    private fun <T : Any> request(source: Single<T>, observers: Set<Observer<T>>) {
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<T> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: T) {
                    observers.forEach {
                        it.onNext(response)
                        it.onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    observers.forEach { it.onError(e) }
                }
            })
    }
}
