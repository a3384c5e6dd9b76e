/*
 * Receives a tapped inbox row together with its index in the list.
 */
package inbox.list

import com.valteria.android.presentation.model.inbox.InboxModelView

interface InboxItemListener {
    fun onItemClick(item: InboxModelView,position: Int)
}
