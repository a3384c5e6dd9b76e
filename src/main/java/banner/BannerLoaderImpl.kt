/*
 * Loads banners through a BannerSource and reports the mapped result or the error through
 * callbacks. Each request is built inside testWith on the shared CompositeDisposable, and dispose
 * releases that composite.
 */
package banner

import com.valteria.android.helpers.testWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.banner.BannerSource
import model.BannerInfoModelView

class BannerLoaderImpl(
    private val serviceApi: BannerSource
): BannerLoader {

    private val disposables = CompositeDisposable()

    override fun loadBanners(type: Int, onSuccess: (BannerInfoModelView) -> Unit, onError: (Throwable) -> Unit) {
        disposables testWith {
            // The request runs on the IO scheduler, both callbacks arrive on the Android main
            // thread, and a successful response is mapped through BannerInfoModelView.from.
            serviceApi.loadBanners(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        onSuccess(BannerInfoModelView.from(response))
                    }, { throwable ->
                        onError(throwable)
                    })
        }
    }

    /**
     * RxJava disposes anything added to a disposed composite at once, so this loader is not
     * reusable afterwards.
     */
    override fun dispose() {
        disposables.dispose()
    }

}
