/*
 * Keeps the signed-in user's login info as JSON through SharedPrefsHelper and caches it in memory
 * after the first read. saveLoginInfo writes both copies and clearLoginInfo empties both.
 * setLoginInfo changes only the cache, and peekLoginInfo reads the cache without loading. The
 * getters fall back to an empty string or list when nothing is stored.
 */
package app.core

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import java.util.Date

object LoginSession {
    private var loginInfo: LoginInfoModelView? = null
    fun getBirthdate() = getLoginInfo()?.birthdate

    fun peekLoginInfo() = loginInfo

    // Loads the stored login info on first access and caches it
    fun getLoginInfo(): LoginInfoModelView? = loginInfo ?: loadLoginInfo().also { loginInfo = it }

    fun getId() = getLoginInfo()?.id

    fun getName() = getLoginInfo()?.name ?: ""

    fun getPhone() = getLoginInfo()?.phone

    fun getPhoneNumber() = getLoginInfo()?.phoneNumber ?: ""

    fun getProviderId() = getLoginInfo()?.providerId ?: ""

    fun getProviders() = getLoginInfo()?.providers ?: emptyList()

    fun getReward() = getLoginInfo()?.rewardModelView

    fun getEmailUsername() = getEmail().split("@").first()

    fun getEmail() = getLoginInfo()?.email ?: ""

    fun getSafeId() = getLoginInfo()?.id ?: ""

    fun getEmailDomain() = getEmail().split("@").last()

    fun getNationality() = getLoginInfo()?.nationality ?: ""

    fun getToken() = getLoginInfo()?.token ?: ""

    fun getPassword() = getLoginInfo()?.isPassword

    fun getAvatar() = getLoginInfo()?.avatar ?: ""

    /**
     * True only when email, id and token are all non-empty.
     */
    fun isCredentialsComplete() = getEmail().isNotEmpty() && getSafeId().isNotEmpty() && getToken().isNotEmpty()

    /**
     * A null result isn't cached, so getLoginInfo reads storage again on each call until info is
     * saved or set.
     */
    private fun loadLoginInfo(): LoginInfoModelView? {
        val json = SharedPrefsHelper.getString(
            AppController.appContext,
            "logininformation_revampp"
        )
        val type = object : TypeToken<LoginInfoModelView>() {}.type
        return gson.fromJson<LoginInfoModelView>(json, type)
    }

    fun clearLoginInfo() {
        loginInfo = null
        SharedPrefsHelper.remove(AppController.appContext, "logininformation_revampp")
    }

    fun saveLoginInfo(loginInfoModelView: LoginInfoModelView) {
        val json = gson.toJson(loginInfoModelView)
        SharedPrefsHelper.putString(
            AppController.appContext,
            "logininformation_revampp", json
        )
        loginInfo = loginInfoModelView
    }

    fun setLoginInfo(value: LoginInfoModelView?) {
        loginInfo = value
    }

    private val dateDeserializer: JsonDeserializer<Date> =
        JsonDeserializer<Date> { json, _, _ -> parseDate(json) }

    /**
     * Dates are written as MM/dd/yyyy through the date format but read through dateDeserializer,
     * because the registered adapter only deserializes.
     */
    private val gson = GsonBuilder()
        .setDateFormat("MM/dd/yyyy")
        .registerTypeAdapter(Date::class.java, dateDeserializer)
        .create()

    private fun parseDate(json: JsonElement): Date {
        val sJson = json.asString
        // A dd/dd/dddd run anywhere in the text selects MM/dd/yyyy, so "03/15/1990" uses it, while
        // "Mar 15, 1990 10:00:00" falls to the long pattern.
        val regexp = Regex("\\d{2}/\\d{2}/\\d{4}").containsMatchIn(sJson)
        val pattern = if (regexp)
            "MM/dd/yyyy" else "MMM dd, yyyy hh:mm:ss"
        return DateHelper.dateParseToDate(sJson, pattern)
    }
}
