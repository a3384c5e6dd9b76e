/*
 * Mutable serializable insurance plan with hand-written value equality, hashing and string form,
 * each covering all four nullable fields.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightMultiInsuranceModelView(
    var planName: String? = null,
    var providerName: String? = null,
    var urlDescription: String? = null,
    var price: Double? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryFlightMultiInsuranceModelView) return false

        if (planName != other.planName) return false
        if (providerName != other.providerName) return false
        if (urlDescription != other.urlDescription) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier combination, with every null field contributing 0; price is a
        // nullable Double, so its hashCode() resolves to the Any? extension, which also gives 0
        // for null.
        var result = planName?.hashCode() ?: 0
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (urlDescription?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoryFlightMultiInsuranceModelView(planName=$planName, providerName=$providerName, urlDescription=$urlDescription, price=$price)"
    }
}
