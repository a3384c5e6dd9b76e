/*
 * Supplies banner rows to a list, giving each row a BannerViewHolder that shares the one click
 * listener passed to the adapter.
 */
package app.banner2

import android.view.ViewGroup
import app.core.BaseListAdapter
import com.valteria.android.presentation.model.common.BannerModelView

class BannerAdapter(private val listener: BannerClickListener) : BaseListAdapter<BannerModelView, BannerViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): BannerViewHolder {
        return BannerViewHolder(parent, listener)
    }
}
