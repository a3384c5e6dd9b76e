/*
 * Shows a list of wagons in a bottom sheet and reports which one is tapped. newInstance stores the
 * list in the arguments as a Serializable, and initView reads it back and submits it to a
 * WagonAdapter. A tap passes the position to the listener that showWithListener stored, then
 * closes the sheet. The listener is kept only in a field, so an instance recreated by the system
 * has none, and it is also cleared in onDestroyView.
 */
package app.wagon.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.GalleryListBinding
import app.passenger4.WagonAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import train.seat.TrainSeatMap
import java.io.Serializable

class WagonListDialogFragment :
    BindingBottomSheetFragment<GalleryListBinding>(),
    WagonAdapter.WagonClickListener {

    /**
     * Created once for each fragment instance, with this fragment receiving its clicks.
     */
    private val adapter = WagonAdapter(this)
    private var listener: OnWagonSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
            .apply {
                // Runs each time the dialog is shown and sets up the standard Material bottom
                // sheet container: it can be hidden, it peeks at 265 dp and it starts collapsed.
                setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as BottomSheetDialog
                    val sheetContainer = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    sheetContainer?.let {
                        BottomSheetBehavior.from(it).apply {
                            isHideable = true
                            peekHeight = DisplayHelper.dpToPx(AppController.appContext, 265)
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            }
    }

    override fun onWagonClicked(position: Int) {
        listener?.onWagonSelected(position)
        // The listener is called before dismissing, while the field is still set, because
        // onDestroyView nulls it.
        dismiss()
    }

    override fun initView(view: View, bundle: Bundle?) {
        binding.galleryList.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        val wagonList = arguments?.getSerializable("wagonList") as? MutableList<TrainSeatMap.Wagon>
        wagonList?.let { list ->
            adapter.submitList(list)
        }
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

    fun showWithListener(manager: FragmentManager, tag: String, listener: OnWagonSelectedListener) {
        this.listener = listener
        show(manager, tag)
    }

    override fun getLayoutId()= R.layout.fragment_bottom_sheet_train_wagon

    companion object {
        fun newInstance(wagonList: List<TrainSeatMap.Wagon>) = WagonListDialogFragment().apply {
            arguments = Bundle().apply {
                // The cast throws if the list implementation passed in is not Serializable.
                putSerializable("wagonList", wagonList as Serializable)
            }
        }
    }

    interface OnWagonSelectedListener {
        fun onWagonSelected(position: Int)
    }

}
