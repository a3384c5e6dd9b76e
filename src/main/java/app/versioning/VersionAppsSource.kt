package app.versioning

import com.valteria.android.presentation.model.common.VersionAppsModelView
import observers.Observer2

/**
 * getData only starts a check; results arrive through registered observers.
 */
interface VersionAppsSource {
    fun addObserver(versionAppsObserver: Observer2<VersionAppsModelView>)
    fun removeObserver(versionAppsObserver: Observer2<VersionAppsModelView>)
    fun getData()
}
