/*
 * Loads one insurance plan's detail from MultiInsuranceRepository for the plan code last set, and
 * pushes it section by section into a BenefitDetailView. reloadWithPlanCode stores the code and
 * starts the fetch. On success the view gets its loading flag cleared, then the header and section
 * titles, then showDetails, then benefits, documents, claim steps, contact and terms in that
 * order. List sections become items numbered from 1, and toggleSection switches a section between
 * expanded and collapsed.
 */
package app.brarozo

import com.valteria.android.AppController
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.BaseComponent
import javax.inject.Inject
import app.brarilix.MultiInsuranceRepository
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailDocumentModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailInsuranceContactModelView

class BenefitDetailPresenter(private val benefitDetailContract: BenefitDetailView) : BaseComponent() {

    @Inject
    lateinit var multiInsuranceFactory: MultiInsuranceRepository
    /**
     * Plan id sent with each fetch; it stays empty until reloadWithPlanCode receives a non-null
     * code.
     */
    private var mPlanCode = ""

    /**
     * Injection runs at construction, so multiInsuranceFactory is set before any load call uses
     * it.
     */
    init { AppController.appComponent.inject(this) }

    /**
     * Loading is switched on before the request and switched off as the first step of either
     * callback.
     */
    fun loadPlanDetails(){
        benefitDetailContract.setLoading(true)
        multiInsuranceFactory.fetchMultiInsuranceDetail(
            planId = mPlanCode,
            onSuccess = { response ->
                this.benefitDetailContract.setLoading(false)

                this.showPlanInfo(
                    response.planName, response.planShortBrief, response.benefitsTitle,
                    response.claimProcedureTitle, response.documentTitle,
                    response.insuranceContactTitle, response.termsAndConditionsTitle)

                this.benefitDetailContract.showDetails()

                this.showBenefits(response.benefits)
                this.showDocuments(response.document)
                this.showClaimProcedure(response.claimProcedure)
                this.showInsuranceContact(response.insuranceContact)
                this.showTermsAndConditions(response.termsAndConditions)
            },
            onError = {
                this.benefitDetailContract.setLoading(false)
                this.benefitDetailContract.showError(true)
            }
        )
    }

    /**
     * Only clears the repository cache; a new fetch needs a separate call such as
     * reloadWithPlanCode.
     */
    fun retry() = multiInsuranceFactory.clearCache()

    fun reloadWithPlanCode(planCode: String?) {
        // A null code keeps the previous plan code, so the call reloads the same plan.
        planCode?.let { mPlanCode = it }
        loadPlanDetails()
    }

    private fun showPlanInfo(
        planName: String,
        planShortBrief: String,
        benefitsTitle: String,
        claimProcedureTitle: String,
        documentTitle: String,
        insuranceContactTitle: String,
        termsAndConditionsTitle: String
    ) = benefitDetailContract.showPlanInfo(
        planName, planShortBrief, benefitsTitle, claimProcedureTitle, documentTitle, insuranceContactTitle,
        termsAndConditionsTitle
    )

    /**
     * A null list renders nothing; every item but the last gets a divider, e.g. three benefits
     * give dividers at indexes 0 and 1 but not 2, since 2 + 1 equals the size.
     */
    private fun showBenefits(items: List<MultiInsuranceBenefitsModelView>?) {
        items?.let {
            for ((index, item) in it.withIndex()) {
                benefitDetailContract.showBenefit(item = item, showDivider = (index + 1) != it.size)
            }
        }
    }

    /**
     * A visible layout is collapsed; otherwise hideSection runs before expandSection, so this
     * section's expansion is the last change made.
     */
    fun toggleSection(linearLayout: LinearLayout, textView: TextView) {
        if (linearLayout.visibility == View.VISIBLE) {
            benefitDetailContract.collapseSection(clBtmSheet = linearLayout, btnHide = textView)
        } else{
            benefitDetailContract.hideSection()
            benefitDetailContract.expandSection(clBtmSheet = linearLayout, btnHide = textView)
        }
    }

    private fun showDocuments(items: List<MultiInsuranceDetailDocumentModelView>) {
        for (item in items) {
            this.benefitDetailContract.showDocument(item)
        }
    }

    /**
     * Numbers are 1-based: items "a" and "b" are shown as 1 and 2.
     */
    fun showDocumentList(items: List<String>) {
        for ((index, item) in items.withIndex()) {
            this.benefitDetailContract.showDocumentItem(number = index + 1, text = item)
        }
    }

    private fun showClaimProcedure(items: List<String>) {
        for ((index, item) in items.withIndex()) {
            this.benefitDetailContract.showClaimItem(number = index + 1, text = item)
        }
    }

    private fun showInsuranceContact(items: MultiInsuranceDetailInsuranceContactModelView) {
        this.benefitDetailContract.showInsuranceContact(items)
    }

    private fun showTermsAndConditions(items: List<String>) {
        for ((index, item) in items.withIndex()) {
            this.benefitDetailContract.showTermsItem(number = index + 1, text = item)
        }
    }

}
