/*
 * Holds the app instance, device, email address and member code identifiers, which Gson maps to
 * snake_case keys. Each value is read back through a plain getter.
 */
package app.tracking

import com.google.gson.annotations.SerializedName

class AppIdentity(
    @SerializedName("app_instance_id") private val appInstanceId: String,
    @SerializedName("device_id") private val deviceId: String,
    @SerializedName("email_address") private val emailAddress: String,
    @SerializedName("member_code") private val memberCode: String

) {

    fun getAppInstanceId() = appInstanceId

    fun getDeviceId() = deviceId

    fun getEmailAddress() = emailAddress

    fun getMemberCode() = memberCode

}
