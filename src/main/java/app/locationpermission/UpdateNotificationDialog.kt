/*
 * Shows an in-app update prompt built from a VersionAppsModelView passed in through the fragment
 * arguments. When the view is ready, the model goes to VersionUpdatePresenter, which fills the
 * layout by calling back into showMessage, showImage and hideImage. The right button opens the
 * store page and the left button dismisses the dialog, each behind its own one-second click
 * debounce. The presenter is detached in onDestroy before the base class is torn down.
 */
package app.locationpermission

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.core.BaseBindingFragment
import app.databinding.ActionPromptBinding
import app.home.VersionUpdatePresenter
import app.home.VersionUpdateView
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.loadImageWithFallback
import com.valteria.android.presentation.model.common.VersionAppsModelView

class UpdateNotificationDialog : BaseBindingFragment<ActionPromptBinding>(), VersionUpdateView {
    private val presenter = VersionUpdatePresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_update_notification_dialog

    /**
     * Read afresh from the arguments on each access; null when the key is missing or holds another
     * type.
     */
    private val versionApps: VersionAppsModelView?
        get() = arguments?.getSerializable("versionApps") as? VersionAppsModelView

    override fun onViewReady() {
        presenter.bind(versionApps)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.rightButton.setOnClickListener(OpenStoreClickListener(1000, this))
        binding.leftButton.setOnClickListener(DismissClickListener(1000, this))
    }

    override fun showMessage(forceUpdateStatus: Int, updateText: String) {
        // The status int is applied directly as the button's View visibility value, so the
        // presenter decides whether the dismiss button can be seen.
        binding.leftButton.visibility = forceUpdateStatus
        binding.messageText.text = HtmlHelper.fromHtmlSafe(updateText)
    }

    override fun showImage(imageURL: String) {
        // When loading the remote image fails, the fallback lambda puts the bundled drawable in
        // its place.
        binding.iconImage.loadImageWithFallback(imageURL, { this.hideImage() })
    }

    override fun hideImage() {
        binding.iconImage.setImageResource(R.drawable.update_notification_image)
    }

    private fun onDismissClick() {
        dismiss()
    }

    private fun onUpdateClick() {
        launchUpdateUrl()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }


    /**
     * Opens the model's url with the package name appended; if no activity can handle that view
     * intent, falls back to the Play Store web page for the same package.
     */
    private fun launchUpdateUrl() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(versionApps?.url + "com.valteria.android")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.valteria.android")
                )
            )
        }
    }

    private class OpenStoreClickListener internal constructor(
        private val mInterval: Long,
        val dialog: UpdateNotificationDialog
    ) : View.OnClickListener {
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - mLastClickTime
            // Ignores clicks within mInterval ms of the last accepted one: with 1000 ms, a click
            // accepted at 5000 blocks one at 5600 but lets one at 6100 through. The timestamp is
            // taken after the action runs, and each listener keeps its own, so the two buttons are
            // debounced separately.
            if (elapsedTime < mInterval) {
                return
            }
            dialog.onUpdateClick()
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class DismissClickListener internal constructor(
        private val mInterval: Long,
        val dialog: UpdateNotificationDialog
    ) : View.OnClickListener {
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - mLastClickTime
            if (elapsedTime < mInterval) {
                return
            }
            dialog.onDismissClick()
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        fun create(versionApps: VersionAppsModelView?): UpdateNotificationDialog {
            val dialog = UpdateNotificationDialog()
            // Back press and outside taps do not close the dialog, so it closes through its
            // buttons.
            dialog.isCancelable = false
            dialog.arguments = Bundle().apply { putSerializable("versionApps", versionApps) }
            return dialog
        }
    }
}
