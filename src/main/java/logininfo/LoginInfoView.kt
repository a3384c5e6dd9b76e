package logininfo

import com.valteria.android.presentation.model.sso.LoginInfoModelView
import jy.r_2

/**
 * Reads stored login info for observers and saves updated login info.
 */
interface LoginInfoView {
    fun subscribe(observer: r_2<LoginInfoModelView>)
    fun load()
    fun save(data: LoginInfoModelView)
}
