/*
 * Checks the app version against a remote endpoint and sends the response to registered observers.
 * checkVersion builds the request URL from the installed version name, runs it on the IO
 * scheduler, and delivers on the main thread. Each emitted item is forwarded with onNext followed
 * by onComplete. Errors go to every observer through onError.
 */
package app.version

import api.base.BaseServiceAPI
import com.valteria.android.data.versioning.model.response.VersionAppsResponse
import com.valteria.android.helpers.DeviceInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class VersionCheckerImpl(private val api: VersionApi) : BaseServiceAPI(), VersionChecker {

    /**
     * The version name is appended right after version=, so for example 1.2.0 gives a URL ending
     * in version=1.2.0.
     */
    private val baseUrl = "https://bannerapi.booking.example/apps-version?device_type=0&version="
    /**
     * Set semantics mean an observer added twice is still notified only once per event.
     */
    private var observers: MutableSet<io.reactivex.Observer<VersionAppsResponse>> = HashSet()

    override fun addObserver(observer: io.reactivex.Observer<VersionAppsResponse>) {
        observers.add(observer)
    }

    override fun checkVersion() {
        val url = baseUrl + DeviceInfo.getVersionName()
        api.getVersionApps(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<VersionAppsResponse> {
                    // Completion from the source is ignored because deliverSuccess already
                    // completes observers after each item.
                    override fun onComplete() {

                    }

                    override fun onSubscribe(disposable: Disposable) {

                    }

                    override fun onNext(versionAppsResponse: VersionAppsResponse) {
                        deliverSuccess(versionAppsResponse)
                    }

                    override fun onError(throwable: Throwable) {
                        deliverError(throwable)
                    }
                })
    }

    private fun deliverSuccess(response: VersionAppsResponse) {
        observers.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }

    private fun deliverError(throwable: Throwable) {
        observers.forEach {
            it.onError(throwable)
        }
    }

}
