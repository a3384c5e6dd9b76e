package app.passenger6

import android.widget.RelativeLayout
import android.widget.TextView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Contract for the passenger form: per-field errors, date parts, passenger and seat counts, and
 * form lifecycle.
 */
interface PassengerFormView {

    /**
     * Unlike most other error methods, this one takes an Int message rather than a String.
     */
    fun showIndexError(message: Int)
    fun showName(name: String)
    fun showIdentityNumber(identityNumber: String)
    fun showBirthDate(birthDate: String)
    fun showAddressError(message: String)
    fun showIdentityError(messageRes: Int, minLength: String, maxLength: String)
    fun showNameHelperText(messageRes: Int, remainText: String)
    fun showBirthError(message: String)
    fun showPassportExpiry(validPeriod: String)
    fun showPassportCountry(countryName: String)
    fun showNationality(countryName: String)
    fun showPassportNumberError(messageRes: Int, minLength: String, maxLength: String)

    fun showCount(count: Int)
    fun showPassportNumber(passportNumber: String)
    fun showSaving()
    fun showSuccess()
    fun showWarnings(warnings: List<String>)
    fun fillPassenger(it: PassengerModelView, personPosition: Int)
    /**
     * showFullDate takes display strings, while showYear, showMonth and showDay take numeric
     * parts.
     */
    fun showFullDate(day: String, month: String, year: String)
    fun showYear(year: Int)
    fun showMonth(month: Int)
    fun showDay(day: Int)
    fun showPassengerList()
    fun showNameEmptyError()
    fun showTitleError()
    fun showNameInvalidError(message: String)
    fun showBirthDateError(messageRes: Int)
    fun showSeatCount(seatLimit: Int)
    fun scrollToBirthDate()
    fun dismissCalendar()
    fun showPassportExpiryError(messageRes: Int)
    fun scrollToPassportNumber()
    fun hideTitleError()
    fun scrollToName()
    fun scrollToPassportExpiry()
    fun scrollToIdentityNumber()
    /**
     * The caller supplies the views to mark together with the ids and error lists they are checked
     * against.
     */
    fun highlightFields(textViewNameOfPassenger: TextView,
                        relativeLayoutNamaTamu: RelativeLayout,
                        idPersonForm: Int, errorIdList: List<Int>,
                        idPassengerType: Int, errorPassengerTypeList: List<Int>)
}
