/*
 * Contract for loading travel blog entries asynchronously through success and error callbacks,
 * with disposal.
 */
package brivolix

import app.home.model.TravelBlogModelView

interface TravelBlog {
  fun fetch(
    onSuccess: (List<TravelBlogModelView>) -> Unit,
    onError: (Throwable) -> Unit
  )

  fun dispose()
}
