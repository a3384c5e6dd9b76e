package insurance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.base.BindingFragment
import app.databinding.ToggleOptionBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import insurance2.InsurancePresenter
import insurance2.InsuranceView

/**
 * Insurance section of a transport complete-data screen: the offered plan with its price and
 * benefits and a switch to add it. The screen hears about every change through Listener.
 *
 * The order detail comes in the "transportationDetailData" argument and the screen name in
 * "screenName". The views are drawn only when the layout's binding is a ToggleOptionBinding.
 */
abstract class InsuranceFragment<P : InsurancePresenter> : BindingFragment<ViewDataBinding>(), InsuranceView {

    interface Listener {
        fun setInsurance(isChecked: Boolean, insurance: InsuranceModelView?)
    }

    /**
     * Told when the insurance reminder was answered, with the switch state as checkedFlag.
     */
    fun interface ReminderListener {
        fun onReminderChanged(checkedFlag: Int, screenName: String)
    }

    protected lateinit var presenter: P

    private var listener: Listener? = null

    var reminderListener: ReminderListener? = null

    private var insurance: InsuranceModelView? = null

    protected val screenName: String
        get() = arguments?.getString("screenName").orEmpty()

    private val toggleBinding: ToggleOptionBinding?
        get() = if (view != null) binding as? ToggleOptionBinding else null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    protected abstract fun initPresenter()

    /**
     * Runs once the views are ready and the order detail is handed to the presenter.
     */
    protected abstract fun onBindingReady()

    /**
     * Runs action only while the fragment has its views.
     */
    protected fun runWhenBound(action: () -> Unit) {
        runWhenAdded {
            if (view != null) action()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_transportation_insurance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
        presenter.setScreenName(screenName)
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        toggleBinding?.toggleSwitch?.setOnCheckedChangeListener { _, isChecked ->
            presenter.setEnabled(isChecked)
            presenter.trackSwitch(isChecked)
            listener?.setInsurance(isChecked, insurance)
        }
        (arguments?.getSerializable("transportationDetailData") as? OrderDetailModelView)?.let {
            presenter.bindOrderDetail(it)
        }
        onBindingReady()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showPrice(price: String) {
        toggleBinding?.valueText?.text = price
    }

    override fun showTitle(title: String) {
        toggleBinding?.titleText?.text = title
    }

    override fun showViewAllButton() {
        toggleBinding?.labelText?.setVisible()
    }

    override fun setVisibility(visibility: Int) {
        view?.visibility = visibility
    }

    override fun setActive(active: Boolean) {
        toggleBinding?.toggleSwitch?.isChecked = active
        listener?.setInsurance(active, insurance)
    }

    override fun showEmpty() {
        view?.hide()
    }

    override fun hideBenefits() {
        toggleBinding?.contentRow?.removeAllViews()
    }

    override fun addBenefit(icon: String, description: String) {
        val row = toggleBinding?.contentRow ?: return
        row.addView(TextView(row.context).apply { text = description })
    }

    override fun showDetails() {
        toggleBinding?.containerRow?.setVisible()
    }

    override fun hideDetails() {
        toggleBinding?.containerRow?.hide()
    }

    override fun showInsurance(insurance: InsuranceModelView) {
        this.insurance = insurance
    }

    override fun showDescription(description: String) {
        toggleBinding?.subtitleText?.text = description
    }

    override fun updateState(b: Boolean, insurance: InsuranceModelView?) {
        this.insurance = insurance
        listener?.setInsurance(b, insurance)
    }
}
