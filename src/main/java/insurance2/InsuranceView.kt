/*
 * The contract this presenter drives: setters for title, price, description, visibility and active
 * state, plus a benefit list rebuilt by hideBenefits followed by addBenefit calls.
 */
package insurance2

import com.valteria.android.presentation.model.insurance.InsuranceModelView

interface InsuranceView{
    fun showPrice(price: String)

    fun showTitle(title: String)

    fun showViewAllButton()

    fun setVisibility(visibility: Int)

    fun setActive(active: Boolean)

    fun showEmpty()

    fun hideBenefits()

    fun addBenefit(icon: String, description: String)

    fun showDetails()

    fun hideDetails()

    fun showInsurance(insurance: InsuranceModelView)

    fun showDescription(description: String)

    fun updateState(b: Boolean, insurance: InsuranceModelView?)
}
