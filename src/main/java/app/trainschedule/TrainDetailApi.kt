package app.trainschedule

import com.valteria.android.data.train.detail.model.response.TrainDetailResponse
import reactive.Observable2
import network.HttpResponse
import httpapi.GetRequest
import httpapi.UrlPath

/**
 * API untuk train schedule detail.
 */
interface TrainDetailApi {

    /**
     * scheduleId fills the path segment, and the raw HTTP response is returned for mapping.
     */
    @GetRequest("https://train-search.travel.example/train/v1/search/schedule/{scheduleId}")
    fun fetchSchedule(@UrlPath("scheduleId") scheduleId: String): Observable2<HttpResponse<TrainDetailResponse>>
}
