package flight.policy

import ia.c_2
import java.io.Serializable

/**
 * status defaults to 0 and message to empty; data stays null when absent.
 */
class FlightPolicyResponse (
    @c_2("status")
    private var status: Int? = 0,
    @c_2("message")
    private var message: String? = "",
    @c_2("data")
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
