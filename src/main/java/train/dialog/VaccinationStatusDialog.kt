/*
 * A plain non-cancelable dialog that shows optional train wording (icon, title, body and
 * call-to-action) and reports either a positive tap or a back press through callbacks supplied by
 * the caller. showWithCallbacks stores the callbacks and the wording, then calls show(), which
 * leads to onCreate inflating the layout and binding the wording. Each view whose value is absent
 * is hidden. The positive button runs onPositiveButtonClick and dismisses, while a back press runs
 * onDismissed and dismisses.
 */
package train.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.valteria.android.R
import com.valteria.android.helpers.loadImageOrHide
import com.valteria.android.helpers.setButtonTextOrHide
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.presentation.model.train.TrainWordingModelView
import app.databinding.ButtonImageBinding

class VaccinationStatusDialog(
    context: Context,
) : Dialog(context) {
    companion object Factory {
        fun newInstance(context: Context): VaccinationStatusDialog {
            return VaccinationStatusDialog(context).apply {
                setCancelable(false)
            }
        }
    }

    private lateinit var binding: ButtonImageBinding
    private var onPositiveButtonClick: () -> Unit = {}
    private var onDismissed: () -> Unit = {}

    fun showWithCallbacks(
        onPositiveButtonClick: () -> Unit,
        onDismissed: () -> Unit,
        wording: TrainWordingModelView?,
    ) {
        this.onPositiveButtonClick = onPositiveButtonClick
        this.onDismissed = onDismissed

        // Set before show() because onCreate reads wording when the dialog is first created.
        this.wording = wording
        show()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        onDismissed()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_train_vaccination_status,
            null,
            false,
        )
        setContentView(binding.root)

        // A transparent window background means the window adds no background of its own behind
        // the layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.image.loadImageOrHide(url = wording?.icon)
        binding.subtitleText.setTextOrHide(text = wording?.title)
        binding.titleText.setTextOrHide(text = wording?.body)
        binding.button.setButtonTextOrHide(text = wording?.cta)
        setupVaccinationButton()
    }

    private fun setupVaccinationButton() = with(binding) {
        button.setOnClickListener(
            DebouncedClickListener(1000L, this@VaccinationStatusDialog),
        )
    }

    private var wording: TrainWordingModelView? = null

    private class DebouncedClickListener(
        private val intervalMillis: Long,
        private val dialog: VaccinationStatusDialog,
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first tap passes unless the device has been up for less than the
         * interval.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()

            // With 1000 ms, a tap at 5400 after one handled at 5000 gives 400 < 1000, so it is
            // ignored.
            if (currentTime - lastClickTime < intervalMillis) {
                return
            }

            dialog.onPositiveButtonClick.invoke()
            dialog.dismiss()

            // Recorded after the callback and the dismiss, so the interval is measured from when
            // handling finished.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
