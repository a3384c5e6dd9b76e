package welnenor

import com.valteria.android.data.hotel.quickfilter.model.WelneNorItemResponse
import io.reactivex.Single

interface WelneNorRepository {
    /**
     * Returns only the item list, not the surrounding accommodation response.
     */
    fun fetchQuickFilters(largeCd: String): Single<List<WelneNorItemResponse>>
}
