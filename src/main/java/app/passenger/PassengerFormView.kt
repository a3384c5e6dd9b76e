/*
 * Declares the callbacks a passenger form screen implements so a presenter can drive it: field
 * errors, loading and content states, country selection, saving, navigation, and showing or
 * updating a passenger. Most errors arrive as string resource ids (Int). Title, first name, name,
 * email, phone number and date errors arrive as ready text instead.
 */
package app.passenger

import com.valteria.android.helpers.CountrySelectListener
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface PassengerFormView {
    fun showLoading()
    fun showDocumentError(messageId: Int)
    fun showIssueError(messageId: Int)
    fun hideProgress()
    fun showContent()
    fun showTitleError(message: String)
    fun showFirstNameError(message: String)
    fun showSaveSuccess()
    fun hideKeyboard()
    fun dismissDialog()
    /**
     * The listener is handed over with the country list so the chosen country can be reported
     * back, and the tag and position are passed along with it.
     */
    fun showCountryList(tag: String, listener: CountrySelectListener, position: Int, countries: List<CountryModelView>)
    fun navigateBack()
    fun updatePassenger(index: Int, list: Int, item: PassengerModelView, nationality: String)
    fun showAgeError(messageId: Int)
    fun showNameError(s: String)
    fun showEmailError(message: String)
    fun showBirthDayError(messageId: Int)
    fun showMonthError(messageId: Int)
    fun scrollToTop()
    fun showAdultCountError(messageId: Int)
    fun showSubmitButton()
    fun showChildCountError(messageId: Int)
    fun showSurnameError(messageId: Int)
    fun showNationalityError(messageId: Int)
    fun showIdError(messageId: Int)
    fun showPhoneError(messageId: Int)
    fun showPhoneNumberError(message: String)
    fun showDateError(day: Int, month: Int, message: String)
    fun showGenderError(messageId: Int)
    fun showEmptyState()
    fun showCancelled()
    fun clearForm()
    fun showPassengerDetail(item: PassengerModelView)
    fun resetSelection()
}
