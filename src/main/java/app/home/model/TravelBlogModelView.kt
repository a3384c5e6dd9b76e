/*
 * Converts lists of TravelBlogItemResponse into serializable travel blog view models that use
 * their title as the identifier.
 */
package app.home.model

import com.valteria.android.data.brivolix.model.TravelBlogItemResponse
import com.valteria.android.helpers.intOrZero
import java.io.Serializable
import util.Identified

data class TravelBlogModelView(
    var title: String,
    var urlDetail: String,
    var image: String,
    var category: Int,
    var categoryName: String
) : Serializable, Identified {

    override fun getIdentifier(): String = title

    companion object {
        /**
         * A null input list yields an empty list, not null; each item maps to one model, in the
         * same order.
         */
        fun fromResponses(list: List<TravelBlogItemResponse>?): List<TravelBlogModelView> = list?.map {
            TravelBlogModelView(
                title = it.title.orEmpty(),
                urlDetail = it.urlDetail.orEmpty(),
                image = it.image.orEmpty(),
                category = it.category.intOrZero(),
                categoryName = it.categoryName.orEmpty()
            )
        }.orEmpty()
    }
}
