/*
 * Shows an insurance plan's benefit details in a bottom-sheet dialog. The detail has five
 * collapsible sections, and a presenter fills it through the BenefitDetailView callbacks. initView
 * passes the plan id from the arguments to the presenter. After that, callbacks such as
 * showBenefit, showClaimItem, showTermsItem, showDocument and showInsuranceContact inflate rows
 * and append them to the section containers, and showDetails empties those containers. Two fields
 * carry state between callbacks. documentBinding links showDocument to later showDocumentItem
 * calls. bottomSheetLayout is captured when the dialog is shown, and runWithTransition needs it
 * before expand and collapse change any visibility.
 */
package app.flight.brarilix

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.bindTextOrHide
import com.valteria.android.helpers.loadImageOrHide
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrGone
import com.valteria.android.presentation.model.brarilix.MultiInsuranceBenefitsModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailDocumentModelView
import com.valteria.android.presentation.model.brarilix.MultiInsuranceDetailInsuranceContactModelView
import app.base.BindingBottomSheetFragment
import app.databinding.BenefitDetailDocumentItemBinding
import app.databinding.BenefitDetailBinding3
import app.databinding.ItemBenefitDetailHowToClaimBinding
import app.databinding.LayoutBenefitDetailContactBinding
import app.databinding.MultiRowBinding
import app.brarozo.BenefitDetailPresenter
import app.brarozo.BenefitDetailView
import imageload.GlideImageLoader

/**
 * Receives the view callbacks from the presenter it creates. The binding type MultiRowBinding
 * holds the header rows, the section containers and their labels.
 */
class BenefitDetailFragment : BindingBottomSheetFragment<MultiRowBinding>(), BenefitDetailView {

    /**
     * Set by showDocument, and showDocumentItem adds rows into its container. If a document item
     * arrives before any document, the row is inflated without a parent and then dropped by the
     * null-safe addView.
     */
    private var documentBinding: BenefitDetailDocumentItemBinding? = null
    /**
     * Stays null until the dialog's show listener runs. While it is null, runWithTransition skips
     * its block, so expandSection and collapseSection only swap the chevron and leave the
     * section's visibility unchanged.
     */
    private var bottomSheetLayout: FrameLayout? = null
    /**
     * The presenter is built during construction with this fragment as its view, so it exists
     * before initView runs.
     */
    private val presenter = BenefitDetailPresenter(this)

    companion object {

        // The plan id goes in with putSerializable, but the value is a String, so getString in
        // initView reads it back. isCancelable lets the user dismiss the sheet with back or an
        // outside tap.
        fun newInstance(planId: String) = BenefitDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("planId", planId)
            }
            isCancelable = true
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_flight_benefit_detail

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This is null when there are no arguments, and it is passed on unchanged.
        val planCode = arguments?.getString("planId")
        presenter.reloadWithPlanCode(planCode)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each listener ignores taps that come within 1000 ms of the previous handled one
        binding.rowThree.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // Worked example: a tap at 5000 ms is handled, a tap at 5600 ms is ignored because
                // 600 < 1000, and a tap at 6100 ms is handled again. The time is stored after the
                // action runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                // Each header toggles one container together with its label. rowThree toggles
                // rowOne and labelTwo (benefits), rowEleven toggles rowTen and labelSeven (terms),
                // rowFive toggles rowFour and labelFour (claim), rowNine toggles rowEight and
                // labelSix (documents), and rowSeven toggles rowSix and labelFive (contact).
                presenter.toggleSection(binding.rowOne, binding.labelTwo)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.rowEleven.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.toggleSection(binding.rowTen, binding.labelSeven)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.rowFive.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.toggleSection(binding.rowFour, binding.labelFour)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.rowNine.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.toggleSection(binding.rowEight, binding.labelSix)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.rowSeven.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.toggleSection(binding.rowSix, binding.labelFive)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.includedToolbar.button.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                // The error view is hidden before the reload, so a repeated failure can show it
                // again.
                showError(false)
                presenter.loadPlanDetails()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    fun showDialog(manager: FragmentManager) {
        // The class name is used as the fragment tag.
        show(manager, BenefitDetailFragment::class.java.name)
    }

    override fun showPlanInfo(
        planName: String,
        planShortBrief: String,
        benefitsTitle: String,
        claimProcedureTitle: String,
        documentTitle: String,
        insuranceContactTitle: String,
        tncTitle: String
    ) {
        binding.rowTwo.setVisible()
        binding.labelThree.text = planName
        binding.labelOne.text = planShortBrief
        binding.labelTwo.text = benefitsTitle
        binding.labelFour.text = claimProcedureTitle
        binding.labelSix.text = documentTitle
        binding.labelFive.text = insuranceContactTitle
        binding.labelSeven.text = tncTitle

        // The benefits section starts open. This goes through runWithTransition, so it only takes
        // effect once the sheet has been shown.
        expandSection(binding.rowOne, binding.labelTwo)
    }

    override fun showDetails() {
        // Emptying every section container lets a reload rebuild the rows without duplicating
        // them.
        binding.rowOne.removeAllViews()
        binding.rowFour.removeAllViews()
        binding.rowEight.removeAllViews()
        binding.rowSix.removeAllViews()
        binding.rowTen.removeAllViews()
    }

    override fun showBenefit(
        data: MultiInsuranceBenefitsModelView,
        isNotLastItem: Boolean
    ) {
        // If the fragment has no activity, the item is silently dropped.
        activity?.also { activity ->
            val itemBinding = BenefitDetailBinding3.inflate(
                LayoutInflater.from(activity),
                binding.rowOne,
                false
            )

            itemBinding.subtitleText.text = data.title
            itemBinding.titleText.text = data.description
            GlideImageLoader.loadWithErrorPlaceholder(
                data.icon,
                binding.root.context
            ).into(itemBinding.image)
            // The divider is hidden on the last benefit, so the list does not end with a
            // separator.
            itemBinding.divider.setVisibleOrGone(isNotLastItem)

            // Inflation passed rowOne only for layout parameters, with attachToParent false.
            // Because of that, the row has to be added here.
            binding.rowOne.addView(itemBinding.root)
        }
    }

    override fun showClaimItem(data: String, i: Int) {
        activity?.also { activity ->
            val itemBinding = ItemBenefitDetailHowToClaimBinding.inflate(
                LayoutInflater.from(activity),
                binding.rowFour,
                false
            )

            // The step label is formatted from i exactly as the caller supplies it. Whether
            // numbering starts at 0 or 1 depends on the caller.
            itemBinding.textStepTwo.text = getString(
                R.string.flight_multi_insurance_number,
                i
            )
            itemBinding.textStepOne.text = data

            binding.rowFour.addView(itemBinding.root)
        }
    }

    override fun showTermsItem(data: String, i: Int) {
        activity?.also { activity ->
            val itemBinding = ItemBenefitDetailHowToClaimBinding.inflate(
                LayoutInflater.from(activity),
                binding.rowTen,
                false
            )

            itemBinding.textStepTwo.text = getString(
                R.string.flight_multi_insurance_number,
                i
            )
            itemBinding.textStepOne.text = data

            binding.rowTen.addView(itemBinding.root)
        }
    }

    override fun showDocumentItem(data: String, i: Int) {
        activity?.also { activity ->
            val itemBinding = ItemBenefitDetailHowToClaimBinding.inflate(
                LayoutInflater.from(activity),
                documentBinding?.container,
                false
            )

            itemBinding.textStepTwo.text = getString(
                R.string.flight_multi_insurance_number,
                i
            )
            itemBinding.textStepOne.text = data

            // Rows go into the container of the most recent document block, not directly into
            // rowEight.
            documentBinding?.container?.addView(itemBinding.root)
        }
    }

    override fun showDocument(data: MultiInsuranceDetailDocumentModelView) {
        activity?.also { activity ->
            documentBinding = BenefitDetailDocumentItemBinding.inflate(
                LayoutInflater.from(activity),
                binding.rowEight,
                false
            )

            documentBinding?.let { itemBinding ->
                itemBinding.descriptionText.text = data.title
                itemBinding.titleText.setTextOrHide(data.description)

                // The list is requested before the block is attached to rowEight. documentBinding
                // is already set, so item callbacks made during this call land in its container.
                presenter.showDocumentList(data.items)

                binding.rowEight.addView(itemBinding.root)
            }
        }
    }

    override fun expandSection(linearLayout: LinearLayout, textView: TextView) {
        runWithTransition {
            linearLayout.setVisible()
        }
        // The chevron changes outside the transition, so it updates even when there is no sheet to
        // animate.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0)
    }

    override fun collapseSection(linearLayout: LinearLayout, textView: TextView) {
        runWithTransition {
            linearLayout.hide()
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0)
    }

    override fun showInsuranceContact(insuranceContact: MultiInsuranceDetailInsuranceContactModelView) {
        activity?.also { activity ->
            val itemBinding = LayoutBenefitDetailContactBinding.inflate(
                LayoutInflater.from(activity),
                binding.rowSix,
                false
            )

            // Each contact value is bound together with its group view: whatsapp goes to the first
            // group, telephone to the second and email to the third.
            itemBinding.contactValueFirst.bindTextOrHide(
                insuranceContact.whatsapp,
                itemBinding.groupFirst
            )
            itemBinding.contactValueSecond.bindTextOrHide(
                insuranceContact.telephone,
                itemBinding.groupSecond
            )
            itemBinding.contactValueThird.bindTextOrHide(
                insuranceContact.email,
                itemBinding.groupThird
            )
            // The icon is loaded through the helper in the same way, which keeps the contact
            // layout consistent when data is missing.
            itemBinding.contactIcon.loadImageOrHide(insuranceContact.icon)

            // The contact block is appended, so repeated calls stack blocks unless showDetails
            // clears rowSix first.
            binding.rowSix.addView(itemBinding.root)
        }
    }

    override fun hideSection() {
        // Unlike collapseSection, this hides every container immediately without animation. It
        // does not depend on bottomSheetLayout, and it resets all five chevrons to point down.
        binding.rowOne.hide()
        binding.rowFour.hide()
        binding.rowEight.hide()
        binding.rowSix.hide()
        binding.rowTen.hide()

        binding.labelTwo.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.chevron_down,
            0
        )
        binding.labelFive.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.chevron_down,
            0
        )
        binding.labelFour.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.chevron_down,
            0
        )
        binding.labelSix.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.chevron_down,
            0
        )
        binding.labelSeven.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.chevron_down,
            0
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener {
            // design_bottom_sheet is the frame that the Material BottomSheetDialog wraps content
            // in. It is stored so later section toggles can animate it.
            bottomSheetLayout = (it as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            bottomSheetLayout?.let { layout ->
                val behavior = BottomSheetBehavior.from(layout)
                // Forcing the expanded state shows the whole sheet instead of the peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun runWithTransition(block: () -> Unit) {
        // Animates the layout change made by block inside the bottom sheet
        val view = bottomSheetLayout

        view?.let {
            // The transition targets only the sheet frame. It runs for 600 ms with a
            // fast-out-slow-in curve.
            val transition = AutoTransition()
            transition.addTarget(it)
            transition.interpolator = FastOutSlowInInterpolator()
            transition.duration = 600

            // beginDelayedTransition records the scene under rootCoordinator before the change.
            // The visibility change made in block is therefore what gets animated.
            TransitionManager.beginDelayedTransition(binding.rootCoordinator, transition)

            block()

            TransitionManager.endTransitions(it)
        }
    }

    override fun showError(visible: Boolean) {
        // The error view is the toolbar's constraintLayout, and it is shown or removed from layout
        // with gone.
        binding.includedToolbar.constraintLayout.setVisibleOrGone(visible)
    }

    override fun setLoading(visible: Boolean) {
        // dividerView is the view toggled as the loading indicator.
        binding.dividerView.setVisibleOrGone(visible)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's retry is called after the fragment is destroyed.
        presenter.retry()
    }

}
