package loginapi

import com.valteria.android.data.sso.login.model.response.LoginResponse
import io.reactivex.Observer

/**
 * E-mail and password login. The result reaches the observers added through addObserver.
 */
interface LoginServiceApi {

    fun addObserver(observer: Observer<LoginResponse>)

    fun login(email: String, password: String, latitude: Double, longitude: Double)
}
