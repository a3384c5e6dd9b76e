/*
 * Contract that emits the home news list once through a Single.
 */
package home.news

import io.reactivex.Single
import news2.NewsItem

interface NewsRepository {
    fun getNewsList(): Single<List<NewsItem>>
}
