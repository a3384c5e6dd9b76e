/*
 * Contract for requesting a Firebase custom token and registering observers that receive its
 * result.
 */
package app.token

import com.valteria.android.data.sso.token.model.FirebaseCustomTokenDataResponse
import io.reactivex.Observer

interface FirebaseTokenSource {
    fun requestFirebaseToken(token: String)

    fun addObserver(observer: Observer<FirebaseCustomTokenDataResponse>)
}
