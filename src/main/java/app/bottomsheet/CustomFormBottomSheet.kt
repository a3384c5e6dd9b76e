/*
 * Shows a bottom sheet with one text field whose model (title, hint, character limit, button text)
 * comes from the arguments under "CustomFormModelView". bindForm caps the input at the limit,
 * shows a counter built from the typed length and the limit, and enables the button only from
 * three characters on. The button closes the sheet and hands the typed text to the callback stored
 * by showWithCallback. A layout listener expands the sheet again after each layout pass.
 */
package app.bottomsheet

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import app.base.BindingBottomSheetFragment
import app.databinding.AutoCompleteBinding
import app.dialog2.CustomFormBottomSheetPageModelView

class CustomFormBottomSheet : BindingBottomSheetFragment<AutoCompleteBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_custom_form_bottom_sheet
    /**
     * Stays null until bindForm finds a model, and updateCounter does nothing while it is null.
     */
    private var maxLength : Int? = null

    companion object {
        /**
         * The casts are unchecked, so this throws if the dialog is missing, is not a
         * BottomSheetDialog, or lacks the container view.
         */
        private fun expandSheet(fragment: CustomFormBottomSheet) {
            ((fragment.dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        fun newInstance(customFormBottomSheet: CustomFormBottomSheetPageModelView): CustomFormBottomSheet {
            return CustomFormBottomSheet().apply {
                arguments = Bundle().also {
                    it.putSerializable("CustomFormModelView", customFormBottomSheet)
                }
            }
        }
    }
    private var nextCallback: (String) -> Unit = NoOpTextCallback
    private object NoOpTextCallback : ((String) -> Unit){override fun invoke(p1: String) {}}

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupLayoutListener(view)
        bindForm()
        setupNextButton()
    }
    private fun setupLayoutListener(view: View) {
        // The listener is never removed, so it fires on every layout pass, such as a keyboard
        // resize, and keeps the sheet expanded.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandSheet(this)
        }
    }
    fun showWithCallback(
        manager: FragmentManager,
        onNextClick: (String) -> Unit
    ) {
        nextCallback = onNextClick
        // show commits asynchronously under the class's simple name as tag; the callback must be
        // set first, because the click reads the field.
        this.show(manager, CustomFormBottomSheet::class.java.simpleName)
    }
    private fun setupNextButton() {
        binding.button.setOnClickListener(object : View.OnClickListener{
            private var lastClickTime: Long = 0

            override fun onClick(p0: View?) {
                // Ignore clicks within 1 second of the previous accepted click
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                dismiss()
                // The text is read after dismiss is requested, and the callback gets the whole
                // field content.
                nextCallback.invoke(binding.input.text.toString())
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
    private fun bindForm() {
        val bindedModel = arguments?.getSerializable("CustomFormModelView") as? CustomFormBottomSheetPageModelView

        bindedModel?.run {
            maxLength = characterLimit
            binding.hintText.text = title
            binding.input.hint = hint
            binding.input.filters = arrayOf(
                InputFilter.LengthFilter(characterLimit)
            )
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val input = p0.toString()
                    // With a limit of 20, typing two characters leaves the button disabled and the
                    // counter fed 2 and 20; the third character enables it.
                    binding.button.isEnabled = binding.input.length() >= 3
                    updateCounter()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
            // The button starts disabled and is enabled only by the watcher once the length
            // reaches three.
            binding.button.isEnabled = false
            binding.button.text = buttonText
            updateCounter()
        }


    }
    private fun updateCounter() {
        maxLength?.also {
            binding.titleText.text = getString(R.string.common_message_2_texts_slash_tmpl, binding.input.length().toString(), it.toString())
        }

    }

}
