/*
 * Fetches info updates through the API and maps each response into display models. Status 200
 * yields the mapped list. Any other status throws inside map, so subscribers receive it through
 * onError with the response message.
 */
package infoupdate

import app.home.model.InfoUpdateModelView
import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.informationupdate.model.InfoUpdateItemResponse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import infoupdateapi.InfoUpdateApi
import io.reactivex.Observable

class InfoUpdateRepository(
    private val serviceApi: InfoUpdateApi,
) : InfoUpdateSource {

    override fun fetchInfoUpdates(): Observable<List<InfoUpdateModelView>> {
        return serviceApi.informationUpdates.map { mapResponseData(it) }
    }

    /**
     * A null or empty list yields an empty result, and null text fields become empty strings
     * through orEmpty.
     */
    private fun mapToInfoUpdates(list: List<InfoUpdateItemResponse>?): ArrayList<InfoUpdateModelView> {
        val result = arrayListOf<InfoUpdateModelView>()
        if (!list.isNullOrEmpty()) {
            list.map {
                result.add(
                    InfoUpdateModelView(
                        id = it.id.orEmpty(),
                        isActive = it.isActive.orFalse(),
                        orderId = it.order.intOrZero(),
                        title = it.title.orEmpty(),
                        description = it.description.orEmpty(),
                        imageUrl = it.image.orEmpty(),
                        url = it.url.orEmpty()
                    )
                )
            }
        }
        return result
    }

    private fun mapResponseData(it: BaseDataResponse<*>): List<InfoUpdateModelView> {
        if (it.status == 200) {
            return mapToInfoUpdates(it.data as List<InfoUpdateItemResponse>?)
        } else {
            throw Throwable(message = it.message)
        }
    }
}
