/*
 * Shows a flight's cancellation policy as a full page. The page model arrives in the fragment
 * arguments and goes to CancellationPolicyPresenter, which is built with this fragment as its
 * CancellationPolicyView, so the show methods below are the ones it can call to fill the policy
 * list, logo, airline rows and route title. The toolbar is restyled while the page is open, and
 * its close icon pops the back stack and restores the window colours.
 */
package app.flight.details2

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valteria.android.R
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyPageModelView
import app.base.BindingFragment
import app.databinding.CancellationPolicyTitleBinding
import app.databinding.ResultsListBinding
import app.flight.detail.PolicyAdapter
import app.flight.details.CancellationPolicyPresenter
import app.flight.details.CancellationPolicyView
import app.ui2.SystemUiHelper
import imageload.GlideImageLoader

class FlightCancellationPolicyFragment: BindingFragment<ResultsListBinding>(), CancellationPolicyView {
    private val presenter = CancellationPolicyPresenter(this)

    override fun getLayoutResId(): Int = R.layout.fragment_flight_cancellation_policy

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            arguments?.let {
                // The key must match the one newInstance writes; a missing value or one of another
                // type makes the cast below throw. Without arguments nothing is bound, but the
                // close button is still set up.
                val policyData = it.getSerializable("flightCancellationPolicy")
                presenter.bindPolicyPage(policyData as FlightCancellationPolicyPageModelView)
            }
        }.also { setupCloseButton() }
    }

    private fun setupCloseButton() {
        // True sets orange_harmony with white for this page; the close handler passes false for
        // orange_harmony with yellow_honey.
        updateWindowColors(true)
        binding.item.apply {
            toolbar.setBackgroundColor(SystemUiHelper.getColorCompat(R.color.white, context))
            titleText.text = getString(R.string.flight_cancellation_policy_title)
            titleText.setTextColor(SystemUiHelper.getColorCompat(R.color.black_dark))
            icon.setColorFilter(SystemUiHelper.getColorCompat(R.color.black_dark))
            icon.setOnClickListener(object: View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(view: View) {
                    // Debounce: a click within 1000 ms of the last accepted one is ignored. After
                    // a click accepted at 5000 ms, one at 5600 ms returns early (600 < 1000) and
                    // one at 6000 ms goes through.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    // Close this page through the activity's fragment manager
                    activity?.supportFragmentManager?.popBackStack()
                    updateWindowColors(false)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    private fun updateWindowColors(isCancellationPolicy: Boolean) {
        activity?.let{ activity ->
            if(isCancellationPolicy)
                SystemUiHelper.applyStatusBarColor(R.color.orange_harmony, R.color.white, activity.window)
            else
                SystemUiHelper.applyStatusBarColor(R.color.orange_harmony, R.color.yellow_honey, activity.window)
        }
    }

    override fun showPolicies(policyList: List<String>) {
        binding.recyclerList.adapter = PolicyAdapter(policyList)
    }

    override fun showAirlineLogo(airlineLogo: String) {
        binding.run {
            val context = root.context
            // Writes into the same icon as showMultipleAirlines, so whichever of the two runs last
            // decides the image.
            GlideImageLoader.loadDrawable(airlineLogo, context).into(icon)
        }
    }

    override fun showAirports(departAirportCode: String, arrivalAirportCode: String) {
        binding.titleText.text = getString(R.string.bus_detailed_trip_verse_2, departAirportCode, arrivalAirportCode)
    }

    override fun showAirlineName(airlineName: String, visibility: Int) {
        binding.apply {
            // Each call inflates a fresh title row and appends it to row, so two calls show two
            // rows; the parent is passed only for layout parameters, and attaching is left to
            // addView.
            CancellationPolicyTitleBinding.inflate(
                    LayoutInflater.from(context), root.parent as ViewGroup?, false)
                    .apply {
                        firstText.text = airlineName
                        secondText.visibility = visibility
                        row.addView(root)
                    }
        }

    }

    override fun showMultipleAirlines() {
        binding.icon.setImageResource(R.drawable.ic_multi_airlines)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {

        fun newInstance(flightCancellationPageModelView: FlightCancellationPolicyPageModelView):
                FlightCancellationPolicyFragment {
            return FlightCancellationPolicyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("flightCancellationPolicy", flightCancellationPageModelView)
                }
            }
        }
    }

}
