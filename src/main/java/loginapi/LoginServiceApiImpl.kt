/*
 * Logs in by e-mail and password and passes the result to the registered observers. login builds
 * the request map and unwraps the API's Single. It runs the request on the io scheduler and
 * delivers on the main thread. A success gives each observer onNext and then onComplete, and a
 * failure gives each observer onError. Only observers present when the result arrives hear it.
 */
package loginapi

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.login.model.response.LoginResponse
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import login2.LoginApi

class LoginServiceApiImpl(
    private val api: LoginApi
) : BaseServiceAPI(), LoginServiceApi {

    /**
     * A HashSet, so adding the same observer twice still notifies it once per result.
     */
    private val observers: MutableSet<Observer<LoginResponse>> = HashSet()

    private fun notifySuccess(response: LoginResponse) {
        observers.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    override fun addObserver(observer: Observer<LoginResponse>) {
        observers.add(observer)
    }

    /**
     * The password is sent as the caller gives it (already encrypted by the login screen).
     */
    override fun login(email: String, password: String, latitude: Double, longitude: Double) {
        // latitude and longitude go into the body as numbers, next to the e-mail and password
        // strings.
        val request = hashMapOf<String, Any>(
            "email" to email,
            "password" to password,
            "latitude" to latitude,
            "longitude" to longitude
        )

        // onSubscribe ignores the Disposable, so each login runs to its end, and the observers are
        // always notified on the main thread.
        unwrapResponse(api.loginWithEmail(createHeaders(), request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<LoginResponse> {
                override fun onSuccess(response: LoginResponse) {
                    notifySuccess(response)
                }

                override fun onError(throwable: Throwable) {
                    notifyError(throwable)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }
}
