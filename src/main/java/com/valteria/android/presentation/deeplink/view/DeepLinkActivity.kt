package com.valteria.android.presentation.deeplink.view

import android.os.Bundle
import app.core.BaseActivity
import com.valteria.android.helpers.DeepLinkRouter
import deeplink.DeepLinkHandler

/**
 * Generic deep-link entry: the link in the intent data is routed by DeepLinkHandler to the
 * screen DeepLinkRouter opens for it, then this screen closes.
 */
class DeepLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkHandler(DeepLinkRouter()).apply {
            captureReferrer(this@DeepLinkActivity)
            handleIntent(intent)
            detach()
        }
        finish()
    }
}
