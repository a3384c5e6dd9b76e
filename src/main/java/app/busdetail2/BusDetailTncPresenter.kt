/*
 * Turns three terms-and-conditions texts into one visibility value and passes it, with the texts,
 * to the seat listener.
 */
package app.busdetail2

import android.view.View
import app.bus.detail.BusSeatListener
import app.core.BaseComponent

class BusDetailTncPresenter(private val busDetailTnCContract: BusSeatListener): BaseComponent() {
    private fun showTnc(show: Boolean, tncCashOnBus: String?, tncOtherInfo: String?, tncPaymentPolicy: String?) {
        with(busDetailTnCContract) {
            val visibility = if (show) View.GONE else View.VISIBLE
            onSeatChanged(visibility, tncCashOnBus, tncOtherInfo, tncPaymentPolicy)
        }
    }

    fun updateTnc(tncCashOnBus: String?, tncOtherInfo: String?, tncPaymentPolicy: String?) {
        // show is true only when both the cash-on-bus and other-info texts are null or empty; the
        // payment policy is not checked, and showTnc turns true into GONE.
        val show = tncCashOnBus.isNullOrEmpty() && tncOtherInfo.isNullOrEmpty()
        showTnc(show, tncCashOnBus, tncOtherInfo, tncPaymentPolicy)
    }
}
