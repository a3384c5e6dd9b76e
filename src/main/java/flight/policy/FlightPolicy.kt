package flight.policy

import ia.c_2
import java.io.Serializable

/**
 * No setters: fields stay null unless filled by deserialisation, so every getter may return null.
 */
class FlightPolicy : Serializable {
    @c_2("airline")
    private var airline: String? = null

    @c_2("policy")
    private var policy: List<String>? = null

    @c_2("policyBy")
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
