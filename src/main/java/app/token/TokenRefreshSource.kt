/*
 * Contract for starting a token refresh and for adding or removing observers of its result.
 */
package app.token

import com.valteria.android.data.sso.token.model.TokenRefreshResponse
import io.reactivex.Observer

interface TokenRefreshSource {
    fun refreshToken(token: String)

    fun addObserver(observer: Observer<TokenRefreshResponse?>)

    fun removeObserver(observer: Observer<TokenRefreshResponse?>)
}
