/*
 * Shows the refund recipient's bank account. The serialized bank model from the arguments goes to
 * the presenter, which calls back to fill three text fields.
 */
package app.refund.review2

import android.os.Bundle
import android.view.View
import app.base.BindingFragment
import app.databinding.ThreeTextBinding2
import app.feature.refund.BankAccountView
import app.feature.refund.RefundBankPresenter
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.RefundBankModelView

class RefundRecipientFragment : BindingFragment<ThreeTextBinding2>(), BankAccountView {
    override fun getLayoutResId(): Int = R.layout.fragment_refund_review_recipient

    private val presenter = RefundBankPresenter(this)

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The safe cast yields null if the argument is absent or of another type, and that null is
        // passed on to the presenter unchanged.
        val bank = arguments?.getSerializable("RefundBankListModelView") as? RefundBankModelView
        presenter.showBankAccount(bank)
    }

    override fun showAccountHolderName(name: String) {
        binding.textOne.text = name
    }

    override fun showAccountNumber(number: String) {
        binding.textTwo.text = number
    }

    override fun showAccountOwnerName(name: String) {
        binding.textThree.text = name
    }
}
