/*
 * Shows a refund contact's name and phone number. Once the view is ready, the arguments go to the
 * presenter, which calls back setContactName and setPhoneNumber.
 */
package app.refund.review2

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.databinding.LabelValueBinding2
import app.feature.refund.ContactFormView
import app.feature.refund.ContactPresenter
import com.valteria.android.R

class RefundContactFragment : BindingFragment<LabelValueBinding2>(), ContactFormView {
    override fun getLayoutResId(): Int = R.layout.fragment_refund_review_contact

    private val presenter = ContactPresenter(this)

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // A missing argument bundle or key becomes an empty string, so the presenter never
        // receives null.
        val contactName = arguments?.getString("extraNameContact") ?: ""
        val contactNumber = arguments?.getString("extraNumberContact") ?: ""
        presenter.submitContact(contactName, contactNumber)
    }

    override fun setContactName(name: String) {
        binding.subtitleText.text = name
    }

    override fun setPhoneNumber(number: String) {
        binding.titleText.text = number
    }
}
