/*
 * Copies a permission request and observes the given lifecycle owner. When the owner is destroyed,
 * it unbinds the request's permission manager and stops observing.
 */
package com.valteria.android.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleAwareInfo(
    private val info: PermissionRequest,
    lifecycleOwner: LifecycleOwner
) : PermissionRequest(info), LifecycleObserver {

    private var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeActions() {
        info.permissionManager.unbind()
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }
}
