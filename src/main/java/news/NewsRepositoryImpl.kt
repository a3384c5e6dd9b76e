/*
 * Loads news items from the service and maps each one into a NewsItemModelView, keeping list
 * order. Service errors pass through unchanged.
 */
package news

import app.home.model.NewsItemModelView
import home.news.NewsRepository as NewsServiceApi
import io.reactivex.Single
import news2.NewsItem

class NewsRepositoryImpl(private val serviceApi: NewsServiceApi) : NewsRepository {
  override fun fetchNewsList(): Single<List<NewsItemModelView>> = serviceApi.getNewsList().doOnError(::ignoreError)
      .map(::mapResponse)

  // Side effect only; the error still reaches the subscriber
  private fun ignoreError(error: Throwable) {

  }

  private fun mapResponse(newsList: List<NewsItem>): List<NewsItemModelView> = newsList.toNewsItems()

  /**
   * Arguments follow the constructor's positional order: order id, image, title, description, then
   * url.
   */
  private fun List<NewsItem>.toNewsItems() = map {
    NewsItemModelView(
        it.getOrderId(),
        it.getNewFeatureImage(),
        it.getNewFeatureTitle(),
        it.getNewFeatureDescription(),
        it.getNewFeatureUrl()
    )
  }
}
