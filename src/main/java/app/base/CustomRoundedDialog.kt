/*
 * Shows a non-cancelable dialog with a title, an HTML message and one or two buttons, sized to 80%
 * of the screen width. Options come from the Factory, then a show method stores title, message,
 * labels and callback in fields and calls show(). onCreate inflates the layout and reads those
 * fields, so they must be set before the dialog is first shown. Taps on either button are
 * debounced, passed to the ActionCallbacks, then followed by dismiss().
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SummaryRowBinding
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.roundToPx
import com.valteria.android.helpers.setTextOrHide

class CustomRoundedDialog(
    context: Context
) : Dialog(context) {

    /**
     * createWithOptions writes text appearances and gravities straight into the private fields;
     * create() keeps all defaults, so null appearances leave the layout's own styles in place.
     */
    companion object Factory {
        fun create(context: Context): CustomRoundedDialog {
            return CustomRoundedDialog(context)
        }

        fun createWithOptions(
            context: Context,
            titleTextAppearance: Int? = null,
            messageTextAppearance: Int? = null,
            titleGravity: Int = Gravity.CENTER_HORIZONTAL,
            messageGravity: Int = Gravity.CENTER_HORIZONTAL
        ): CustomRoundedDialog {
            val dialog = CustomRoundedDialog(context)
            dialog.titleTextAppearance = titleTextAppearance
            dialog.messageTextAppearance = messageTextAppearance
            dialog.titleGravity = titleGravity
            dialog.messageGravity = messageGravity
            return dialog
        }
    }

    private var title: String = ""
    private var message: String = ""
    private var callback: ActionCallbacks? = null
    private lateinit var binding: SummaryRowBinding

    private var positiveButton: String = ""
    private var negativeButton: String = ""
    /**
     * Set only by showWithPositiveOnly; when true, bindContent stretches the positive view to full
     * width and hides the negative one.
     */
    private var singleButton: Boolean = false
    /**
     * HORIZONTAL applies to showMessage and showWithPositiveOnly; showWithButtons defaults to
     * VERTICAL instead.
     */
    private var orientation: Int = LinearLayout.HORIZONTAL
    private var highlightSecondary: Boolean = false
    private var titleTextAppearance: Int? = null
    private var messageTextAppearance: Int? = null
    private var titleGravity: Int = Gravity.CENTER_HORIZONTAL
    private var messageGravity: Int = Gravity.CENTER_HORIZONTAL

    /**
     * A null title becomes an empty string. Called directly, singleButton stays false, so both
     * buttons are bound with the current labels, which are empty by default.
     */
    fun showMessage(
        title: String?,
        message: String,
        callback: ActionCallbacks?
    ) {
        this.title = title.orEmpty()
        this.message = message
        this.callback = callback

        show()
    }

    fun showWithButtons(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        orientation: Int = LinearLayout.VERTICAL,
        highlightSecondary: Boolean = false,
        callback: ActionCallbacks?
    ) {
        this.negativeButton = negativeButton
        this.positiveButton = positiveButton
        this.orientation = orientation
        this.highlightSecondary = highlightSecondary

        // Labels and layout are stored first because showMessage ends in show(), which triggers
        // the onCreate that reads them.
        showMessage(title, message, callback)
    }

    fun showWithPositiveOnly(
        title: String?,
        message: String,
        positiveButton: String,
        callback: ActionCallbacks?
    ) {
        singleButton = true
        this.positiveButton = positiveButton
        showMessage(title, message, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so the root has no layout params until setContentView
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_rounded_dialog, null, false)

        setContentView(binding.root)
        window?.decorView?.setBackgroundResource(R.color.transparent)

        // Relies on the layout params that setContentView assigned above; a screen 1080 px wide,
        // for example, gives 864 px.
        binding.root.layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt().intOrZero()

        // Back presses and outside taps cannot close it; only the buttons dismiss it.
        setCancelable(false)
        bindContent()
        applyOrientation()
        applyTextAppearance()
        setupButtonListeners()
    }

    private fun bindContent() {
        binding.extraText.text = HtmlHelper.fromHtmlSafe(message)
        binding.noteText.apply {
            setTextOrHide(title)
            gravity = titleGravity
        }
        binding.extraText.gravity = messageGravity

        // Single mode gives the positive view full width and hides the negative view; otherwise
        // applyButtonLayout sizes both views by orientation before the labels are set.
        if (singleButton) {
            binding.labelText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.labelText.text = positiveButton
            binding.valueText.hide()
        } else {
            applyButtonLayout()
            binding.labelText.text = positiveButton
            binding.valueText.text = negativeButton
        }
    }

    private fun applyOrientation() {
        binding.rowLayout.orientation = orientation
    }

    /**
     * VERTICAL: the positive view spans the width with a bottom margin of roundToPx(8), and the
     * negative view keeps its layout params. Any other value: both wrap content, with roundToPx(4)
     * on the positive view's left and on the negative view's right.
     */
    private fun applyButtonLayout() {
        if (orientation == LinearLayout.VERTICAL) {
            binding.labelText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, roundToPx(8))
            }
        } else {
            binding.labelText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(roundToPx(4), 0, 0, 0)
            }
            binding.valueText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, roundToPx(4), 0)
            }
        }
    }

    private fun applyTextAppearance() {
        titleTextAppearance?.let {
            TextViewCompat.setTextAppearance(binding.noteText, it)
        }
        messageTextAppearance?.let {
            TextViewCompat.setTextAppearance(binding.extraText, it)
        }
        // With the default false, the negative button's background is replaced by the bordered
        // drawable; true keeps the layout's background.
        if (!highlightSecondary) {
            binding.valueText.background = ContextCompat.getDrawable(
                context, R.drawable.bg_rounded_border_transparent_reddish_orange
            )
        }
    }

    private fun setupButtonListeners() {
        // Each button keeps its own lastClickTime, so the 1000 ms window is counted per button.
        // The time is recorded after the callback and dismiss() finish, so a tap within a second
        // of that is ignored.
        binding.valueText.setOnClickListener(object : android.view.View.OnClickListener {
            private var lastClickTime = 0L
            private val debounceTime = 1000L

            override fun onClick(v: android.view.View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                callback?.onNegative()
                dismiss()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.labelText.setOnClickListener(object : android.view.View.OnClickListener {
            private var lastClickTime = 0L
            private val debounceTime = 1000L

            override fun onClick(v: android.view.View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                callback?.onPositive()
                dismiss()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
