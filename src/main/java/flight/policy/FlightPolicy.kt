/*
 * Holds one airline's cancellation policy as parsed by Gson, which fills the private fields by
 * reflection using the SerializedName keys; each getter returns null when its key was absent from
 * the JSON.
 */
package flight.policy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlightPolicy : Serializable {
    @SerializedName("airline")
    private var airline: String? = null

    @SerializedName("policy")
    private var policy: List<String>? = null

    @SerializedName("policyBy")
    private var policyBy: String? = null

    fun getAirline(): String? {
        return airline
    }

    fun getPolicy(): List<String>? {
        return policy
    }

    fun getPolicyBy(): String? {
        return policyBy
    }
}
