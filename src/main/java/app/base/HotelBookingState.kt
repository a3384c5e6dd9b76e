/*
 * Holds the room selection for one hotel search in a process-wide object. save() records it, and
 * matchesSearch() compares it with a new search and clears everything on any mismatch.
 * applyBookingToHotel() writes the stored breakfast, cancellation rule and prices into the
 * matching room of a hotel model. clear() empties every field, including loginInfo, which save()
 * never sets.
 */
package app.base

import app.deeplink3.HotelTransactionHelper
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.presentation.model.hotel.CancellationPolicyRulesModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import java.io.Serializable
import java.util.Date

object HotelBookingState : Serializable {

    var loginInfo: LoginInfoModelView? = null
    private var hotelId: String? = null
    private var roomPlanCode: String? = null
    var nightCount: Int? = null
        private set
    var roomCount: Int? = null
        private set
    private var stayDate: Date? = null
    private var guessNumber: Int? = null
    var breakfast: Boolean? = null
        private set
    var cancellationPolicyRules: CancellationPolicyRulesModelView? = null
        private set
    var transaction: com.valteria.android.presentation.model.hotel.DetailTransactionModelView? = null
        private set


    fun save(
        hotelId: String?,
        roomPlanCode: String?,
        nightCount: Int?,
        roomCount: Int?,
        stayDate: Date?,
        guessNumber: Int?,
        breakfast: Boolean?,
        cancellationPolicyRules: CancellationPolicyRulesModelView?,
        transaction: com.valteria.android.presentation.model.hotel.DetailTransactionModelView?
    ) {
        this.hotelId = hotelId
        this.roomPlanCode = roomPlanCode
        this.nightCount = nightCount
        this.roomCount = roomCount
        this.stayDate = stayDate
        this.guessNumber = guessNumber
        this.breakfast = breakfast
        this.cancellationPolicyRules = cancellationPolicyRules
        this.transaction = transaction
    }

    /**
     * A null source changes nothing; otherwise all ten fields, loginInfo included, are copied from
     * it.
     */
    fun copyFrom(source: HotelBookingState?) {
        source?.let {
            this.hotelId = it.hotelId
            this.roomPlanCode = it.roomPlanCode
            this.loginInfo = it.loginInfo
            this.breakfast = it.breakfast
            this.transaction = it.transaction
            this.cancellationPolicyRules = it.cancellationPolicyRules
            this.roomCount = it.roomCount
            this.nightCount = it.nightCount
            this.stayDate = it.stayDate
            this.guessNumber = it.guessNumber
        }
    }

    fun clear() {
        loginInfo = null
        hotelId = null
        roomPlanCode = null
        nightCount = null
        roomCount = null
        stayDate = null
        guessNumber = null
        breakfast = null
        cancellationPolicyRules = null
        transaction = null
    }

    /**
     * planCode wins; afPlanCode is used only when planCode is null.
     */
    private fun resolvePlanCode(roomPlan: com.valteria.android.presentation.model.hotel.RoomModelView): String? {
        return roomPlan.planCode ?: roomPlan.afPlanCode
    }

    // Price per room and night, truncated to a whole number
    private fun calculateUnitPrice(price: Double, count: Int?, nights: Int?): Double {
        // Returns 0.0 when either count is null. Example: 1,000,000 over 2 rooms and 3 nights is
        // 166,666.67, and toInt() truncates it to 166,666.0. A zero product divides a Double by
        // zero, which toInt() turns into Int.MAX_VALUE for a positive price.
        return if (count == null || nights == null) 0.0 else (price / (count * nights)).toInt().toDouble()
    }

    fun matchesSearch(hotelSearch: com.valteria.android.presentation.model.hotel.HotelSearchModelView): Boolean {
        // Every part must match: the hotel id by String equals, where two nulls count as equal;
        // the stay date by Date equals; and room, night and guest counts only when the stored
        // value is non-null.
        val valid = hotelSearch.hotel?.id.equals(hotelId) && hotelSearch.stayDate != null &&
                hotelSearch.stayDate == this.stayDate && this.roomCount != null &&
                hotelSearch.roomCount == this.roomCount && this.nightCount != null &&
                hotelSearch.nightCount == this.nightCount && this.guessNumber != null &&
                hotelSearch.guessNumber == this.guessNumber

        // A failed match wipes the whole state, loginInfo included.
        if (!valid) clear()

        return valid
    }

    /**
     * Mutates the given hotel in place and returns that same instance. It returns early and
     * unchanged when rooms is null or when no room's resolved plan code equals roomPlanCode; only
     * the first matching room is updated.
     */
    fun applyBookingToHotel(hotel: com.valteria.android.presentation.model.hotel.HotelModelView): com.valteria.android.presentation.model.hotel.HotelModelView {
        return hotel.apply {
            val rooms = this.rooms ?: return this
            val targetRoom = rooms.firstOrNull { resolvePlanCode(it) == roomPlanCode } ?: return this

            targetRoom.apply {
                // A null stored breakfast keeps the room's current value.
                isBreakfast = this@HotelBookingState.breakfast ?: isBreakfast

                // The room's rule list becomes a one-element list, but only when both a rule and
                // the room's policy exist.
                cancellationPolicyRules?.let { rule ->
                    cancellationPolicy?.cancellationPolicyRules = arrayListOf(rule)
                }
            }

            // Without a transaction, breakfast and policy are applied but the prices stay as they
            // were.
            val txn = transaction ?: return this
            targetRoom.apply {
                discountedPrice = calculateUnitPrice(txn.price, roomCount, nightCount)
                finalPrice = HotelTransactionHelper().calculatePricePerUnit(txn, roomCount, nightCount)
                taxPrice = CurrencyFormatter.formatRupiah(calculateUnitPrice(txn.taxSc, roomCount, nightCount))
            }
        }
    }

}
