/*
 * Runs the runtime-permission flow for one fragment. register creates an activity-result launcher
 * per Permission and keeps its request. request then either reports an existing grant, shows the
 * prompt once when a rationale is due, or launches the system dialog. The launcher's result goes
 * through handleResult to the granted, rationale or denied callback. Three maps keyed by
 * Permission share this state. register must run early enough in the fragment's life for
 * registerForActivityResult to accept it, and unbind releases everything.
 */
package com.valteria.android.helpers

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PermissionManagerImpl(private var fragment: Fragment?) : PermissionManager, LifecycleObserver {

    private val launchers: MutableMap<Permission, ActivityResultLauncher<String>> = mutableMapOf()
    private val infos: MutableMap<Permission, PermissionRequest> = mutableMapOf()
    /**
     * Set to true when the prompt has been shown for a permission, and reset to false after any
     * result, so a later rationale case prompts again.
     */
    private val handled: MutableMap<Permission, Boolean> = mutableMapOf()

    init {
        setFragment(fragment)
    }

    private fun setFragment(_fragment: Fragment?) {
        fragment = _fragment
    }

    /**
     * Results for a permission with no stored request are ignored. With no fragment, a denial
     * calls neither rationale nor denied.
     */
    private fun handleResult(permission: Permission, isGranted: Boolean) {
        infos[permission]?.let { info ->
            if (isGranted) {
                info.granted?.invoke()
            } else {
                fragment?.run {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission.name)) {
                        info.rationale?.invoke()
                    } else info.denied?.invoke()
                }

            }

            handled[permission] = false
        }
    }

    override fun register(info: PermissionRequest) {
        // With a null fragment nothing is registered or stored. Otherwise both the launcher and
        // the request are kept under the request's Permission.
        fragment?.registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
            handleResult(info.type, isGranted)
        }?.also { launcher ->
            launchers[info.type] = launcher
        }?.run {
            infos[info.type] = info
        }
    }

    override fun request(info: PermissionRequest) {
        // Replaces any registered request for this Permission, so the latest request's callbacks
        // receive the result.
        infos[info.type] = info

        when {
            isGranted(info.type) -> {
                info.granted?.invoke()
            }

            // no activity attached: nothing can be requested
            (fragment?.activity?.let { act -> ActivityCompat.shouldShowRequestPermissionRationale(act, info.type.name) } ?: return)
                    && handled[info.type] != true -> {
                handled[info.type] = true
                info.prompt?.invoke()
            }

            else -> {
                // A Permission that was never registered has no launcher, so this case does
                // nothing.
                if ((launchers[info.type] == null)) {
                    return
                }
                launchers[info.type]?.launch(info.type.name)
            }
        }
    }

    fun createInfo(type: Permission): PermissionRequest {
        return PermissionRequest(type, this)
    }

    /**
     * A null fragment gives false. requireContext throws when the fragment has no context.
     */
    fun isGranted(permission: Permission) = fragment?.requireContext()?.run {
        ContextCompat.checkSelfPermission(this, permission.name) == PackageManager.PERMISSION_GRANTED
    } ?: false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unbind() {
        // After this, request finds no launcher, and with no fragment isGranted gives false and
        // request returns early.
        launchers.toMap().values.forEach { it.unregister() }
        launchers.clear()
        infos.clear()
        fragment = null
    }
}
