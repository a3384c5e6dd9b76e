/*
 * Sends a password check and reports the outcome to registered CompletableObservers.
 * verifyPassword encrypts the password, builds headers from the token and sends the request
 * through PasswordVerifyApi. applyDefaults turns the response into a MessageResponse, after which
 * every observer receives onComplete or onError.
 */
package verifypassword

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.verifypassword.model.VerifyPasswordRequest
import com.valteria.android.helpers.TextFormatter
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PasswordVerifyPresenter(private val api:PasswordVerifyApi):BaseServiceAPI(),PasswordVerifyView{
    /**
     * Observers are only ever added, so each one is notified of every later verification.
     */
    private val observers:MutableSet<CompletableObserver> = HashSet()

    override fun addObserver(observer:CompletableObserver){
        observers.add(observer)

    }

    override fun verifyPassword(token: String?, password: String) {

        val veryfyPasswordRequest = VerifyPasswordRequest(TextFormatter.encryptMessage(password))

        // The request runs on the io scheduler and results come back on the Android main thread,
        // so observers are called there.
        applyDefaults(api.verifyPassword(headerSSOv2(token), veryfyPasswordRequest))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleObserver<MessageResponse>{
                override fun onSuccess(t:MessageResponse) {
                    notifyComplete()
                }

                override fun onError(e:Throwable) {
                    notifyError(e)
                }

                override fun onSubscribe(d:Disposable) {

                }

            })
    }

    private fun notifyComplete(){
        for (observer in observers){
            observer.onComplete()
        }
    }

    private fun notifyError(e:Throwable){
        for (observer in observers){
            observer.onError(e)
        }
    }

}
