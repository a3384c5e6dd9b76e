package account.logout

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import jy.r_2
import jy.v_2
import my.b_2

class LogoutRepositoryImpl(private val api: LogoutApi) : BaseServiceAPI(), LogoutRepository {

    private val observers: MutableSet<r_2<MessageResponse>> = HashSet()

    /**
     * Each observer gets the value followed by a completion, since one result ends the logout.
     */
    private fun notifySuccess(response: MessageResponse) {
        for (o in observers) {
            o.b(response)
            o.onComplete()
        }
    }

    /**
     * Errors are not followed by a completion call.
     */
    private fun notifyError(error: Throwable) {
        for (o in observers) {
            o.onError(error)
        }
    }

    override fun logout(token: String) {
        // The token is sent only through the SSO v2 headers built from it.
        parseSsoResponse(api.logout(getHeaderSSOv2(token)))
            .p(ez.a_2.b())
            .i(ly.b_2.c())
            .a(object : v_2<MessageResponse> {
                override fun a(d: b_2) {

                }

                override fun onSuccess(value: MessageResponse) {
                    notifySuccess(value)
                }

                override fun onError(e: Throwable) {
                    notifyError(e)
                }
            })
    }
}
