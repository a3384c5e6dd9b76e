package banner

import com.valteria.android.helpers.testWith
import schedulers.IoScheduler
import mainthread.MainScheduler
import disposable.CompositeDisposable
import app.banner.BannerSource
import bannermodel.BannerInfoModelView

class BannerLoaderImpl(
    private val serviceApi: BannerSource
): BannerLoader {

    private val disposables = CompositeDisposable()

    override fun loadBanners(type: Int, onSuccess: (BannerInfoModelView) -> Unit, onError: (Throwable) -> Unit) {
        disposables testWith {
            // The request runs on the IO scheduler. Both callbacks run on the main scheduler, so
            // they may touch views.
            serviceApi.loadBanners(type)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.main())
                    .subscribe({ response ->
                        onSuccess(BannerInfoModelView.from(response))
                    }, { throwable ->
                        onError(throwable)
                    })
        }
    }

    /**
     * Disposing the shared container cancels every load started by this instance.
     */
    override fun dispose() {
        disposables.dispose()
    }

}
