/*
 * Reads the saved login information from preferences as JSON and pushes it, or any failure, to
 * registered observers, while save hands data to LoginSession. Parsing uses a Gson with a date
 * adapter that accepts two stored date formats.
 */
package logininfo

import api.base.JsonStore
import app.core.LoginSession
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.valteria.android.AppController
import com.valteria.android.data.sso.login.model.response.LoginInfoResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import io.reactivex.Observer
import java.util.Date

class LoginInfoRepository: JsonStore(), LoginInfoView {
    private val observers = HashSet<Observer<LoginInfoModelView>>()
    private val dateAdapter = JsonDeserializer<Date> { json, type, context ->
        val value = json.asString
        // A value containing two digits, slash, two digits, slash, four digits is parsed as
        // MM/dd/yyyy; anything else is parsed as MMM dd, yyyy hh:mm:ss.
        val isOld = Regex(pattern = "\\d{2}/\\d{2}/\\d{4}").containsMatchIn(value)
        DateHelper.dateParseToDate(value, if(isOld) "MM/dd/yyyy" else "MMM dd, yyyy hh:mm:ss")
    }
    private val loginInfoGson: Gson = GsonBuilder().setDateFormat("MM/dd/yyyy")
        .registerTypeAdapter(Date::class.java, dateAdapter)
        .create()

    override fun subscribe(observer: Observer<LoginInfoModelView>) {
        observers.add(observer)
    }

    override fun load() {
        try {

            val prefs = PrefsHelper
            val jsonLoginInfo = prefs.getString(AppController.appContext, "logininformation_revampp")

            // Gson returns null for a missing or empty string, which the next check turns into an
            // empty model.
            var loginData: LoginInfoModelView? = loginInfoGson.fromJson(jsonLoginInfo, LoginInfoModelView::class.java)

            if(loginData == null) {
                loginData = LoginInfoModelView()
            }

            // The same JSON is also parsed as LoginInfoResponse and converted with from; that
            // result is used when the direct parse has an empty id.
            val fallbackLoginData = LoginInfoModelView.from(
                loginInfoGson.fromJson(jsonLoginInfo, LoginInfoResponse::class.java) ?: LoginInfoResponse()
            )

            loginData = if (loginData.id.length > 0) loginData else fallbackLoginData

            notifySuccess(loginData)
        } catch (e: Exception) {
            notifyError(e)
        }

    }

    override fun save(data: LoginInfoModelView) {
        try {
            LoginSession.saveLoginInfo(data)
        } catch (e: Exception) {
            notifyError(e)
        }
    }

    private fun notifySuccess(data: LoginInfoModelView) {
        for(observer in observers) {
            observer.onNext(data)
            observer.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        for(observer in observers) {
            observer.onError(e)
        }
    }
}
