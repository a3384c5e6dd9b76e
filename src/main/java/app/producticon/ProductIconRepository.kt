/*
 * Fetches product icons from ProductIconSource on the IO scheduler, maps them with
 * ProductIconModelView.from and calls back on the Android main thread. Each subscription goes to
 * the shared CompositeDisposable through testWith, and dispose releases that composite.
 */
package app.producticon

import com.valteria.android.helpers.ProductType
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.producticon.ProductIconModelView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import productIcon.ProductIconSource

class ProductIconRepository(private val service: ProductIconSource):ProductIconDataSource {

    private val disposables = CompositeDisposable()

    override fun fetchProductIcons(
        onSuccess: (Map<ProductType, ProductIconModelView>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            service.getProductIcons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { productIcons -> onSuccess(ProductIconModelView.from(productIcons)) },
                    { error -> onError(error) }
                )
        }
    }

    override fun dispose() {
        // A disposed CompositeDisposable disposes anything added to it afterwards, so fetches that
        // register here after this call deliver nothing.
        disposables.dispose()
    }
}
