/*
 * Diff-based list adapter whose row holders come from RefundHistoryTypeFactory.
 */
package refund.history2

import app.core.BaseDiffListAdapter

class RefundHistoryAdapter(listener: RefundHistoryListener) :
  BaseDiffListAdapter(RefundHistoryTypeFactory(listener)) {
}
