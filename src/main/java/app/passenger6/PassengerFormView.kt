package app.passenger6

import android.widget.RelativeLayout
import android.widget.TextView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Contract for the passenger form: field values, per-field errors and length limits, title chips,
 * scrolling to an invalid field, and the form result.
 */
interface PassengerFormView {

    /**
     * Caps the identity number field at maxLength characters.
     */
    fun setIdentityMaxLength(maxLength: Int)
    fun showName(name: String)
    fun showIdentityNumber(identityNumber: String)
    fun showBirthDate(birthDate: String)
    fun showFormTitle(title: String)
    fun showIdentityError(messageRes: Int, minLength: String, maxLength: String)
    fun showNameHelperText(messageRes: Int, remainText: String)
    fun addTitleOption(title: String)
    fun showPassportExpiry(validPeriod: String)
    fun showPassportCountry(countryName: String)
    fun showNationality(countryName: String)
    fun showPassportNumberError(messageRes: Int, minLength: String, maxLength: String)

    fun setPassportMaxLength(maxLength: Int)
    fun showPassportNumber(passportNumber: String)
    fun hideIdentityField()
    fun finishWithoutPassenger()
    fun showNameSuggestions(names: List<String>)
    fun finishWithPassenger(passenger: PassengerModelView, passengerIndex: Int)
    /**
     * showIdentityField takes display strings, while showBirthDateField, markTitleSelected and
     * setNameMaxLength take Int values.
     */
    fun showIdentityField(hint: String, minLength: String, maxLength: String)
    fun showBirthDateField(formatLabelRes: Int)
    fun markTitleSelected(index: Int)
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
     * Styles one title chip: the label's text color and padding, the chip's background and
     * margins. Padding and margins are listed left, top, right, bottom.
     */
    fun styleTitleChip(label: TextView,
                       chip: RelativeLayout,
                       textColorRes: Int, textPadding: List<Int>,
                       backgroundRes: Int, chipMargins: List<Int>)
}
