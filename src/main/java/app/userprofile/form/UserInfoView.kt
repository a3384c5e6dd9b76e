/*
 * Lists what a user profile form screen must do for its controller: show the profile, loading and
 * empty states, pickers for nationality, gender, salutation and date, field errors, a confirm
 * dialog, and finishing the screen. The controller drives the screen only through these calls.
 */
package app.userprofile.form

import app.ticket.BookingRecord
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.UserInfoErrorModelView
import util.NamePair

interface UserInfoView {
    fun showProfile(item: BookingRecord)

    fun showUserInfoError(error: UserInfoErrorModelView)

    fun showLoading()

    fun hideProgress()

    fun showMessage(message: String)

    fun finishScreen()

    fun showEmptyState()

    fun showOptions(item: NamePair)

    fun showNationalityPicker()

    fun showCountries(items: List<CountryModelView>, currentNationalityPos: Int)

    fun showDate(year: Int, month: Int, day: Int)

    fun showSalutationOption(item: NamePair, currentTitle: String)

    fun showGenderPicker()

    fun showDatePicker()

    fun showNameError(message: String)

    /**
     * This is the only field-error call that accepts a null message.
     */
    fun showEmailError(message: String?)

    fun showPhoneError(message: String)

    fun showConfirmDialog()

    fun clearInputs()
}
