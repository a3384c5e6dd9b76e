/*
 * Shows a collapsible terms-and-conditions panel and a list of clinic links, with
 * CovidTncPresenter deciding what to show. newInstance stores the model and the clinic list in the
 * arguments. Once the view is ready, the title tap handler and the adapter are set up, then the
 * presenter receives that data and calls back the view methods. Tapping the title row passes the
 * panel's current visibility to the presenter, which answers with showTnc or hideTnc. Selecting a
 * clinic opens its link.
 */
package covidtest

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import addons.covidtest.ClinicLinkListener
import addons.covidtest.ClinicListAdapter
import app.base.BindingFragment
import app.databinding.ImageRecyclerScrollBinding
import app.databinding.RowSymbolTextBodyStyleBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import lansarex.modelview.ClinicModelView
import lansarex.modelview.HowToModelView
import flight.booking.presenter.CovidTncPresenter
import flight.booking.presenter.CovidTncView
import java.io.Serializable

private const val HOW_TO_MODEL_VIEW_ARGS = "howToModelViewArgs"

private const val LIST_CLINIC_MODEL_VIEW_ARGS = "listClinicModelViewArgs"

class HowToFragment : BindingFragment<ImageRecyclerScrollBinding>(), CovidTncView, ClinicLinkListener {

    private val presenter: CovidTncPresenter = CovidTncPresenter(this)
    private val clinicAdapter: ClinicListAdapter = ClinicListAdapter(this)

    private fun setupTitleClick() {
        binding.rightLayout.setOnClickListener ( ThrottledClickListener(1000, this) )
    }

    private fun setupClinicAdapter() {
        binding.recyclerList.adapter = clinicAdapter
    }

    // Ignores clicks that arrive within intervalMillis of the last handled one
    class ThrottledClickListener(private val intervalMillis: Long, fragment: HowToFragment) :
        View.OnClickListener {

        /**
         * Starts at 0, so the first tap passes once the time elapsed since boot exceeds the
         * interval.
         */
        private var lastClickTime: Long = 0
        private var fragment: HowToFragment? = null

        init {
            this.fragment = fragment
        }

        override fun onClick(view: View) {
            // With a 1000 ms interval, a tap at 5000 ms followed by one at 5600 ms is dropped,
            // because 600 is below 1000.
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
                return
            }
            fragment!!.presenter.onVisibilityChanged(fragment!!.binding.leftLayout.visibility)
            // The time is recorded only for taps that were handled, so ignored taps do not extend
            // the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        fun newInstance(
            howToModelView: HowToModelView?,
            listClinic: List<ClinicModelView?>?
        ) =
            HowToFragment()
                .apply {
                    Bundle().apply {
                        putSerializable(HOW_TO_MODEL_VIEW_ARGS, howToModelView)
                        // A clinic list that is not Serializable is stored as null.
                        putSerializable(LIST_CLINIC_MODEL_VIEW_ARGS, listClinic as? Serializable)
                    }.also {
                        arguments = it
                    }
                }
    }

    override fun getLayoutResId() = R.layout.fragment_covid_test_tnc

    override fun hideTncList() {
        binding.recyclerList.hide()
    }

    override fun clearTncItems() {
        binding.leftLayout.removeAllViews()
    }

    override fun showTnc() {
        binding.leftLayout.setVisible()
        binding.image.setImageResource(R.drawable.chevron_up)
    }

    override fun hideTnc() {
        binding.leftLayout.hide()
        binding.image.setImageResource(R.drawable.chevron_down)
    }

    override fun addTncItem(index: String, item: String, topMarginDP: Int) {
        // The row is inflated against leftLayout without attaching. Its layout params are
        // therefore LinearLayout params, which can be cast and given a top margin. The local
        // binding shadows the fragment's, hence this.binding below.
        val binding = RowSymbolTextBodyStyleBinding.inflate(layoutInflater, binding.leftLayout, false)
        binding.symbol.text = index
        binding.body.text = item
        context?.let {
            binding.root.layoutParams = (binding.root.layoutParams as LinearLayout.LayoutParams).run {
                // topMarginDP is used as a dimension resource id and resolved to pixels.
                setMargins(0, it.resources.getDimensionPixelOffset(topMarginDP), 0, 0)
                binding.root.layoutParams
            }
        }
        this.binding.leftLayout.addView(binding.root)
    }

    override fun showNoTnc() {
        binding.contentCard.hide()
    }

    override fun showTncList(listClinic: List<ClinicModelView>) {
        clinicAdapter.submitList(listClinic)
    }

    override fun onClinicSelected(url: String) {
        // The link opens only while the fragment has a context.
        context?.let {
            TOSActivity.launchWithAnalytics(it, url)
        }
    }

    override fun showTncTitle(title: String) {
        binding.titleText.text = title
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The listener and adapter are set before showData so the presenter's callbacks find them
        // in place.
        setupTitleClick()
        setupClinicAdapter()
        presenter.showData(
            arguments?.getSerializable(HOW_TO_MODEL_VIEW_ARGS) as? HowToModelView,
            arguments?.getSerializable(LIST_CLINIC_MODEL_VIEW_ARGS) as? List<ClinicModelView>?
        )
    }
}
