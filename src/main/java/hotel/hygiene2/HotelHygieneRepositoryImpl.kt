/*
 * Fetches a hotel's hygiene response from HotelHygieneSource and maps it into a
 * HotelHygieneModelView, emitted through the same Single. Top-level fields are copied across
 * unchanged, including the main category list. Each additional category is converted into its own
 * model.
 */
package hotel.hygiene2

import com.valteria.android.data.hotel.hygiene.model.AdditionalHygieneCategoryResponse
import com.valteria.android.data.hotel.hygiene.model.HotelHygieneResponse
import com.valteria.android.presentation.model.hotel.HotelHygieneAdditionalModelView
import com.valteria.android.presentation.model.hotel.HotelHygieneModelView
import hotel.hygiene.HotelHygieneSource
import io.reactivex.Single

class HotelHygieneRepositoryImpl(
    private val hotelHygieneServiceAPI: HotelHygieneSource
) : HotelHygieneRepository {

    override fun fetchHygiene(hotelId: String): Single<HotelHygieneModelView> =
        hotelHygieneServiceAPI.getHotelHygiene(hotelId).map {
            it.toHygieneModel()
        }

    /**
     * This runs inside map, so an exception thrown while mapping reaches subscribers as the
     * Single's error.
     */
    private fun HotelHygieneResponse.toHygieneModel(): HotelHygieneModelView =
        HotelHygieneModelView(
            title = title,
            mandatorySubtitle = mandatorySubtitle,
            mainSubtitle = mainSubtitle,
            detailSubtitle = detailSubtitle,
            hygieneIconUrl = hygieneIconUrl,
            mainCategoryList = mainCategoryList,
            hygieneTncUrl = hygieneTncUrl,
            additionalCategoryList = additionalCategoryList.map { it.toAdditionalModel() }
        )

    /**
     * Called once for each item of additionalCategoryList, keeping its order, so an empty list
     * maps to an empty list; badge and content lists pass through unchanged.
     */
    private fun AdditionalHygieneCategoryResponse.toAdditionalModel(): HotelHygieneAdditionalModelView =
        HotelHygieneAdditionalModelView(
            title = title,
            badgeIconUrlList = badgeIconUrlList,
            contentList = contentList
        )
}
