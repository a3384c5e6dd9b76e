/*
 * Handles the broadcast sent after a share target is picked. It reads the chosen component's
 * package name, an integer type and a string value from the intent, then passes them to
 * ShareHelper.
 */
package com.valteria.android.presentation.base

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.valteria.android.AppController
import com.valteria.android.helpers.intOrZero
import app.core.ShareHelper

class SharePageReceiver : BroadcastReceiver() {
    private val shareHelper = ShareHelper(AppController.appContext)

    override fun onReceive(context: Context?, intent: Intent?) {
        val type: Int? = intent?.getIntExtra("type", 0)
        val data: String = intent?.getStringExtra("value") ?: ""
        val selectedComponent: ComponentName? = intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)

        // A null intent or a missing component gives an empty package name, and a missing value
        // gives an empty string.
        shareHelper.shareContent(selectedComponent?.packageName ?: "", type.intOrZero(), data)
    }
}
