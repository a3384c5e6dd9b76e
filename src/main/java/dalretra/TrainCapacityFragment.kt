/*
 * Holds the adult and infant picks as list positions. onCreate reads them from the arguments, and
 * onFragmentViewReady builds both snapping pickers and scrolls each one to its stored position.
 * Scroll listeners then keep the two fields in step with the snapped item. A tap on firstText
 * sends the positions and allowInfant to the EndlessScrollListener. It answers through the
 * PaginationListener callbacks here: a checked capacity goes on to TrainCapacityListener, and a
 * rejection shows a snackbar.
 */
package dalretra

import app.adapters.CapacityAdapter
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.base.BindingFragment
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import app.databinding.DoubleListBinding
import train4.EndlessScrollListener
import train4.PaginationListener

/**
 * Two snapping lists pick the adult and infant counts. The save button passes the chosen list
 * positions to the capacity check.
 */
class TrainCapacityFragment : BindingFragment<DoubleListBinding>(), PaginationListener {

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads back. The two Int values are
         * positions in the option lists, not passenger counts.
         */
        fun newInstance(
            adultSelected: Int, infantSelected: Int,
            isAllowInfant: Boolean
        ): TrainCapacityFragment {
            val argument = Bundle()
            argument.putInt("adultSelected", adultSelected)
            argument.putInt("infantSelected", infantSelected)
            argument.putBoolean("isAllowInfant", isAllowInfant)
            val fragment = TrainCapacityFragment()
            fragment.arguments = argument
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_train_capacity

    /**
     * This is an index into adultOptions, so position 0 shows "1" and position 1 shows "2". For
     * infants, the position equals the shown count, because infantOptions starts at "0".
     */
    private var adultSelected: Int = 0
    private var infantSelected: Int = 0
    /**
     * If the fragment has no arguments, these defaults stay in place, because onCreate only
     * overwrites them inside arguments?.let.
     */
    private var allowInfant: Boolean = true
    /**
     * The presenter is built with this fragment as its PaginationListener, so its results come
     * back through onCapacityChecked, onTooManyInfants and onInfantNotAllowed.
     */
    private val presenter: EndlessScrollListener =
        EndlessScrollListener(this)

    private val adultOptions = listOf("1", "2", "3", "4")
    private val infantOptions = listOf("0", "1", "2", "3", "4")

    private var adultAdapter: CapacityAdapter? = null
    private var infantAdapter: CapacityAdapter? = null

    private var adultSnapHelper: SnapHelper? = null
    private var infantSnapHelper: SnapHelper? = null

    /**
     * Set by either setListener or addListener, and cleared in onDestroy. When it is null, a
     * checked capacity is dropped.
     */
    private var listener: TrainCapacityListener? = null

    fun setListener(listener: TrainCapacityListener) {
        this.listener = listener
    }


    interface TrainCapacityListener {
        fun onCapacityChanged(model: TrainCapacityModelView)
    }

    /**
     * The adult listener reads the snapped item on every scroll-state change, not only when the
     * list goes idle. So adultSelected can change while a fling is still moving.
     */
    private fun setupAdultPicker() {
        binding.firstList.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.firstList.layoutManager = linearLayoutManager
        adultAdapter = CapacityAdapter(adultOptions)
        binding.firstList.adapter = adultAdapter
        binding.firstList.itemAnimator = null

        adultSnapHelper = LinearSnapHelper()
        // Attached before the scroll listener is added, because the listener asks this helper for
        // the snapped view.
        adultSnapHelper!!.attachToRecyclerView(binding.firstList)

        binding.firstList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // findSnapView returns null when the layout manager has no child to snap to. The
                // let then skips, and the previous selection is kept.
                val currentSnappedView = adultSnapHelper?.findSnapView(linearLayoutManager)
                currentSnappedView?.let {
                    adultSelected = linearLayoutManager.getPosition(it)
                    adultAdapter?.updateActiveIndex(adultSelected)
                }
            }
        })
    }

    private fun setupInfantPicker() {
        binding.secondList.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.secondList.layoutManager = linearLayoutManager
        infantAdapter = CapacityAdapter(infantOptions)
        binding.secondList.adapter = infantAdapter
        binding.secondList.itemAnimator = null

        infantSnapHelper = LinearSnapHelper()
        infantSnapHelper!!.attachToRecyclerView(binding.secondList)

        binding.secondList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Unlike the adult picker, the infant selection only updates once scrolling stops.
                // This avoids recording positions passed through mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val currentSnappedView = infantSnapHelper?.findSnapView(linearLayoutManager)
                    currentSnappedView?.let {
                        infantSelected = linearLayoutManager.getPosition(it)
                        infantAdapter?.updateActiveIndex(infantSelected)
                    }
                }
            }
        })
    }

    /**
     * scrollToPosition is not treated as a snap here, so the active highlight is set directly
     * instead of waiting for the scroll listener.
     */
    private fun scrollAdultToSelected() {
        binding.firstList.scrollToPosition(adultSelected)
        adultAdapter?.updateActiveIndex(adultSelected)
    }

    private fun scrollInfantToSelected() {
        binding.secondList.scrollToPosition(infantSelected)
        infantAdapter?.updateActiveIndex(infantSelected)
    }

    /**
     * The positions must be read here, before the view is ready, because onFragmentViewReady
     * scrolls to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            adultSelected = bundle.getInt("adultSelected")
            infantSelected = bundle.getInt("infantSelected")
            allowInfant = bundle.getBoolean("isAllowInfant")
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        setupAdultPicker()
        setupInfantPicker()
        // Runs after both setup calls, since the adapters that updateActiveIndex touches are
        // created there.
        scrollAdultToSelected()
        scrollInfantToSelected()

        binding.firstText.setOnClickListener(object : View.OnClickListener {
            // Each listener instance has its own timer. Starting at 0 lets the first tap through.
            // Taps at 5000 ms, 5600 ms and 6100 ms: the first is handled, the second is ignored,
            // the third is handled.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Ignore clicks that come within a second of the last handled one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                presenter.validateCapacity(adultSelected, infantSelected, allowInfant)
                // Updated only after a handled tap, so ignored taps do not push the one-second
                // window forward.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    override fun onDestroy() {
        // Drops the listener and detaches the capacity check so no callbacks reach a destroyed
        // fragment.
        listener = null
        presenter.detach()
        super.onDestroy()
    }

    override fun onCapacityChecked(capacity: TrainCapacityModelView) {
        listener?.onCapacityChanged(capacity)
    }

    /**
     * Only shows the message. infantSelected keeps its position, so the user has to move the
     * picker.
     */
    override fun onTooManyInfants() {
        val rootView = binding.root
        Helper.showSnackbarWithDuration(
            rootView.context, rootView,
            getString(R.string.transport_order_passenger_infant_passengers_exceeded)
        )
    }

    override fun onInfantNotAllowed() {
        val rootView = binding.root
        Helper.showSnackbarWithDuration(
            rootView.context, rootView,
            getString(R.string.train_error_no_infant)
        )
        // Position 0 in infantOptions is "0", so the infant count goes back to none. The list and
        // the highlight are moved to match.
        infantSelected = 0
        binding.secondList.scrollToPosition(infantSelected)
        infantAdapter?.updateActiveIndex(infantSelected)
    }

    /**
     * Does the same as setListener. Only one listener is kept, and each call replaces the last.
     */
    fun addListener(listener: TrainCapacityListener) {
        this.listener = listener
    }
}
