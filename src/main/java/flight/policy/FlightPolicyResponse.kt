/*
 * Gson envelope around a FlightPolicy. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor. A missing status therefore reads as 0 and a missing message
 * as an empty string, while explicit JSON nulls still yield null.
 */
package flight.policy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlightPolicyResponse (
    @SerializedName("status")
    private var status: Int? = 0,
    @SerializedName("message")
    private var message: String? = "",
    @SerializedName("data")
    private var data: FlightPolicy? = null
) : Serializable {
    fun getData(): FlightPolicy? {
        return data
    }

    fun getMessage(): String? {
        return message
    }

    fun getStatus(): Int? {
        return status
    }
}
