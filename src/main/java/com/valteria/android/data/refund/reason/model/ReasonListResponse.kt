/*
 * Wraps a nullable list of reason items, which starts out empty.
 */
package com.valteria.android.data.refund.reason.model

class ReasonListResponse {

    val reasons: List<ReasonItemDataResponse>? = ArrayList()
}
