/*
 * Lists the calls BenefitDetailPresenter makes to render a plan's detail screen: loading and error
 * state, the header with section titles, one call per benefit, document, numbered list item and
 * contact, and expanding or collapsing a section layout.
 */
package app.brarozo

import android.widget.LinearLayout
import android.widget.TextView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailDocumentModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailInsuranceContactModelView

interface BenefitDetailView {
    fun hideSection()
    fun setLoading(state: Boolean)
    fun showDetails()
    fun showError(state: Boolean)
    fun showPlanInfo(
        planName: String,
        planShortBrief: String,
        benefitsTitle: String,
        claimProcedureTitle: String,
        documentTitle: String,
        insuranceContactTitle: String,
        termsAndConditionsTitle: String
    )
    /**
     * showDivider is false only for the last benefit in the list.
     */
    fun showBenefit(item: MultiInsuranceBenefitsModelView, showDivider: Boolean)
    fun showDocument(documents: MultiInsuranceDetailDocumentModelView)
    /**
     * number is the 1-based position of the text within its list.
     */
    fun showClaimItem(text: String, number: Int)
    fun showTermsItem(text: String, number: Int)
    fun showDocumentItem(text: String, number: Int)
    fun showInsuranceContact(data: MultiInsuranceDetailInsuranceContactModelView)
    fun expandSection(clBtmSheet: LinearLayout, btnHide: TextView)
    fun collapseSection(clBtmSheet: LinearLayout, btnHide: TextView)
}
