/*
 * Sends a URL to HotelUrlParserServiceAPI and hands the parsed result back as a
 * HotelUrlParserModelView. parse subscribes on the io scheduler and observes on the Android main
 * thread, so both callbacks run on the main thread. dispose disposes the CompositeDisposable that
 * the work is built against.
 */
package melnovel

import hotelurlparserapi.HotelUrlParserServiceAPI
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.hotel.urlparser.HotelUrlParserModelView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class HotelUrlParserImpl(
  private val hotelUrlParserServiceAPI: HotelUrlParserServiceAPI
) : HotelUrlParser {
  private val disposables = CompositeDisposable()

  override fun parse(
    url: String,
    onSuccess: (HotelUrlParserModelView) -> Unit,
    onError: (Throwable) -> Unit
  ) {
    disposables.testWith {
      hotelUrlParserServiceAPI.parseUrl(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Every emitted result goes to onSuccess after mapping with
          // HotelUrlParserModelView.from. No status field is checked here, so only stream errors
          // reach onError.
          onSuccess(HotelUrlParserModelView.from(it))
        }, {
          onError(it)
        })
    }
  }

  override fun dispose() {
    disposables.dispose()
  }
}
