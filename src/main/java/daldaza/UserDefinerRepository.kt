/*
 * Loads the user's personalization segments and stores one per product type in shared preferences.
 * loadUserDefiners sends the request on the io scheduler, maps the payload into
 * UserDefinerModelView items and hands the list to one shared observer on the main thread. An
 * empty list resets ApiRequestRewriter's product values instead of saving, and errors are ignored.
 */
package daldaza

import app.tracking.AppIdentity
import app.tracking.ReportPayload
import com.valteria.android.AppController
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.presentation.constant.SegmentConstants.SegmentType
import com.valteria.android.presentation.model.sso.UserDefinerModelView
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import user.personalization.PersonalizationService

class UserDefinerRepository(serviceApi: PersonalizationService) : UserDefinerProvider {

    private val api = serviceApi

    private val observer = object : SingleObserver<List<UserDefinerModelView>> {

        override fun onError(e: Throwable) {}

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: List<UserDefinerModelView>) {
            // Reset parameter if there is no segment
            if(t.isEmpty()) {
                ApiRequestRewriter.resetProductValues()
            } else {
                // Items are written in list order, so when two items map to the same key, the last
                // one's segment is kept.
                t.forEach { saveUserDefiner(it) }
            }
        }
    }

    /**
     * Saves the user definer's segment under the preference key of its type.
     */
    private fun saveUserDefiner(c: UserDefinerModelView) {
        // The type match ignores case, so "Hotel" and "HOTEL" both pick HOTEL's key; an unknown or
        // empty type, such as "cruise", falls to DEFAULT's key.
        val userType: String = when {
            c.type.equals(SegmentType.DEFAULT.type, true) -> SegmentType.DEFAULT.spKey
            c.type.equals(SegmentType.HOTEL.type, true) -> SegmentType.HOTEL.spKey
            c.type.equals(SegmentType.FLIGHT.type, true) -> SegmentType.FLIGHT.spKey
            c.type.equals(SegmentType.TRAIN.type, true) -> SegmentType.TRAIN.spKey
            c.type.equals(SegmentType.BUS.type, true) -> SegmentType.BUS.spKey
            else -> SegmentType.DEFAULT.spKey
        }
        SharedPrefsHelper.putString(AppController.instance, userType, c.segment)
    }

    /**
     * Retrieve user's segments and save them
     */
    override fun loadUserDefiners(request: AppIdentity) {
        api.getPersonalization(request)
            .map { mapUserDefiners(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Mapping from response to user definer model
     */
    private fun mapUserDefiners(res: ReportPayload): List<UserDefinerModelView> {
        // Null data gives an empty list, and a null segment or type becomes an empty string, which
        // then lands on the default key.
        return res.getData()?.map {
            UserDefinerModelView(it.getSegment() ?: "", it.getType() ?: "")
        }.orEmpty()
    }
}
