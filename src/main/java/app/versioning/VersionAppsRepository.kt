/*
 * Relays version-check results from a VersionChecker to its own observers as VersionAppsModelView
 * values. On construction it registers an inner observer with the service; getData then triggers
 * checkVersion. Each response is first stamped with the device's version name and saved to
 * AppIdentityStore, then mapped and pushed to every registered observer, followed by onComplete.
 * Errors skip saving and mapping and go straight to all observers.
 */
package app.versioning

import app.core.AppIdentityStore
import com.valteria.android.data.versioning.model.response.VersionAppsResponse
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.presentation.model.common.VersionAppsModelView
import app.version.VersionChecker
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VersionAppsRepository(private val service: VersionChecker): VersionAppsSource {
    /**
     * A HashSet, so adding the same observer twice keeps one entry and it is notified once per
     * response.
     */
    private val versionAppsObservers: MutableSet<Observer<VersionAppsModelView>> = HashSet()
    private val versionAppsObserver = object: Observer<VersionAppsResponse> {
        override fun onNext(t: VersionAppsResponse) {
            saveVersionApps(t)
            notifyObserversSuccess(t)
        }

        override fun onError(e: Throwable) {
            notifyObserversError(e)
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
    }

    /**
     * Registration happens at construction, so a response to any later getData call reaches this
     * repository; observers must be added before getData to receive it.
     */
    init {
        service.addObserver(versionAppsObserver)
    }

    private fun toModelView(versionApps: VersionAppsResponse): VersionAppsModelView = buildModelView(versionApps)

    /**
     * Fields are copied only when announcementsResponse is non-null; otherwise an empty model view
     * is returned, and status stays unset as well even though it comes from the outer response.
     */
    private fun buildModelView(versionApps: VersionAppsResponse): VersionAppsModelView {
        val mv = VersionAppsModelView()
        versionApps.announcementsResponse?.let { announcements ->
            mv.run {
                analytics = announcements.analytics
                imageUrl = announcements.imageUrl
                message = announcements.message
                messageHtml = announcements.messageHtml
                type = announcements.type
                url = announcements.url
                status = versionApps.status
            }
        }

        return mv
    }

    private fun notifyObserversSuccess(t: VersionAppsResponse) {
        val versionAppsModelView = toModelView(t)
        versionAppsObservers.forEach {
            it.run {
                onNext(versionAppsModelView)
                onComplete()
            }
        }
    }

    private fun notifyObserversError(e: Throwable) {
        versionAppsObservers.forEach {
            it.onError(e)
        }
    }

    /**
     * Sets the response's name before saving, so the stored copy carries this device's version
     * name.
     */
    private fun saveVersionApps(versionAppsResponse: VersionAppsResponse) {
        versionAppsResponse.name = DeviceInfo.getVersionName()

        AppIdentityStore.run {
            saveVersionApps(versionAppsResponse)
        }
    }

    override fun addObserver(observer: Observer<VersionAppsModelView>) {
        versionAppsObservers.add(observer)
    }

    override fun removeObserver(observer: Observer<VersionAppsModelView>) {
        if(!versionAppsObservers.isEmpty()) versionAppsObservers.remove(observer)
    }

    override fun getData() {
        service.checkVersion()
    }
}
