/*
 * Lists the calls FlightInsurancePresenter makes to show plans and benefits, report errors and the
 * plan code list, and react to plan toggles.
 */
package app.brarozo

import android.widget.CompoundButton
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView

interface FlightInsuranceView {
    fun setExpandIcon(visibility: Int, icon: Int)
    fun clearPlans()
    fun addPlan(
        icon: String?,
        planName: String?,
        planDescription: String?,
        price: Double,
        benefits: List<MultiInsuranceBenefitsModelView>,
        id: String?,
        planCode: String?,
        productCode: String?,
        showDivider: Boolean,
        isToggled: Boolean,
        index: Int
    )

    fun showBenefit(item: MultiInsuranceBenefitsModelView)
    fun clearBenefits()
    fun showError()
    fun notifyPlanSelectionChanged()
    /**
     * Called when a toggle is unchecked or its plan code is null or empty.
     */
    fun revertToggle(button: CompoundButton, planCode: String?)
    fun showPlanCodes(planCodes: ArrayList<String>)
}
