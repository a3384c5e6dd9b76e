/*
 * Fetches the home news list from a fixed URL using signed-token headers, and maps the response
 * body to its list of items.
 */
package home.news

import api.base.BaseServiceAPI
import io.reactivex.Single
import news2.NewsItem

class NewsRepositoryImpl(private val api: HomeNewsApi) : BaseServiceAPI(), NewsRepository {

    private var baseUrl: String = "https://content.travelapp.example/mainhome/v2/new-features/"

    override fun getNewsList(): Single<List<NewsItem>> {
        // The signed path is the path part of baseUrl.
        val headers = getSignedTokenHeaders("GET", "/mainhome/v2/new-features/", null)
        return api.fetchNewsList(baseUrl, headers)
            .map { t ->
                val response = t.body()
                // A missing body yields an empty list rather than an error.
                response?.getNewsList() ?: ArrayList()
            }
    }
}
