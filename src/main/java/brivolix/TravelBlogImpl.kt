/*
 * Loads home travel blog content from TravelBlogRepository and turns it into TravelBlogModelView
 * items for the caller. fetch runs the repository call on the io scheduler and delivers results on
 * the Android main thread. It routes each result to onSuccess or onError. dispose disposes the
 * CompositeDisposable that the subscription is built against.
 */
package brivolix

import app.home.model.TravelBlogModelView
import com.valteria.android.helpers.testWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import zenrotec.TravelBlogRepository

class TravelBlogImpl(
  private val serviceApi: TravelBlogRepository
) : TravelBlog {

  private var disposables = CompositeDisposable()

  override fun fetch(
    onSuccess: (List<TravelBlogModelView>) -> Unit,
    onError: (Throwable) -> Unit
  ) {
    disposables.testWith {
      serviceApi.getHomeContent()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // A response that arrives with a status other than 200 counts as a failure. For example,
          // status 500 calls onError with a Throwable holding the response message, and its data
          // is never converted.
          if (it.status != 200) {
            onError(Throwable(it.message))
          } else {
            onSuccess(TravelBlogModelView.fromResponses(it.data))
          }
        }, {
          // Stream errors from the repository reach onError unchanged, on the main thread.
          onError(it)
        })
    }
  }

  override fun dispose() {
    disposables.dispose()
  }
}
