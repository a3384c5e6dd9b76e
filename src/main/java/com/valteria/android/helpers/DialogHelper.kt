/*
 * Shows a ConfirmDialog and forwards its confirm and cancel to standard DialogInterface listeners,
 * which always receive 0 as the button.
 */
package com.valteria.android.helpers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.base.ConfirmDialog

@Suppress("PropertyName")
object DialogHelper {

    @JvmStatic
    fun showDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        context: Context?,
        listenerOk: DialogInterface.OnClickListener,
        listenerCancel: DialogInterface.OnClickListener
    ): AlertDialog.Builder? {
        var dialog: AlertDialog.Builder? = null
        // A non-null context must be an Activity for this cast. A finishing activity shows
        // nothing, and null is returned.
        if (context != null && !(context as Activity).isFinishing) {
            // This AlertDialog is created but never shown. It only gives the listeners a
            // DialogInterface to receive, and its builder is what the caller gets back.
            val builder = AlertDialog.Builder(context).also { dialog = it }.create()
            ConfirmDialog.create(context).showWithButtons("", title ?: "", message ?: "", positiveText ?: "", object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    listenerOk.onClick(builder, 0)
                }

                override fun onCancel() {
                    listenerCancel.onClick(builder, 0)
                }
            })
        }
        return dialog
    }
}
