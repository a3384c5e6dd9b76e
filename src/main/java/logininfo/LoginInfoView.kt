/*
 * Contract for observing, loading and saving the login information model.
 */
package logininfo

import com.valteria.android.presentation.model.sso.LoginInfoModelView
import io.reactivex.Observer

interface LoginInfoView {
    fun subscribe(observer: Observer<LoginInfoModelView>)
    fun load()
    fun save(data: LoginInfoModelView)
}
