/*
 * Gson-mapped certificate settings holding an expiry string and a list of pins, compared by value.
 */
package valnonia

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NetworkCertificateConfig : Serializable {

    @SerializedName("expired_date")
    val expiredDate: String? = null

    @SerializedName("data_pin")
    val dataPin: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCertificateConfig) return false

        if (expiredDate != other.expiredDate) return false
        if (dataPin != other.dataPin) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value gives 0, so missing fields still hash, and combining
        // both fields keeps the hash consistent with equals.
        var result = expiredDate.hashCode()
        result = 31 * result + dataPin.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkCertificateFirebaseConfigResponse(expiredDate=$expiredDate, dataPin=$dataPin)"
    }
}
