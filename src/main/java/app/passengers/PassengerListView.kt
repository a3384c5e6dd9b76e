/*
 * Declares the callbacks a passenger screen offers to whatever drives it: filling the form, name
 * and suggestions, reporting errors as an Int or as text, toggling progress, and signalling a
 * valid form, a save and the end of the screen.
 */
package app.passengers

import android.os.Bundle

interface PassengerListView {

    fun setMaxPassengers(maxPassengers: Int)

    fun showSuggestions(passengerNames: List<String>)

    fun setTitleIndex(index: Int)

    fun setName(name: String)

    fun showFieldError(message: Int)

    fun showNameError(message: String)

    fun showAddButton()

    fun showDatePicker()

    fun restoreState(bundle: Bundle)

    fun hideKeyboard()

    fun showSaveSuccess()

    fun finishScreen()

    fun showErrorResource(resId: Int)

    fun showEmptyMessage()

    fun showNames(names: List<String>)

    fun showProgress()

    fun hideProgress()

    fun showToast(result: String)

    fun showTitleResource(resId: Int)

    fun onFormValid()

    fun clearForm()

}
