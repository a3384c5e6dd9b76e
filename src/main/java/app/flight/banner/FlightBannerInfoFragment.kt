/*
 * Shows a list of flight information banners fed by a ContentPresenter, which calls back through
 * the ContentView methods to toggle the root, list, subtitle, divider and error header. Once the
 * view is ready the adapter is attached, the reload text is wired and the first load is requested,
 * so the adapter exists before any showItems callback. Both error callbacks hide the list and fill
 * the header with an image, title and description. A reload hides that header and the subtitle,
 * then loads again. Clicks on the reload text and on the title are throttled to one per second.
 */
package app.flight.banner

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.banner5.BannerInfoAdapter
import app.core.BaseConnectivityBindingFragment
import app.databinding.HeaderListBinding
import model.BannerInfoModelView
import model.FlightInformationItem
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.information.view.FlightInfoActivity
import content.ContentPresenter
import content.ContentView

class FlightBannerInfoFragment : BaseConnectivityBindingFragment<HeaderListBinding>(),
    ContentView {

    /**
     * Built with the fragment as its view and kept across view recreations; it is detached only in
     * onDestroy, after onDestroyView has already dropped the adapter.
     */
    private val presenter = ContentPresenter(this)
    private var adapter: BannerInfoAdapter? = null


    override fun getLayoutResId() = R.layout.fragment_flight_banner_info

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)

        setupAdapter()
        setupReloadButton()
        presenter.load()
    }

    private fun setupReloadButton() {
        // A new listener is made for each view, so its throttle time starts over at 0 whenever the
        // view is recreated.
        binding.header.textTwo.setOnClickListener(ThrottledReloadClickListener(1000, this))
    }

    private fun setupAdapter() {
        adapter = BannerInfoAdapter()
        binding.list.adapter = adapter
    }


    override fun showMessage(title: String) {
        binding.subtitle.text = title
    }

    override fun showLoading() {
        binding.root.setVisible()
    }

    override fun hideLoading() {
        runWhenAdded {
            binding.subtitle.text = getString(R.string.msg_important_info)
        }
    }

    override fun showItems(list: List<FlightInformationItem>) {
        binding.list.setVisible()
        // The ?. call skips the update while adapter is null, as it is after onDestroyView.
        adapter?.setItems(list)
    }

    override fun showContent() {
        binding.subtitle.setVisible()
    }

    override fun showGenericError() {
        runWhenAdded {
            binding.list.hide()
            binding.header.root.setVisible()
            binding.header.image.setImageResource(R.drawable.ic_system_error)
            binding.header.textThree.text = getString(R.string.common_error_system_error_v3_tc)
            binding.header.textOne.text = getString(R.string.common_error_system_error_v3_tc_desc)
        }
    }

    override fun showNetworkError() {
        runWhenAdded {
            binding.list.hide()
            binding.header.root.setVisible()
            binding.header.image.setImageResource(R.drawable.ic_no_internet_2)
            binding.header.textThree.text = getString(R.string.common_error_network_error_sc)
            binding.header.textOne.text = getString(R.string.common_error_network_error_sc_desc)
        }
    }

    override fun showDetail(bannerInfoModelView: BannerInfoModelView) {
        FlightInfoActivity.start(binding.root.context, bannerInfoModelView)
    }

    override fun clearErrors() {
        binding.divider.setVisible()
    }

    override fun showMoreButton() {
        binding.title.run {
            setVisible()
            // Inside run, this is the title view, so the labelled this is needed to pass the
            // fragment; each call makes a fresh listener with its own throttle time.
            setOnClickListener(ThrottledActionClickListener(1000, this@FlightBannerInfoFragment))
        }
    }

    override fun showEmptyState() {
        binding.root.hide()
    }

    override fun hideMessage() {
        binding.divider.hide()
    }

    override fun onConnectivityLost() {
        resetErrorState()
    }

    override fun onConnectivityRestored() {
    }

    /**
     * Used by the reload click and on connectivity loss; the error header and subtitle are hidden
     * before the new load so old error text does not stay on screen while it runs.
     */
    private fun resetErrorState() {
        binding.header.root.hide()
        binding.subtitle.hide()
        presenter.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is view-scoped and recreated by setupAdapter on the next
        // onFragmentViewReady.
        adapter = null
        binding.list.adapter = null
    }

    // Ignores clicks that arrive within throttleMillis of the last handled one.
    private class ThrottledReloadClickListener(
        private val throttleMillis: Long,
        private val fragment: FlightBannerInfoFragment
    ) : View.OnClickListener {
        /**
         * Starts at 0, and elapsedRealtime counts from boot, so the first click normally passes.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < throttleMillis) return

            fragment.resetErrorState()
            // Stamped after the reload, so the window counts from when handling ended: handled at
            // 5000, a click at 5600 gives 600 < 1000 and is ignored, one at 6100 gives 1100 and
            // runs.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class ThrottledActionClickListener(
        private val throttleMillis: Long,
        private val fragment: FlightBannerInfoFragment
    ) : View.OnClickListener {
        /**
         * Same window rule as the reload listener, applied to opening the detail.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < throttleMillis) return

            fragment.presenter.openLastDetail()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

}
