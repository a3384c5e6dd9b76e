/*
 * Gson model of a passenger with a numeric id that defaults to zero, a name and a refund reason.
 */
package app.order

import com.google.gson.annotations.SerializedName

class RefundPassenger {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("refundReason")
    val refundReason: String? = null
}
