/*
 * Runs a provider-token login on an IO thread and passes the result to registered observers on the
 * main thread. Callers should register observers with addObserver before calling loginWithIdToken,
 * because only observers in the set when the result arrives are notified. The set keeps its
 * observers across logins.
 */
package login2

import com.valteria.android.data.sso.login.model.request.LoginProviderRequest
import com.valteria.android.data.sso.login.model.response.LoginResponse
import io.reactivex.Observer
import io.reactivex.SingleObserver
import api.base.BaseServiceAPI
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LoginServiceImpl(
    private val api: LoginApi
) :
    LoginService,
    BaseServiceAPI()
{

    /**
     * A HashSet, so adding an equal observer twice keeps only one entry.
     */
    private val observers: MutableSet<Observer<LoginResponse>> = HashSet()


    /**
     * kasih tau observer bahwa login sukses
     */
    private fun notifySuccess(response: LoginResponse) {
        // Each observer gets onNext and then onComplete but stays registered, so a later login
        // notifies it again.
        observers.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }


    /**
     * kasih tau observer bahwa login gagal
     */
    private fun notifyError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    /**
     * tambahkan observer
     */
    override fun addObserver(observer: Observer<LoginResponse>) {
        observers.add(observer)
    }


    /**
     * login menggunakan id token
     */
    override fun loginWithIdToken(idToken: String, latitude: Double, longitude: Double) {
        val request = LoginProviderRequest(idToken, latitude, longitude)

        // The call is subscribed on the IO scheduler and observed on the main thread, so both
        // notify methods run on the main thread.
        unwrapResponse(
            api.login(
                createHeaders(),
                request
            )
        )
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
