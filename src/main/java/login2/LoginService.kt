package login2

import com.valteria.android.data.sso.login.model.response.LoginResponse
import io.reactivex.Observer

/**
 * Results only reach observers registered before the login completes.
 */
interface LoginService {

    /**
     * mengirim id token beserta lokasi ke server untuk login
     */
    fun loginWithIdToken(idToken: String, latitude: Double, longitude: Double)

    /**
     * mendaftarkan observer hasil login
     */
    fun addObserver(observer: Observer<LoginResponse>)
}
