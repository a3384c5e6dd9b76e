/*
 * Fetches promo banners, banner lists and banner tags from BannerRemoteSource and maps each
 * response item into a view model before passing the list to the caller's callbacks. Each request
 * subscribes on the io scheduler and observes on the Android main thread, so onSuccess and onError
 * run on the main thread. Every subscription is built inside testWith on one shared
 * CompositeDisposable. dispose() clears that container.
 */
package app.banner.promo

import banner2.BannerRemoteSource
import com.valteria.android.data.banner.promo.model.request.PromoBannerRequest
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.common.BannerTagModelView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PromoBannerRepositoryImpl(
    private val promoBannerServiceAPI: BannerRemoteSource
) : PromoBannerRepository {

    /**
     * Shared by all three fetch methods. CompositeDisposable.clear() disposes what it holds but
     * leaves the container usable, so fetches may be started again after dispose().
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun fetchPromoBanners(
        requestPromo: PromoBannerRequest,
        onSuccess: (List<BannerModelView>) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        disposable.testWith {
            // getBannerSlider here and getBanners in fetchPromoBannerList take the same request
            // and use the same mapping. Only the remote call differs.
            promoBannerServiceAPI.getBannerSlider(requestPromo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    onSuccess(data.map { BannerModelView.from(it) })
                }, {
                    // Failures reach the caller unchanged on the main thread, with no retry.
                    onError(it)
                })
        }
    }

    override fun fetchPromoBannerList(
        requestPromo: PromoBannerRequest,
        onSuccess: (List<BannerModelView>) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        disposable.testWith {
            promoBannerServiceAPI.getBanners(requestPromo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    onSuccess(data.map { BannerModelView.from(it) })
                }, {
                    onError(it)
                })
        }
    }

    override fun fetchPromoBannerTags(
        onSuccess: (List<BannerTagModelView>) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        disposable.testWith {
            promoBannerServiceAPI.getBannerTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    onSuccess(data.map { BannerTagModelView.from(it) })
                }, {
                    onError(it)
                })
        }
    }

    /**
     * Disposes everything the shared container holds while keeping the container open for later
     * additions.
     */
    override fun dispose() = disposable.clear()
}
