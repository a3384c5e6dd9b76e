/*
 * Contract for registering version observers and starting a version check.
 */
package app.version

import com.valteria.android.data.versioning.model.response.VersionAppsResponse

interface VersionChecker {
    fun addObserver(observer: io.reactivex.Observer<VersionAppsResponse>)
    fun checkVersion()
}
