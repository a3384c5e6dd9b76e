/*
 * Shows a hotel's hygiene details in a bottom sheet: a list of main category strings, a list of
 * additional categories and a link that opens the terms. newInstance stores the model as a
 * serializable argument. initView attaches both adapters and the click handler, then hands the
 * model to the presenter, which calls back into the show methods to fill the title, the lists and
 * their headings. When the dialog appears, its show listener expands the sheet to a computed
 * height, and onDestroy detaches the presenter.
 */
package app.hotel.hygiene3

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.ScrollDetailBinding
import app.hotel.hygiene.HotelHygieneAdditionalAdapter
import app.hotel.hygiene.HotelHygieneBasicAdapter
import app.hotel.hygiene2.HotelHygienePresenter
import app.hotel.hygiene2.HotelHygieneView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.model.hotel.HotelHygieneAdditionalModelView
import com.valteria.android.presentation.model.hotel.HotelHygieneModelView

class HotelHygieneAdditionalSheet :
        BindingBottomSheetFragment<ScrollDetailBinding>(),
        HotelHygieneView {

    companion object {

        /**
         * Argument key used by both newInstance and initView; both sides must use the same key or
         * the model does not arrive.
         */
        internal const val INTENT_HOTEL_HYGIENE = "hotelHygieneModelViewArgs"

        fun newInstance(model: HotelHygieneModelView): HotelHygieneAdditionalSheet {
            val fragment = HotelHygieneAdditionalSheet()

            val extras = Bundle()
            extras.putSerializable(INTENT_HOTEL_HYGIENE, model)
            fragment.arguments = extras
            return fragment
        }

        private fun expandSheet(
            hygieneAdditionalSheet: HotelHygieneAdditionalSheet,
            dialog: DialogInterface
        ) {
            // The cast holds because onCreateDialog always builds a BottomSheetDialog and is the
            // only place this is called from.
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                    d.findViewById<FrameLayout>(com.valteria.android.R.id.design_bottom_sheet)

            // If the standard sheet container is not found, the sheet keeps its default size and
            // state.
            if (bottomSheet != null) {

                val bottomSheetBehavior =
                        BottomSheetBehavior.from<View>(bottomSheet)
                bottomSheetBehavior.isFitToContents = true

                val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
                val dialogheight = coordinatorLayout.measuredHeight

                // DisplayHelper computes the height from the sheet's current height, the measured
                // height of the parent CoordinatorLayout and the activity.
                bottomSheet.layoutParams.height =
                        DisplayHelper.calculateSheetHeight(bottomSheet.height, dialogheight, hygieneAdditionalSheet.activity)

                // With the peek height equal to the sheet height, the collapsed and expanded
                // positions show the same amount, so the sheet never rests half-open. It is then
                // put straight into the expanded state.
                bottomSheetBehavior.peekHeight = bottomSheet.layoutParams.height
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Created with this sheet as its view when the fragment is constructed, before any view
     * exists.
     */
    private val presenter = HotelHygienePresenter(this)
    private val categoryAdapter = HotelHygieneBasicAdapter()
    private val additionalCategoryAdapter = HotelHygieneAdditionalAdapter()

    // Ignores clicks that arrive within debounceMilis of the last handled one
    private class DebouncedClickListener(
        private val debounceMilis: Long,
        private val bottomSheet: HotelHygieneAdditionalSheet
    ) :
            View.OnClickListener {
        // Starts at zero, and elapsedRealtime counts from boot, so the first tap passes unless the
        // device booted less than debounceMilis ago.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // With debounceMilis 1000, a tap handled at 5000 ms blocks a tap at 5600 ms (600 <
            // 1000) but lets one through at 6100 ms. Ignored taps do not move lastClickTime, so
            // the window always runs from the last handled tap.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceMilis) {
                return
            }
            bottomSheet.presenter.openTnc()
            // The time is taken after openTnc returns, so any time spent in that call does not
            // count toward the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun getLayoutId(): Int {
        return com.valteria.android.R.layout.fragment_hotel_hygiene_additional_bottom_sheet
    }

    private fun setupMoreClick() {
        binding.textThree.setOnClickListener(
                (DebouncedClickListener(1000L, this))
        )
    }

    private fun setupAdapters() {
        binding.listTwo.adapter = this.categoryAdapter
        binding.listOne.adapter = this.additionalCategoryAdapter
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        setupAdapters()
        setupMoreClick()

        // The as? cast turns a missing argument, or one of another type, into null, and the
        // presenter receives that null rather than a crash happening here.
        val hotelHygieneModelViewArgs = arguments?.getSerializable(INTENT_HOTEL_HYGIENE)
        presenter.setHygieneModel(
                hotelHygieneModelViewArgs as? HotelHygieneModelView
        )
    }

    fun showSheet(fm: FragmentManager) {
        this.show(fm, HotelHygieneAdditionalSheet::class.java.simpleName)
    }

    override fun showTitle(title: String) {
        binding.textFour.text = title
    }

    override fun showMainCategories(titleMessage: String, categories: List<String>) {
        binding.textTwo.text = titleMessage
        categoryAdapter.setItems(categories)
    }

    override fun showAdditionalCategories(
        titleMessage: String,
        categories: List<HotelHygieneAdditionalModelView>
    ) {
        binding.textOne.text = titleMessage
        additionalCategoryAdapter.submitList(categories)
    }

    override fun showHygieneTnc(url: String) {
        // context is null once the fragment is detached, and then nothing is launched.
        context?.run {
            TOSActivity.launchWithAnalytics(this, url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), com.valteria.android.R.style.BottomSheetDialogTheme)

        // Expansion waits for the show event because the sheet container is looked up inside the
        // dialog that is being shown.
        dialog.setOnShowListener { dialogInterface ->
            expandSheet(this, dialogInterface)
        }

        return dialog
    }
}
