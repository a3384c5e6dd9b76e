/*
 * Runs a permission request through a confirmation dialog before asking the system, and reports
 * the outcome to a PermissionListener. request stores its arguments in fields shared by the later
 * steps and ignores new calls while the requesting flag is set. The flag is cleared on each path
 * that ends a request: all already granted, dialog cancelled, reactivation snackbar shown, or
 * onRequestResult. The activity must pass its permission result into onRequestResult.
 */
package app.ui.toolbar

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.base.ConfirmDialog
import app.permissions.PermissionChecker

import com.valteria.android.R
import com.valteria.android.helpers.Helper

class PermissionRequester(private val activity: Activity) {

    private var permissions: Array<String> = arrayOf()
    private var rationaleTitle = ""
    private var rationaleDescription = ""
    private var requestCode = 0
    private var reactivateInstruction = ""
    private var listener: PermissionListener? = null
    private var requesting = false

    fun request(
        types: Array<String>,
        rationaleTitle: String,
        rationaleDescription: String,
        requestCode: Int,
        reactivateInstruction: String,
        listener: PermissionListener
    ) {
        // A second request while one is pending is dropped, and its listener is never called.
        if (requesting) return
        requesting = true
        permissions = types
        this.rationaleTitle = rationaleTitle
        this.rationaleDescription = rationaleDescription
        this.requestCode = requestCode
        this.reactivateInstruction = reactivateInstruction
        this.listener = listener
        checkPermissions()
    }

    private fun checkPermissions() {
        val granted = permissions.map { ContextCompat.checkSelfPermission(activity, it) }
        // One denied permission is enough to show the dialog; an empty permission array counts as
        // all granted.
        val anyDenied = granted.any { !PermissionChecker.isGranted(it) }
        when {
            anyDenied -> showRationaleDialog()
            else -> {
                requesting = false
                listener?.onGranted()
            }
        }
    }

    private fun showRationaleDialog() {
        ConfirmDialog.create(activity).showWithButtons(
            rationaleTitle,
            rationaleDescription,
            activity.getString(R.string.common_action_yes_uc),
            activity.getString(R.string.common_action_cancel_abrv_uc),
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    checkRationale()
                }

                override fun onCancel() {
                    requesting = false
                    listener?.onDenied()
                }
            }
        )
    }

    private fun checkRationale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any permission should show a rationale, the system request is skipped and only
            // the snackbar appears, ending the request without a listener call.
            val shouldShow = permissions.any { PermissionChecker.shouldShowRationale(activity, it) }
            if (shouldShow) {
                showReactivateSnackbar()
            } else {
                permissions.forEach { PermissionChecker.updatePermission(activity, it, true) }
                requestPermissionsNow()
            }
        } else {
            // Below API 23 the system request is made directly after confirmation.
            requestPermissionsNow()
        }
    }

    private fun requestPermissionsNow() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    private fun showReactivateSnackbar() {
        requesting = false
        val root = activity.window.decorView.rootView
        Helper.showSnackbarWithSettingsAction(activity, root, reactivateInstruction)
    }

    fun onRequestResult(grantResults: IntArray) {
        requesting = false
        // An empty result array, which the platform delivers when a request is interrupted, counts
        // as denied.
        val denied = grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }
        when {
            denied -> listener?.onDenied()
            else -> listener?.onGranted()
        }
    }

    interface PermissionListener {
        fun onGranted()
        fun onDenied()
    }
}
