package app.contract

import com.valteria.android.presentation.model.hotel.quickfilter.WelneNorItemModelView

interface QuickFilterClickListener {
    /**
     * index is the item's position in the quick filter list.
     */
    fun onQuickFilterSelected(item: WelneNorItemModelView, index: Int)
}
