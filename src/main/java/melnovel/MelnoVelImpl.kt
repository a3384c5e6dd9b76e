package melnovel

import hotelurlparserapi.MelnoVelServiceAPI
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.hotel.urlparser.MelnoVelModelView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class MelnoVelImpl(
  private val melnoVelServiceAPI: MelnoVelServiceAPI
) : MelnoVel {
  private val disposables = CompositeDisposable()

  override fun parse(
    url: String,
    onSuccess: (MelnoVelModelView) -> Unit,
    onError: (Throwable) -> Unit
  ) {
    disposables.testWith {
      // Runs on the IO scheduler; both callbacks are delivered on the main scheduler.
      melnoVelServiceAPI.parseUrl(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Maps the raw service result into the view model before handing it over.
          onSuccess(MelnoVelModelView.from(it))
        }, {
          onError(it)
        })
    }
  }

  override fun dispose() {
    // The composite is a val, so parse calls after this reuse the disposed instance.
    disposables.dispose()
  }
}
