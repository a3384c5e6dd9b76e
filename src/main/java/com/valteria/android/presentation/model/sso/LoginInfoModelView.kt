/*
 * Turns a login response into a flat, serializable user record. from serializes the response's
 * data with Gson and parses that text as an org.json JSONObject. When a nested nameValuePairs
 * object is present, it reads from that object instead. Each field is then read with opt getters,
 * which return defaults instead of throwing for absent keys. Gender, password flag, birthdate,
 * reward totals and the provider list are converted along the way.
 */
package com.valteria.android.presentation.model.sso

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.sso.login.model.response.LoginInfoResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.isOne
import java.io.Serializable
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

@Keep
class LoginInfoModelView : Serializable {

    var id = ""
    var email = ""
    var providerEmail = ""
    var name = ""
    var address = ""
    var city = ""
    var nationality = ""
    var phoneNumber = ""
    var avatar = ""
    var token = ""
    var providerToken: String? = ""
    var idToken: String? = ""

    var isGender = false
    var isPassword = false
    var birthdate: Date? = null

    var provider: String? = null
    var providerId: String? = null
    var loginMessage: String? = null

    var pass: String? = null
    var confirmPass: String? = null

    var providers: List<ProviderModelView>? = null

    var phone: PhoneNumberModelView? = null

    var rewardModelView: RewardModelView? = null

    /**
     * A user counts as logged in whenever email is non-empty; the token is not checked.
     */
    fun isLogged(): Boolean {
        return email.isNotEmpty()
    }

    companion object {

        fun from(loginInfoResponse: LoginInfoResponse): LoginInfoModelView {
            // If parsing throws JSONException, an empty object is used, so every field falls to
            // its opt default: an empty string, or 0 for numbers.
            val json = convertJson(loginInfoResponse) ?: JSONObject()
            val mainJson = generateNameValuePairs(json)

            return LoginInfoModelView().apply {
                token = mainJson.optString("token")
                id = mainJson.optString("id")
                email = mainJson.optString("email")
                name = mainJson.optString("name")
                address = mainJson.optString("address")
                city = mainJson.optString("city")
                nationality = mainJson.optString("nationality")

                val genderString = mainJson.optString("gender")
                isGender = convertGender(genderString)
                // The birthdate string is parsed with the month/day/year pattern, e.g. 03/15/1990.
                birthdate = DateHelper.dateParseToDate(
                    mainJson.optString("birthdate"),
                    "MM/dd/yyyy"
                )

                phoneNumber = mainJson.optString("phone_number")
                avatar = mainJson.optString("avatar")
                isPassword = isOne(mainJson.optInt("password"))

                // optString returns an empty string for a missing key, so provider and providerId
                // become empty rather than staying null.
                providerId = mainJson.optString("provider_id")
                provider = mainJson.optString("provider")

                rewardModelView = RewardModelView(
                    mainJson.optLong("totalPepePoint"),
                    mainJson.optLong("totalPepeValue")
                )

                val listType = object : TypeToken<List<ProviderModelView>>() {}.type
                // The providers value is taken back as JSON text and parsed a second time by Gson
                // into the list. When the key is absent the text is empty, and providers can end
                // up null.
                val providersJson = mainJson.optString("providers")
                providers = Gson().fromJson(providersJson, listType)
            }
        }

        private fun convertJson(loginInfoResponse: LoginInfoResponse): JSONObject? {
            var json: JSONObject? = null
            try {
                val dataJson = Gson().toJson(loginInfoResponse.data)
                json = JSONObject(dataJson)
            } catch (e: JSONException) {
                // ignore
            }
            return json
        }

        private fun generateNameValuePairs(json: JSONObject): JSONObject {
            var result = json
            // The nested object is used only when the key exists and is not JSON null. If it is
            // not an object, the outer JSON is kept.
            if (!result.isNull("nameValuePairs")) {
                try {
                    result = result.getJSONObject("nameValuePairs")
                } catch (e: JSONException) {
                    // ignore
                }
            }
            return result
        }

        /**
         * Only the exact strings female and f give false. Male, m, an empty string and anything
         * else, including Female in another case, give true.
         */
        private fun convertGender(gender: String): Boolean {
            return when (gender) {
                "male" -> true
                "m" -> true
                "female" -> false
                "f" -> false
                else -> true
            }
        }

    }


}
