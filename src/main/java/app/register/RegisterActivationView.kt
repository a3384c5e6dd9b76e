/*
 * Screen operations the activation presenter calls; showResendNotice gets a string resource along
 * with the text to insert into it.
 */
package app.register

import android.content.Intent

interface RegisterActivationView {
    fun showPendingScreen()
    fun showVerifiedScreen()
    fun showSuccess(message: String)
    fun showLoading()
    fun showResendNotice(res: Int, arg: String)
    fun showError(message:String)
    fun forwardActivityResult(resultCode: Int, data: Intent?)
}
