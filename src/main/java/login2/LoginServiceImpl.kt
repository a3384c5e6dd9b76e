package login2

import com.valteria.android.data.sso.login.model.request.LoginProviderRequest
import com.valteria.android.data.sso.login.model.response.LoginResponse
import jy.r_2
import jy.v_2
import api.base.BaseServiceAPI

class LoginServiceImpl(
    private val api: LoginApi
) :
    LoginService,
    BaseServiceAPI()
{

    /**
     * A HashSet, so adding the same observer twice still notifies it once per result.
     */
    private val observers: MutableSet<r_2<LoginResponse>> = HashSet()


    /**
     * kasih tau observer bahwa login sukses
     */
    private fun notifySuccess(response: LoginResponse) {
        // Each observer gets the response and then completion, in set iteration order.
        observers.forEach {
            it.b(response)
            it.onComplete()
        }
    }


    /**
     * kasih tau observer bahwa login gagal
     */
    private fun notifyError(e: Throwable) {
        // Unlike success, errors are not followed by onComplete.
        observers.forEach {
            it.onError(e)
        }
    }

    /**
     * tambahkan observer
     */
    override fun addObserver(observer: r_2<LoginResponse>) {
        // Observers are never removed here, so each one receives the outcome of every later login.
        observers.add(observer)
    }


    /**
     * login menggunakan id token
     */
    override fun loginWithIdToken(idToken: String, latitude: Double, longitude: Double) {
        // The location travels in the same request as the id token.
        val request = LoginProviderRequest(idToken, latitude, longitude)

        unwrapResponse(
            api.login(
                createHeaders(),
                request
            )
        )
            .p(ez.a_2.b())
            .i(ly.b_2.c())
            .a(object : v_2<LoginResponse> {
                override fun onSuccess(response: LoginResponse) {
                    notifySuccess(response)
                }

                override fun onError(throwable: Throwable) {
                    notifyError(throwable)
                }

                override fun a(d: my.b_2) {}
            })
    }
}
