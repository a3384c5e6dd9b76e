/*
 * Fills a ContactView with a contact's display name, then with an HTML list summarising its name,
 * email and phone; detach drops the view so later binds show nothing.
 */
package app.booking.view2

import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.presentation.model.sso.ContactModelView
import app.core.BaseComponent

class ContactPresenter(view: ContactView) : BaseComponent() {

    private var view: ContactView? = view

    fun bindContact(contact: ContactModelView, name: String?) {
        publishName(contact, name)
        publishSummary(contact)
    }

    private fun publishSummary(contact: ContactModelView) {
        val summaryItems = mutableListOf<String>()
        summaryItems.add(contact.fullName ?: "")
        summaryItems.add(contact.email ?: "")
        summaryItems.add(contact.phoneNumber ?: "")
        val html = HtmlHelper.buildHtmlList(summaryItems)
        view?.showContactSummary(html)
    }

    private fun publishName(contact: ContactModelView, name: String?) {
        // A non-null name wins even when empty, so name "" shows "" although fullName is set; only
        // a null name falls back.
        val resolvedName = name ?: (contact.fullName ?: "")
        view?.showContactName(resolvedName)
    }

    fun detach() {
        view = null
    }
}
