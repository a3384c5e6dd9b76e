/*
 * Serializable wrapper around a list of insurance entries with value equality: equals, hashCode
 * and toString all work from the list alone, so two wrappers with equal lists match in sets and
 * maps.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightListMultiInsuranceModelView(
        var listMultiInsuranceModelView: List<HistoryFlightMultiInsuranceModelView> = arrayListOf()
) : Serializable {
    /**
     * Equal when the lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryFlightListMultiInsuranceModelView) return false

        if (listMultiInsuranceModelView != other.listMultiInsuranceModelView) return false

        return true
    }

    /**
     * Uses only the list's hash, so instances that equals accepts also hash alike.
     */
    override fun hashCode(): Int {
        return listMultiInsuranceModelView.hashCode()
    }

    override fun toString(): String {
        return "HistoryFlightListMultiInsuranceModelView(listMultiInsuranceModelView=$listMultiInsuranceModelView)"
    }

}
