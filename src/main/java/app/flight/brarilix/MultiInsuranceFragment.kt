/*
 * Shows the flight multi-insurance plans and acts as the view for a FlightInsurancePresenter that
 * it builds with itself. Once the view is ready, it hands the order detail from its arguments to
 * the presenter, and the overridden view methods then clear and add plan rows inside contentLayout
 * and attach benefit views to them. Checkbox toggles go to the presenter, revertToggle asks for
 * confirmation through InsuranceInfoDialog, and selection changes reach the host through
 * MultiInsuranceListener. contentBinding, benefitsLayout and iconView track the most recently
 * added or clicked row, so benefit and expand-icon updates act only on that row.
 */
package app.flight.brarilix

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BindingFragment
import app.databinding.ConstraintTextBinding
import app.databinding.LayoutMultiInsuranceBenefitBinding
import app.databinding.MultiInsuranceItemBinding
import app.insuranceinfo.InsuranceInfoDialog
import app.brarozo.FlightInsurancePresenter
import app.brarozo.FlightInsuranceView
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrGone
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import com.bumptech.glide.request.target.ViewTarget
import imageload.GlideImageLoader

class MultiInsuranceFragment : BindingFragment<ConstraintTextBinding>(), FlightInsuranceView {

    /**
     * Host callbacks for the available plan codes, the current selected-plan map, and requests for
     * more info on one plan.
     */
    interface MultiInsuranceListener {
        fun onMultiInsuranceAvailable(planCodes: ArrayList<String>)
        fun onPlansChanged(plans: HashMap<String, MultiInsurancePlanModelView>)
        fun onMoreInfoClicked(planId: String)
    }

    /**
     * Set only through setMultiInsuranceListener; every host callback is skipped while it is null.
     */
    var listener: MultiInsuranceListener? = null
        private set

    private val presenter = FlightInsurancePresenter(this)
    /**
     * Binding of the row built last by addPlan; showBenefit appends benefit views to its
     * firstLayout, so benefits always land in the newest row.
     */
    private var contentBinding: MultiInsuranceItemBinding? = null
    /**
     * benefitsLayout and iconView point at the row whose benefit header was clicked last; until a
     * first click, setExpandIcon changes nothing.
     */
    private var benefitsLayout: ConstraintLayout? = null
    private var iconView: ImageView? = null
    /**
     * Only the latest row's icon target is kept, because each addPlan call overwrites it;
     * onDestroyView releases just this one.
     */
    private var iconRequest: ViewTarget<ImageView, Drawable>? = null

    fun setMultiInsuranceListener(listener: MultiInsuranceListener) {
        this.listener = listener
    }

    /**
     * Only makes rootLayout visible again, undoing showError; it removes no benefit views.
     */
    override fun clearBenefits() {
        binding.rootLayout.setVisible()
    }

    /**
     * Drops every plan row so that a new set can be built with addPlan.
     */
    override fun clearPlans() {
        binding.contentLayout.removeAllViews()
    }

    /**
     * Applies the visibility to the clicked row's benefit panel and swaps its arrow drawable.
     */
    override fun setExpandIcon(visibility: Int, @DrawableRes expandMore: Int) {
        benefitsLayout?.visibility = visibility
        iconView?.setImageResource(expandMore)
    }

    override fun notifyPlanSelectionChanged() {
        listener?.onPlansChanged(presenter.selectedPlans)
    }

    fun reloadMultiInsurance() {
        presenter.loadInsurance()
    }

    override fun showPlanCodes(availableMultiInsurance: ArrayList<String>) {
        listener?.onMultiInsuranceAvailable(availableMultiInsurance)
    }

    /**
     * Inflates one benefit view without attaching it and adds it to the newest row, with the
     * benefit title going to subtitleText and the description to titleText. It is skipped while
     * the fragment has no activity, and if no row exists yet the view is inflated but never added.
     */
    override fun showBenefit(data: MultiInsuranceBenefitsModelView) {
        activity?.let { safeActivity ->
            val benefitLayoutBinding =
                LayoutMultiInsuranceBenefitBinding.inflate(
                    LayoutInflater.from(safeActivity),
                    contentBinding?.firstLayout,
                    false
                )
            benefitLayoutBinding.run {
                subtitleText.text = data.title
                titleText.text = data.description
            }
            contentBinding?.firstLayout?.addView(benefitLayoutBinding.root)
        }
    }

    /**
     * Hides the whole root layout; clearBenefits shows it again.
     */
    override fun showError() {
        binding.rootLayout.hide()
    }

    /**
     * Builds one plan row and appends it to contentLayout, skipping everything while the fragment
     * has no activity. The benefit list is used here only for its size in the benefit label; it
     * then goes to presenter.showBenefits, which runs after contentBinding points at this row.
     */
    override fun addPlan(
        icon: String?,
        title: String?,
        desc: String?,
        pax: Double,
        benefit: List<MultiInsuranceBenefitsModelView>,
        planId: String?,
        planCode: String?,
        productCode: String?,
        showBorder: Boolean,
        isSelected: Boolean,
        selectPos: Int
    ) {
        activity?.let { safeActivity ->
            val binding = initBinding(safeActivity)
            // Must be set before presenter.showBenefits below, or the benefit views would be added
            // to the previous row.
            contentBinding = binding
            // The local binding shadows the fragment's own, so the fragment binding is reached
            // through the qualified this.
            val context = this@MultiInsuranceFragment.binding.root.context
            iconRequest = GlideImageLoader.loadDrawable(icon, context)
                .into(binding.firstIcon)
            binding.fifthTitleText.text = title
            binding.firstTitleText.text = desc
            // The price line joins the rupiah-formatted pax with the passenger label through a
            // two-text template.
            binding.fourthTitleText.text = getString(
                R.string.common_message_2_texts_slash_tmpl,
                CurrencyFormatter.formatRupiah(pax),
                getString(R.string.transport_order_passenger_passenger)
            )
            val text = getString(R.string.flight_multi_insurance_other_benefit)
            // For a list of 3 benefits, the template joins "3" with the other-benefit text.
            binding.thirdTitleText.text = getString(
                R.string.common_message_2_texts_space_tmpl,
                benefit.size.toString(),
                text
            )
            setBenefits(binding)
            setMoreInfoButton(binding, planId.orEmpty())
            // The checked state is set before the listener is attached, so restoring isSelected
            // does not call onPlanToggled.
            binding.selectCheckBox.isChecked = isSelected
            // buttonView is passed along so that revertToggle can later set this very checkbox.
            binding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                presenter.onPlanToggled(buttonView, isChecked, planId, title, planCode, productCode, pax, selectPos)
            }
            binding.dividerView.setVisibleOrGone(showBorder)
            presenter.showBenefits(benefit)
            // Attached only after the row is fully filled in.
            this@MultiInsuranceFragment.binding.contentLayout.addView(binding.root)
        }
    }

    /**
     * contentLayout is given only as the parent for layout params; the row stays detached until
     * addPlan adds it.
     */
    private fun initBinding(context: Context): MultiInsuranceItemBinding {
        return MultiInsuranceItemBinding.inflate(
            LayoutInflater.from(context),
            binding.contentLayout,
            false
        )
    }

    /**
     * Each row gets its own listener object, so the one-second guard is kept per row.
     */
    private fun setBenefits(binding: MultiInsuranceItemBinding) {
        binding.secondLayout.setOnClickListener(object: View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View?) {
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                // Points the shared fields at this row before calling the presenter, so any later
                // setExpandIcon changes the row that was clicked.
                benefitsLayout = binding.rootLayout
                iconView = binding.secondIcon
                presenter.updateExpandIcon(binding.rootLayout.visibility)
                // The time is stored only when a click is handled: with a handled click at t, a
                // click at t+600 ms is ignored and one at t+1200 ms is handled.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Uses the same per-row one-second guard; the plan id is captured once and is empty when the
     * plan had none.
     */
    private fun setMoreInfoButton(binding: MultiInsuranceItemBinding, planId: String) {
        binding.secondTitleText.setOnClickListener(object: View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                listener?.onMoreInfoClicked(planId)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * The first dialog callback re-checks the box and reports the selection; the second unchecks
     * it, removes the plan from the presenter and reports what remains. Whenever setting isChecked
     * changes the box's state, the listener from addPlan fires and onPlanToggled runs again.
     */
    override fun revertToggle(buttonView: CompoundButton, id: String?) {
        InsuranceInfoDialog.newInstance().showDialog(
            childFragmentManager,
            {
                buttonView.isChecked = true
                listener?.onPlansChanged(presenter.selectedPlans)
            },
            {
                buttonView.isChecked = false
                presenter.removePlan(id)
                listener?.onPlansChanged(presenter.selectedPlans)
            }
        )
    }

    override fun getLayoutResId() = R.layout.fragment_flight_multi_insurance

    /**
     * A missing argument, or one that is not an OrderDetailModelView, reaches the presenter as
     * null through the safe cast.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter.updateOrderDetail(arguments?.getSerializable("transportationDetailData") as? OrderDetailModelView)
    }

    /**
     * Only the request and result codes go to the presenter; the result Intent is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        iconRequest?.onDestroy()
    }

    /**
     * Calls presenter.retry on every pause.
     */
    override fun onPause() {
        super.onPause()
        presenter.retry()
    }

}
