/*
 * Bottom sheet fragment for location permission whose two buttons each run a callback from the
 * caller and then dismiss the sheet. Callers create it through newInstance, which makes it
 * non-cancelable, and show it through showWithCallbacks, which stores the callbacks before
 * showing. Once the dialog shows, its sheet is forced to the expanded state and the collapsed
 * state is skipped.
 */
package app.locationpermission

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.ButtonImageTextBinding2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LocationPermissionBottomSheet : BindingBottomSheetFragment<ButtonImageTextBinding2>() {

  /**
   * These are no-ops until showWithCallbacks sets them. They are plain fields and are not stored
   * in the fragment's arguments.
   */
  private var onPositiveClick: () -> Unit = {}
  private var onNegativeClick: () -> Unit = {}

  /**
   * Finds the Material sheet container in the shown dialog and expands its behavior, with collapse
   * skipped so the sheet cannot rest halfway. A null dialog interface throws, while a missing
   * container is just ignored.
   */
  private fun expandBottomSheet(di: DialogInterface?) {
    di ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomsheet.BottomSheetDialog")
    val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(com.valteria.android.R.id.design_bottom_sheet)
    bottomSheet?.let {
      val behavior = BottomSheetBehavior.from(it)
      behavior.skipCollapsed = true
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  override fun initView(view: View, bundle: Bundle?) {
    // Clicks within one second of the last handled click are ignored
    binding.buttonCenter.setOnClickListener(object : View.OnClickListener {
      var lastClickTime: Long = 0

      override fun onClick(v: View) {
        // Example: a click at 5000 ms is handled, then a click at 5600 ms is dropped because 600
        // is below 1000. The time is stamped only after the callback and dismiss have run.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
          return
        }
        onPositiveClick()
        dismiss()
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })

    binding.buttonNeutral.setOnClickListener(object : View.OnClickListener {
      var lastClickTime: Long = 0

      // The negative button mirrors the positive one and keeps its own separate timer.
      override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
          return
        }
        onNegativeClick()
        dismiss()
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
  }

  fun showWithCallbacks(
    manager: FragmentManager,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
  ) {
    this.onPositiveClick = onPositiveClick
    this.onNegativeClick = onNegativeClick
    // The class's simple name is used as the fragment tag.
    show(manager, LocationPermissionBottomSheet::class.simpleName)
  }

  override fun onCreateDialog(bundle: Bundle?): Dialog {
    val bottomSheetDialog = BottomSheetDialog(requireContext(), com.valteria.android.R.style.BottomSheetDialogTheme)
    // Expansion is done in the show listener, once the dialog's views are in place.
    bottomSheetDialog.setOnShowListener { di -> expandBottomSheet(di) }
    return bottomSheetDialog
  }

  override fun getLayoutId(): Int = com.valteria.android.R.layout.fragment_bottom_sheet_location_permission

  companion object {

    fun newInstance(): LocationPermissionBottomSheet {
      val fragment = LocationPermissionBottomSheet()
      // With cancelable off, back press and outside touches do not dismiss the sheet, so only the
      // two buttons close it.
      fragment.isCancelable = false
      return fragment
    }
  }
}
