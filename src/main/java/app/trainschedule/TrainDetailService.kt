/*
 * Contract that exposes one train schedule's detail as an observable schedule item.
 */
package app.trainschedule

import com.valteria.android.data.train.detail.model.response.TrainDetailItemResponse
import io.reactivex.Observable

/**
 * Contract untuk train schedule detail.
 */
interface TrainDetailService {

    fun getScheduleItem(scheduleId: String): Observable<TrainDetailItemResponse>
}
