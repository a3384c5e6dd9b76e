/*
 * Declares the Retrofit GET that fetches one train schedule's detail by id and returns the raw
 * Response, so callers can check status and error body.
 */
package app.trainschedule

import com.valteria.android.data.train.detail.model.response.TrainDetailResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API untuk train schedule detail.
 */
interface TrainDetailApi {

    @GET("https://train-search.travel.example/train/v1/search/schedule/{scheduleId}")
    fun fetchSchedule(@Path("scheduleId") scheduleId: String): Observable<Response<TrainDetailResponse>>
}
