/*
 * Declares callbacks for a contact validation screen: opening login, saved confirmation, messages,
 * a failed field view and contact display.
 */
package app.contact.presenter

import android.view.View
import com.valteria.android.presentation.model.sso.ContactModelView

interface ContactValidationView {

    fun openLoginPage()
    fun onContactSaved()
    fun showMessage(message: String?)
    fun onValidateContactFailed(contactNumber: View)
    fun showContact(contact: ContactModelView?)

}
