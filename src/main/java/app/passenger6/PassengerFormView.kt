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
     * Caps the identity number field at maxLength characters.
     */
    fun setIdentityMaxLength(maxLength: Int)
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

    fun setPassportMaxLength(maxLength: Int)
    fun showPassportNumber(passportNumber: String)
    fun hideIdentityField()
    fun showSuccess()
    fun showWarnings(warnings: List<String>)
    fun fillPassenger(it: PassengerModelView, personPosition: Int)
    /**
     * showIdentityField takes display strings, while showBirthDateField, showMonth and
     * setNameMaxLength take Int values.
     */
    fun showIdentityField(hint: String, minLength: String, maxLength: String)
    fun showBirthDateField(formatLabelRes: Int)
    fun showMonth(month: Int)
    fun setNameMaxLength(maxLength: Int)
    fun hideBirthDateField()
    fun showNameEmptyError()
    fun showTitleError()
    fun showNameInvalidError(message: String)
    fun showBirthDateError(messageRes: Int)
    fun showNationalityField(visibility: Int)
    fun scrollToBirthDate()
    fun showInternationalSection()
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
