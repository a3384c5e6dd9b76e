package app.hotel.quickfilter2

import com.valteria.android.presentation.model.hotel.quickfilter.WelneNorItemModelView
import io.reactivex.Single

interface WelneNorRepository {
    /**
     * largeCd is passed unchanged to the quick-filter service.
     */
    fun getQuickFilters(largeCd: String):
        Single<List<WelneNorItemModelView>>
}
