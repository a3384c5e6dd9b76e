/*
 * Fetches the home background from BackgroundRepository and maps it into a
 * MainHomeBackgroundModelView. Every subscription is tied to one CompositeDisposable, so dispose
 * cancels all of them together.
 */
package beltario

import app.banner3.BackgroundRepository
import app.home.model.MainHomeBackgroundModelView
import io.reactivex.disposables.CompositeDisposable
import app.util.addTo
import app.util.subscribeWithHandlers

class BackgroundDataRepositoryImpl(private val service: BackgroundRepository) :
    BackgroundDataRepository {

    private val disposables = CompositeDisposable()

    override fun fetch(
        onSuccess: (MainHomeBackgroundModelView?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A response without data is passed on as null.
        service.loadBackground().singleOrError().subscribeWithHandlers({
            onSuccess.invoke(it?.data?.let { data -> MainHomeBackgroundModelView.fromResponse(data) })
        }, onError)
            .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }
}
