/*
 * Contract for loading the news list as view models in one Single.
 */
package news

import app.home.model.NewsItemModelView
import io.reactivex.Single

interface NewsRepository {
  fun fetchNewsList(): Single<List<NewsItemModelView>>
}
