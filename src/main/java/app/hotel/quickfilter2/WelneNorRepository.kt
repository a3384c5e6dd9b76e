package app.hotel.quickfilter2

import com.valteria.android.presentation.model.hotel.quickfilter.WelneNorItemModelView
import jy.t_2

interface WelneNorRepository {
    /**
     * largeCd is passed unchanged to the quick-filter service.
     */
    fun getQuickFilters(largeCd: String):
        t_2<List<WelneNorItemModelView>>
}
