/*
 * Bottom sheet that asks the user to confirm revoking either every session or the session of one
 * named device. newInstance puts the mode and the device name into the arguments, and initView
 * picks the matching title and description and binds them. The revoke callback is not kept in the
 * arguments and is set only by showDialog. A sheet shown any other way, or rebuilt as a new
 * instance, keeps the empty default lambda.
 */
package revokesession

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.ActionBarBinding
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper

class RevokeSessionDialog: BindingBottomSheetFragment<ActionBarBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_revoke_session

    companion object {
        fun newInstance(isRevokeAll: Boolean, deviceName: String?): RevokeSessionDialog {
            return RevokeSessionDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable("isRevokeAll", isRevokeAll)
                // A null deviceName is stored as null and read back in initView as an empty
                // string.
                bundle.putSerializable("deviceName", deviceName)
                arguments = bundle
            }
        }
    }

    /**
     * Defaults to a no-op, so confirming does nothing harmful when showDialog was never used.
     */
    private var revokeListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless rounded style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.RoundedCornerBottomSheetDialogTheme)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing flag reads as false, so the single-session text is the default.
            if (it.getBoolean("isRevokeAll")) {
                val title =  getString(R.string.user_account_revoke_all_sessions)
                val dsc = getString(R.string.user_account_revoke_all_sessions_dsc)
                bindContent(title, dsc)
            } else {
                val deviceName = it.getString("deviceName")?: ""
                val title =  getString(R.string.user_account_revoke_selected_session)
                val dsc = getString(R.string.user_account_revoke_selected_session_dsc, deviceName)
                bindContent(title, dsc)
            }
        }
    }

    private fun bindContent(title: String, dsc: String) {
        binding.subtitleText.text = title
        // The description goes through HtmlHelper.fromHtmlSafe and is shown in titleText, while
        // the title goes to subtitleText.
        binding.titleText.text = HtmlHelper.fromHtmlSafe(dsc)
        // Confirm runs the callback before dismissing; firstButton only dismisses.
        binding.secondButton.setOnClickListener {
            revokeListener.invoke()
            dismiss()
        }
        binding.firstButton.setOnClickListener { dismiss() }
    }

    fun showDialog(manager: FragmentManager, onRevokeClick: () -> Unit) {
        // The listener is stored before show, so it is in place before the user can tap.
        revokeListener = onRevokeClick
        show(manager, RevokeSessionDialog::class.java.name)
    }
}
