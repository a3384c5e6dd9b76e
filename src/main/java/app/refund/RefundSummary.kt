/*
 * Serializable record of a refund total, count, icon resource and subtitle, readable from outside
 * only through explicit getters.
 */
package app.refund

import java.io.Serializable

class RefundSummary(
    private var total: Int,
    private var count: Int,
    private var iconRes: Int,
    private var subTitle: String
) : Serializable {

    fun getCount() = count

    fun getTotal() = total

    fun getSubTitle() = subTitle

    fun getIconRes() = iconRes

    companion object
}
