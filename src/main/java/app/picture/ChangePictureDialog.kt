/*
 * Shows a dialog with two tappable texts: the subtitle reports taking a picture and the title
 * reports choosing one. The caller supplies a Listener and an optional message through show, which
 * stores them before the dialog is displayed so onViewReady can bind them. Each click notifies the
 * listener and then dismisses the dialog, while cancelling reports onCancelled instead.
 */
package app.picture

import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.BaseBindingFragment
import app.databinding.TwoTextBinding
import com.valteria.android.R

class ChangePictureDialog : BaseBindingFragment<TwoTextBinding>() {
    private var message: String? = null
    private var listener: Listener? = null

    override fun getLayoutId() = R.layout.dialog_change_picture
    override fun onViewReady() {
        bindMessage()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Both listeners ignore repeated clicks within one second
        binding.subtitleText.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so a tap on one text never blocks a tap on
            // the other.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                onTakePictureClick()
                // The timestamp is taken after the callback and dismiss have run, so the
                // one-second window starts when the handling ends.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                onChoosePictureClick()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun bindMessage() {
        // A null message leaves the title text as the layout defines it; otherwise the message
        // replaces the text of the choose-picture target.
        message?.let { binding.titleText.text = it }
    }

    private fun onChoosePictureClick() {
        listener?.onChoosePicture()
        dismiss()
    }

    private fun onTakePictureClick() {
        listener?.onTakePicture()
        dismiss()
    }

    /**
     * Call this instead of the plain show so that message and listener are set before the view
     * binds them; the class name serves as the fragment tag.
     */
    fun show(manager: FragmentManager, listener: Listener, message: String? = null) {
        this.message = message
        this.listener = listener
        show(manager, ChangePictureDialog::class.java.name)
    }

    /**
     * Only the cancel path calls onCancelled, and it runs before the base handling; the click
     * paths report their own choice and dismiss instead.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelled()
        super.onCancel(dialog)
    }

    interface Listener {
        fun onChoosePicture()
        fun onTakePicture()
        fun onCancelled()
    }
}
