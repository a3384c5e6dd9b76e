/*
 * Fetches train schedule detail and turns each raw Retrofit response into the schedule item or an
 * HttpGeneralException that carries a readable message.
 */
package app.trainschedule

import com.google.gson.Gson
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.train.detail.model.response.TrainDetailItemResponse
import com.valteria.android.data.train.detail.model.response.TrainDetailResponse
import com.valteria.android.helpers.exceptions.HttpGeneralException
import io.reactivex.Observable
import retrofit2.Response
import api.base.BaseServiceAPI

/**
 * Data source untuk train schedule detail.
 */
class TrainDetailRepository(
        private val api: TrainDetailApi
) : BaseServiceAPI(), TrainDetailService {

    override fun getScheduleItem(scheduleId: String): Observable<TrainDetailItemResponse> {
        return mapResponse(api.fetchSchedule(scheduleId))
    }

    private fun mapResponse(response: Observable<Response<TrainDetailResponse>>): Observable<TrainDetailItemResponse> {
        return response.map {
            val app = AppController.instance
            val backupExceptionMessage = app.getString(R.string.common_error_system_error_v4)
            // A successful status still fails if the body, data or schedule is null, and then it
            // uses the generic system-error string.
            if (it.isSuccessful()) it.body()?.data?.schedule ?: throw HttpGeneralException(backupExceptionMessage)
            else throw try {
                HttpGeneralException(it.errorBody()?.string()
                        ?.let {
                            // For example, a 404 whose error body parses with data.message set
                            // passes on that message; if data or message is missing, the generic
                            // string is used.
                            Gson().fromJson(it, TrainDetailResponse::class.java).data?.message ?: backupExceptionMessage
                        } ?: backupExceptionMessage)
            } catch (throwable: Throwable) {
                HttpGeneralException(backupExceptionMessage)
            }
        }
    }
}
