/*
 * Receives merchant search output: a filter to apply, the result list, and row rendering calls for
 * a normal merchant, an empty message or a selected merchant, each with text, icon and spacing
 * values.
 */
package app.booking.view

import android.graphics.drawable.Drawable
import android.widget.Filter
import app.adapters.MerchantSearchAdapter
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView

interface MerchantSearchCallback {
    fun applyFilter(filter: Filter)
    fun showResults(list: List<MerchantSearchPageModelView>)
    /**
     * holder may be null; this call takes left and right padding, while the selected variant takes
     * top and bottom padding.
     */
    fun showMerchantItem(holder: MerchantSearchAdapter.MerchantViewHolder?, position: MerchantSearchPageModelView, name: String, subtitle: String, city: String, icon: Drawable?, type: String, leftPadding: Int, rightPadding: Int, rightMargin: Int)
    fun showEmpty(holder: MerchantSearchAdapter.MerchantViewHolder?, message: String, emptyTextColor: Int, emptyTextBackground: Int)
    fun showSelectedMerchant(holder: MerchantSearchAdapter.MerchantViewHolder?, position: MerchantSearchPageModelView, name: String, subtitle: String, city: String, icon: Drawable?, type: String, topPadding: Int, bottomPadding: Int, rightMargin: Int)
}
