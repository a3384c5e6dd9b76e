/*
 * Sends a name-change request with the token through the repository, converts the response into a
 * ChangeNameModelView and reports it, or the error, on the main thread. Dispose clears whatever
 * subscriptions the composite holds.
 */
package changename

import app.changename.ChangeNameRepository
import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.helpers.invoke
import sso.changename.ChangeNameModelView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Change Name Use Case implementation
 * that make the request to the server to change user name
 */
class ChangeNameUseCaseImpl(changeNameAPI: ChangeNameRepository) : ChangeNameUseCase {
    private val api: ChangeNameRepository = changeNameAPI
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun execute(
        request: ChangeNameRequest,
        token: String,
        onSuccess: (ChangeNameModelView) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The chain runs inside the imported invoke operator on disposables, which is the
        // composite that dispose() clears.
        disposables() {
            // The repository call runs on the io scheduler, and both callbacks arrive on the
            // Android main thread.
            api.changeName(request, token)
                    .subscribeOn(
                            Schedulers
                                    .io()
                    )
                    .observeOn(
                            AndroidSchedulers
                                    .mainThread()
                    )
                    .subscribe(
                            {
                                onSuccess(ChangeNameModelView.fromResponse(it))
                            }, {
                                onError(it)
                            }
                    )
        }
    }

    override fun dispose() {
        // clear() cancels the held subscriptions but leaves the composite usable, so execute can
        // run again afterwards.
        disposables.clear()
    }
}
