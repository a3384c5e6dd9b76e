/*
 * Shows one flight's route detail as a list in a bottom sheet. newInstance stores the item in
 * arguments, and initView reads it back and hands it to FlightItemPresenter. The presenter holds
 * this fragment as its FlightDetailView and so can call setupRecyclerView and showFlightDetail.
 * The close icon dismisses the sheet through a debounced listener, and onDestroy detaches the
 * presenter.
 */
package flight.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.booking.view2.FlightItemPresenter
import app.databinding.ImageListBinding
import app.flight.detail.FlightDetailAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightItemModelView

class FlightRouteDetailBottomSheet : BindingBottomSheetFragment<ImageListBinding>(), FlightDetailView {

    private val presenter = FlightItemPresenter(this)

    /**
     * Created with the fragment but attached to itemList only when setupRecyclerView is called.
     */
    private val adapter = FlightDetailAdapter()

    override fun getLayoutId(): Int = R.layout.dialog_history_detail_transport_trip_detail

    private fun setToolbarTitle() {
        binding.captionText.text = getString(R.string.flight_route_detail)
    }

    private fun onDialogShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        // The sheet opens fully with skipCollapsed, so dragging it down skips the peek state; its
        // height is left as laid out.
        d.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupCloseButton() {
        val debounceInterval = 1000L
        binding.iconImage.setOnClickListener(FlightDetailCloseClickListener(debounceInterval, this))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing bundle, a missing key or a value of another type all reach the presenter as
        // null.
        presenter.onItemSelected(arguments?.getSerializable(EXTRA_TRANSPORTATION_ITEM) as? FlightItemModelView)
        setupCloseButton()
        setToolbarTitle()
    }

    fun show(manager: FragmentManager) {
        // The fragment tag is the full class name.
        show(manager, FlightRouteDetailBottomSheet::class.java.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dBehavior = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dBehavior.setOnShowListener {
            onDialogShow(it)
        }
        return dBehavior
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detach happens only here, not when the view is destroyed, so the presenter keeps this
        // fragment as its view for the fragment's whole life.
        presenter.detach()
    }

    override fun showFlightDetail(item: FlightItemModelView?) {
        // Hides the single-item view and shows the list; the item, possibly null, goes to the
        // adapter with true as its second argument.
        binding.itemBinding.root.hide()
        binding.itemList.setVisible()
        adapter.setFlightItem(item, true)
    }

    override fun setupRecyclerView() {
        binding.itemList.adapter = adapter
    }

    // Ignores clicks arriving within debounceInterval of the last handled one.
    class FlightDetailCloseClickListener(
        private val debounceInterval: Long,
        private val dialog: FlightRouteDetailBottomSheet
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first tap is handled, and later taps within debounceInterval of the
         * last handled one are dropped.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceInterval) {
                return
            }
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object Factory {
        private const val EXTRA_TRANSPORTATION_ITEM = "transportationItem"

        /**
         * Takes a non-null item; putSerializable accepts it because FlightItemModelView is
         * Serializable.
         */
        fun newInstance(item: FlightItemModelView): FlightRouteDetailBottomSheet {
            val fragment = FlightRouteDetailBottomSheet()
            val args = Bundle()
            val transportationItem = item
            args.putSerializable(EXTRA_TRANSPORTATION_ITEM, transportationItem)
            fragment.arguments = args
            return fragment
        }
    }
}
