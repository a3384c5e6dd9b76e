package app.booking.state

import java.io.Serializable

class HistoryFlightListBrariLixModelView(
        var listBrariLixModelView: List<HistoryFlightBrariLixModelView> = arrayListOf()
) : Serializable {
    /**
     * Equal when the lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryFlightListBrariLixModelView) return false

        if (listBrariLixModelView != other.listBrariLixModelView) return false

        return true
    }

    override fun hashCode(): Int {
        return listBrariLixModelView.hashCode()
    }

    override fun toString(): String {
        return "HistoryFlightListBrariLixModelView(listBrariLixModelView=$listBrariLixModelView)"
    }

}
