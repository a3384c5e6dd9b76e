/*
 * Passes check-in and check-out text and instruction lists to a CheckInOutView that can be
 * detached. Every call goes through view?, so after detach() clears the view, all of these calls
 * do nothing.
 */
package app.hotel.detail2

import app.core.BaseComponent

class CheckInOutPresenter(private var view: CheckInOutView?) : BaseComponent() {
    fun showCheckInOut(checkIn: String, checkOut: String, maritalCertificate: String) {
        view?.showCheckInOut(checkIn, checkOut, maritalCertificate)
    }

    fun showItems(instructions: List<String>?) {
        instructions?.let {
            if (it.isNotEmpty()) {
                view?.showLoading()
                instructions.forEach {
                    view?.showItem(it)
                }
            } else {
                view?.showEmpty()
            }
        } ?: view?.showEmpty()
    }

    /**
     * A null list counts as empty, and the main instructions come before the special ones: [a] and
     * [b] give showLoading, addItem(a), addItem(b). When both lists are empty, no view method is
     * called at all, not even showEmpty.
     */
    fun showMergedItems(instructions: List<String>?, specialInstructions: List<String>?) {
        val mergedInstructions = instructions.orEmpty() + specialInstructions.orEmpty()
        if (mergedInstructions.isNotEmpty()) {
            view?.showLoading()
            mergedInstructions.forEach {
                view?.addItem(it)
            }
        }
    }

    fun detach() {
        view = null
    }
}
