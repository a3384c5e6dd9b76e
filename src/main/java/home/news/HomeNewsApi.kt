/*
 * Declares a Retrofit GET whose full URL and headers are supplied on each call, emitting the raw
 * response once.
 */
package home.news

import io.reactivex.Single
import news2.NewsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import retrofit2.Response

interface HomeNewsApi {
    @GET
    fun fetchNewsList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<NewsResponse>>
}
