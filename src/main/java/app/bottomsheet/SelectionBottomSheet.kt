/*
 * Lists strings from the arguments as tappable rows, marks the preselected row with its image, and
 * reports the tapped index as a fragment result under "EXTRA_SELECTION_REQUEST_KEY" with
 * "EXTRA_SELECTED_ITEM". newInstance packs the list and the index; initView reads them back and
 * inflates one row per string into binding.row. A layout listener keeps the sheet expanded and
 * fitted to its content after each layout pass.
 */
package app.bottomsheet

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibilityOr
import app.base.BindingBottomSheetFragment
import app.databinding.IconRowBinding4
import app.databinding.ItemBottomSheetSelectBinding

class SelectionBottomSheet() : BindingBottomSheetFragment<IconRowBinding4>() {

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_selection

    override fun initView(view: View, savedInstanceState: Bundle?) {
        addLayoutListener(view)
        // The cast is unchecked; a missing value gives null, and then no rows are added.
        val list = arguments?.getSerializable("EXTRA_LIST_DATA") as? List<String>
        // An index of -1 means no selection, and populateItems then marks the first row.
        val selectedItem = arguments?.getInt("EXTRA_SELECTED_ITEM").intOrZero()
        populateItems(list, selectedItem)

    }
    private fun addLayoutListener(view: View){
        val sheetView = view
        sheetView.viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet(this)
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


    private fun populateItems(list: List<String>?, selectedItem: Int) {
        val bind = binding.row
        list?.forEachIndexed { index, item ->
            val itemBinding = ItemBottomSheetSelectBinding.inflate(layoutInflater, bind, false)
            // With no selection (-1) the first item is shown as checked
            val isFirst = selectedItem == -1 && index == 0

            itemBinding.label.text = item

            itemBinding.image.also {
                // A freshly inflated row is usually not laid out yet, so the visibility is set on
                // its first layout change, and that listener removes itself to run only once.
                if(ViewCompat.isLaidOut(it) && it.isLayoutRequested.not()) {
                    it.setVisibilityOr(selectedItem == index || isFirst, View.INVISIBLE)
                } else {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            v.setVisibilityOr(selectedItem == index || isFirst, View.INVISIBLE)
                        }
                    })
                }
            }

            itemBinding.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(v: View?) {
                    // Ignore all clicks if current click is less than 1 second after previous
                    // accepted click.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }

                    // The tapped row shows its image before the sheet closes, and listeners on the
                    // same request key receive the index.
                    itemBinding.image.setVisible()
                    setFragmentResult(
                        "EXTRA_SELECTION_REQUEST_KEY",
                        bundleOf("EXTRA_SELECTED_ITEM" to index)
                    )

                    // Qualified because plain this here is the click listener object.
                    this@SelectionBottomSheet.dismiss()
                    // Set the accepted click time of this click.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })


            bind.addView(itemBinding.root)
        }
    }


    companion object {
        fun newInstance(list: List<String>, selectedItem: Int): SelectionBottomSheet {
            return SelectionBottomSheet().apply {
                arguments = bundleOf(
                    "EXTRA_LIST_DATA" to list,
                    "EXTRA_SELECTED_ITEM" to selectedItem
                )
            }
        }

        /**
         * The casts are unchecked and throw if the dialog or its container view is missing.
         */
        private fun expandBottomSheet(fragment: SelectionBottomSheet) {
            val dialog = fragment.dialog as BottomSheetDialog
            val bottomSheetDialog =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            val behaviour = BottomSheetBehavior.from(bottomSheetDialog)
            // Set the isFitToContents property to true
            behaviour.isFitToContents = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }
}
