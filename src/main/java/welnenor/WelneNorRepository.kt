package welnenor

import com.valteria.android.data.hotel.quickfilter.model.WelneNorItemResponse
import jy.t_2

interface WelneNorRepository {
    /**
     * Returns only the item list, not the surrounding accommodation response.
     */
    fun fetchQuickFilters(largeCd: String): t_2<List<WelneNorItemResponse>>
}
