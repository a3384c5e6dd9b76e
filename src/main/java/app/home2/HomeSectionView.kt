/*
 * The display contract for one home section. It covers the empty and hidden states, binding one
 * form state to a guideline binding, hotel search results with an error message, and opening an
 * item's detail.
 */
package app.home2

import app.databinding.GuidelineBinding2
import app.home.model.FormState
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface HomeSectionView {
    fun showEmptyState()
    fun showSectionItem(formState: FormState, binding: GuidelineBinding2)
    fun showSearchResult(resultState: HotelSearchModelView, errorMsg: String)
    fun openItemDetail(item: GuidelineBinding2, title: String)
    fun hideSection()
    fun refreshSections()
}
