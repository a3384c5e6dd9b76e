/*
 * Defines a version-info source: observers register, getData requests a fetch, and results arrive
 * through the registered observers.
 */
package app.versioning

import com.valteria.android.presentation.model.common.VersionAppsModelView
import io.reactivex.Observer

interface VersionAppsSource {
    fun addObserver(versionAppsObserver: Observer<VersionAppsModelView>)
    fun removeObserver(versionAppsObserver: Observer<VersionAppsModelView>)
    fun getData()
}
