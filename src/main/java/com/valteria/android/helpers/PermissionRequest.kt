/*
 * Pairs a Permission with its manager and holds optional granted, rationale, denied and prompt
 * callbacks, which the with methods set and return the same object for chaining. bindLifecycle
 * finishes setup: it registers the request with the manager and returns a PermissionRequestHandler
 * around it.
 */
package com.valteria.android.helpers

import androidx.lifecycle.LifecycleOwner

open class PermissionRequest(
    val type: Permission,
    val permissionManager: PermissionManager
) {

    var granted: (() -> Unit)? = null
        private set
    var rationale: (() -> Unit)? = null
        private set
    var denied: (() -> Unit)? = null
        private set
    var prompt: (() -> Unit)? = null
        private set
    
    fun withRationale(action: () -> Unit) = this.apply {
        rationale = action
        // Denied falls back to the rationale action unless it was set earlier; a later withDenied
        // still replaces it.
        if (denied == null) denied = rationale
    }

    fun withGranted(action: () -> Unit) = this.apply {
        granted = action
    }

    fun withDenied(action: () -> Unit) = this.apply {
        denied = action
    }

    fun withPrompt(action: () -> Unit) = this.apply {
        prompt = action
    }

    fun bindLifecycle(activity: LifecycleOwner?) =

        (activity?.let { act -> LifecycleAwareInfo(this, act) } ?: this).run {
            PermissionRequestHandler(this).also {
                permissionManager.register(this)
            }
        }

    /**
     * Copies the type, the manager and all four callbacks as they are at the time of the call.
     */
    constructor(info: PermissionRequest) : this(
        info.type,
        info.permissionManager
    ) {
        this.granted = info.granted
        this.rationale = info.rationale
        this.prompt = info.prompt
        this.denied = info.denied
    }
}
