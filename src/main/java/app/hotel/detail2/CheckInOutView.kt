/*
 * Callbacks that CheckInOutPresenter calls to render check-in and check-out text and instruction
 * items.
 */
package app.hotel.detail2

interface CheckInOutView {
    fun showItem(instruction: String)

    fun showLoading()
    fun addItem(instruction: String)
    fun showEmpty()
    fun showCheckInOut(checkIn: String, checkOut: String, marriedCertificate: String)

}
