/*
 * Fetches type 1 banners through the injected BannerLoader and moves the ContentView between
 * loading, content, empty and error states, keeping the last successful result for openLastDetail.
 * The view is nullable, so any call after detach does nothing.
 */
package content

import banner.BannerLoader
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.helpers.isNetworkError
import javax.inject.Inject
import model.BannerInfoModelView
import model.FlightInformationItem

class ContentPresenter(private var view: ContentView?) : BaseComponent() {

    private var lastResult: BannerInfoModelView? = null

    init {
        AppController.appComponent.inject(this)
    }

    @Inject
    lateinit var factory: BannerLoader

    private fun showResult(message: String?, items: List<FlightInformationItem>?) {
        // A message takes the place of hiding the loader: hideLoading runs only when the message
        // is null.
        message?.let { view?.showMessage(it) }?: view?.hideLoading()

        if (items.isNullOrEmpty()) {
            view?.showEmptyState()
        } else {
            // With 6 items the more button appears and the first 4 are shown; with exactly 4 items
            // they are shown without the button.
            if (items.size > 4) {
                view?.showMoreButton()
            }

            view?.showItems(items.take(4))
            view?.hideMessage()
            view?.showContent()
        }
    }

    fun load() {
        view?.showLoading()
        view?.clearErrors()
        factory.loadBanners(type = 1,
                onSuccess = {
                    lastResult = it
                    showResult(it.message, it.items)
                },
                onError = {
                    view?.hideMessage()
                    view?.showContent()
                    view?.hideLoading()

                    if (it.isNetworkError()) {
                        view?.showNetworkError()
                    } else {
                        view?.showGenericError()
                    }
                }
        )
    }

    fun openLastDetail() {
        // Does nothing until a load has succeeded at least once.
        lastResult?.let { view?.showDetail(it) }
    }

    fun detach() {
        view = null
        factory.dispose()
    }
}
