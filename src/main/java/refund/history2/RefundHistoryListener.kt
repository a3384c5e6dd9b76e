/*
 * Callback for taps on refund history rows that carry a url.
 */
package refund.history2

import com.valteria.android.presentation.model.refund.RefundHistoryModelView

interface RefundHistoryListener {
  fun onItemClicked(item: RefundHistoryModelView)
}
