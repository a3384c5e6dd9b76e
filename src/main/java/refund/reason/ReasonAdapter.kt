/*
 * Lists refund reasons, creating each row as a ReasonViewHolder that shares one selection listener
 * and the index of the row shown as selected.
 */
package refund.reason

import android.view.ViewGroup
import app.core.BaseListAdapter
import com.valteria.android.presentation.model.refund.ReasonDataModelView

class ReasonAdapter(private val selectedPosition: Int, private val listener: ReasonSelectListener) :
    BaseListAdapter<ReasonDataModelView, ReasonViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): ReasonViewHolder {
        return ReasonViewHolder(parent, listener, selectedPosition)
    }
}
