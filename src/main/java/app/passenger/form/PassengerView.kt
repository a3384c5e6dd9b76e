/*
 * Declares the screen callbacks that form logic drives: messages, loading and empty states, title
 * selection, passenger detail and names, field errors, and clearing or resetting the form.
 */
package app.passenger.form

import com.valteria.android.presentation.model.sso.PassengerModelView

interface PassengerView {
    fun showErrorMessage(code: Int, message: String)

    fun showInfoDialog(message: String)

    fun showWarning(message: String)

    fun showProgress()

    fun hideLoading()

    fun showEmptyState()

    fun clearForm()

    fun selectTitle(titlePosition: Int)

    fun showPassengerDetail(passengerModelView: PassengerModelView, selectedTitle: Int)

    fun showPassengerNames(titlePassengerNames: List<String>)

    fun showFieldError(fieldErrorPosition: Int)

    fun resetFields()
}
