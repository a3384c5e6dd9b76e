/*
 * Shows a bottom sheet with three tappable rows and reports which one was chosen. Each row's
 * listener and the cancel path all go through returnResult. That method publishes a
 * PhotoPickOption as a fragment result under a fixed request key and then dismisses the sheet. The
 * listeners exist only after initView runs, and initView also hooks a layout listener that forces
 * the sheet fully expanded whenever the view lays out.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BindingBottomSheetFragment
import app.core.PhotoPickOption
import app.databinding.IconRowBinding2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R

class FileChooserBottomSheet : BindingBottomSheetFragment<IconRowBinding2>() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.fragment_file_chooser_bottom_sheet

    /**
     * Each row gets its own listener object with its own lastClickTime, so the one-second guard
     * only blocks repeat taps on the same row, not a tap on a different row.
     */
    private fun setupClickListeners() {
        binding.headerLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                // Drops a tap that comes less than 1000 ms after the last accepted one: if a tap
                // was accepted at 5000, a tap at 5600 is ignored and one at 6100 goes through. The
                // stamp is taken after returnResult, so it marks when handling finished.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                returnResult(PhotoPickOption.TAKE_PHOTO_BUTTON)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.bodyLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                returnResult(PhotoPickOption.CHOOSE_PHOTO_BUTTON)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.footerLayout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                returnResult(PhotoPickOption.CHOOSE_FILE_BUTTON)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * A back press or outside touch still yields a result, CANCELED, so the listener on the
     * request key hears back even when no row is tapped.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        returnResult(PhotoPickOption.CANCELED)
    }

    private fun returnResult(option: PhotoPickOption) {
        // The option travels as an enum inside the bundle under the action key, and a listener
        // registered for the request key reads it back from there.
        setFragmentResult("EXTRA_CHOOSER_REQ_KEY", bundleOf("EXTRA_SELECTED_ACTION_KEY" to option))
        this.dismiss()
    }

    private fun observeBottomSheetLayout(view: View) {
        // The listener is never removed, so the sheet is expanded again on every later layout pass
        // too.
        view.viewTreeObserver.addOnGlobalLayoutListener { expandBottomSheet(this) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        observeBottomSheetLayout(view)
        setupClickListeners()
    }

    companion object {
        /**
         * Reaches the Material container with id design_bottom_sheet inside the dialog.
         * skipCollapsed makes a downward drag hide the sheet instead of stopping at the collapsed
         * height.
         */
        private fun expandBottomSheet(it: FileChooserBottomSheet) {
            (it.dialog as BottomSheetDialog).run {
                (this.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).also {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
