package train4

import app.core.BaseComponent
import dalretra.TrainCapacityModelView

class EndlessScrollListener(private var listener: PaginationListener?) : BaseComponent() {

    /**
     * Any infant while infants are not allowed triggers onInfantNotAllowed. So the later branches
     * run only while infants are allowed or none are chosen.
     */
    fun validateCapacity(adultPosition: Int, infantCount: Int, allowInfant: Boolean) {
        // For adult position 1, adultCount is 2; onTooManyInfants needs infantCount above 2.
        val adultCount = adultPosition + 1
        if (!allowInfant && infantCount > 0) {
            listener?.onInfantNotAllowed()
        } else if (infantCount > adultCount) {
            listener?.onTooManyInfants()
        } else {
            val capacity = TrainCapacityModelView()
            // adultCount is the adult position plus one; the infant position already equals its count.
            capacity.adultCount = adultCount
            capacity.infantCount = infantCount
            listener?.onCapacityChecked(capacity)
        }
    }

    fun detach() {
        // Later checks then reach no listener.
        this.listener = null
    }
}
