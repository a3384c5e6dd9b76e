/*
 * Shows a train trip's details and fare policies, and hosts PriceDetailFragment as a child for the
 * prices. When the view is ready, it reads the selected depart train, return train and search
 * model from its arguments. It asks TrainDetailPresenter to render them through the
 * TrainDetailView callbacks, then attaches the price fragment with the same values. Each policy
 * becomes a clickable row in a container and opens a bottom sheet through a debounced listener.
 */
package app.train.detail

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.BindingFragment
import com.valteria.android.R
import com.valteria.android.helpers.dpToPx
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.train.TrainPolicyModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import app.databinding.RowSingleTextWithChevronBinding
import app.databinding.TrainDetailTripsBinding
import trainfare.TrainFare
import train.TrainDetailModelView
import misatix.TrainPolicyBottomSheet
import train3.TrainDetailPresenter

class TrainDetailFragment : BindingFragment<TrainDetailTripsBinding>(), TrainDetailView {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_train_details
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // Must run first: the presenter and the price fragment both read the fields it fills.
        readArguments()
        presenter.showTrainDetail(departTrain, returnTrain)
        setupPriceFragment(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun addPolicy(policyModelView: TrainPolicyModelView) {
        // Returns without adding a row when the fragment has no context.
        val context = context ?: return
        // Inflated without attaching to the container so the layout params set below take effect
        // before addView.
        val bind = RowSingleTextWithChevronBinding.inflate(LayoutInflater.from(context), binding.container, false)
        bind.textView.text = policyModelView.title
        bind.textView.setTypeface(bind.textView.typeface, Typeface.BOLD)
        val linearLayout = bind.linearLayout
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, dpToPx(4), 0, dpToPx(4))
        linearLayout.layoutParams = layoutParams
        linearLayout.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
        // Repeat clicks within 1000 ms of an opened sheet are dropped.
        linearLayout.setOnClickListener(PolicyClickListener(1000, policyModelView, this))
        binding.container.addView(bind.root)
    }

    override fun showPolicy() {
        binding.container.setVisible()
    }

    override fun hidePolicy() {
        binding.container.hide()
    }

    override fun showDeparture(trainDepart: TrainFare) {
        // A one-way trip is shown in the returnTrip view with the round-trip flag false.
        binding.returnTrip.setVisible()
        binding.returnTrip.showTrip(false, trainDepart)
    }

    override fun showRoundTrip(trainDepart: TrainFare, trainReturn: TrainFare) {
        // The depart fare goes into returnTrip and the return fare into departureTrip, both with
        // the round-trip flag true.
        binding.returnTrip.setVisible()
        binding.returnTrip.showTrip(true, trainDepart)
        binding.departureTrip.setVisible()
        binding.departureTrip.showTrip(true, trainReturn)
    }

    /**
     * The shimmer state is shown by toggling the divider view.
     */
    override fun showShimmer() {
        binding.divider.setVisible()
    }

    override fun hideShimmer() {
        binding.divider.hide()
    }

    private fun readArguments() {
        departTrain = arguments?.getSerializable("selectedDepart") as? TrainDetailModelView
        returnTrain = arguments?.getSerializable("selectedReturn") as? TrainDetailModelView
        trainModel = arguments?.getSerializable("trainModel") as? TrainSearchModelView
    }

    private fun setupPriceFragment(savedInstanceState: Bundle?) {
        val priceDetailFragment = PriceDetailFragment()
        val bundle = Bundle()
        bundle.putSerializable("selectedDepart", departTrain)
        // Added only for a round trip, so PriceDetailFragment reads a null return train on one-way
        // trips.
        returnTrain?.let { bundle.putSerializable("selectedReturn", it) }
        bundle.putSerializable("trainModel", trainModel)
        priceDetailFragment.arguments = bundle

        // After recreation, the fragment manager restores the child under its tag, so replacing
        // only on first creation avoids a second copy. The bundle built above then goes unused.
        if (savedInstanceState is Bundle) {
            val fragment = childFragmentManager.findFragmentByTag(PriceDetailFragment::class.java.simpleName)
            if (fragment is PriceDetailFragment) {
            }
        } else {
            childFragmentManager.beginTransaction()
                    .replace(R.id.train_detail_price_container, priceDetailFragment, PriceDetailFragment::class.java.simpleName)
                    .commit()
        }
    }

    private val presenter = TrainDetailPresenter(this)

    private var departTrain: TrainDetailModelView? = null
    private var returnTrain: TrainDetailModelView? = null
    private var trainModel: TrainSearchModelView? = null

    /**
     * Opens the policy bottom sheet on click but ignores clicks that come too soon after the last
     * one that opened it.
     */
    class PolicyClickListener(
        private val delay: Long,
        private val policyModelView: TrainPolicyModelView,
        private val fragment: TrainDetailFragment
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes once the device has been up longer than delay.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            // Ignores clicks that arrive within the delay of the last handled one
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            val bottomSheet = TrainPolicyBottomSheet.newInstance(policyModelView)
            bottomSheet.showSheet(fragment.childFragmentManager)

            // Recorded only after a sheet is shown, so ignored clicks do not extend the waiting
            // window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
