package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.CancellationPolicyModelView
import com.valteria.android.presentation.constant.HotelConstants
import java.io.Serializable
import java.util.Date

/**
 * One room of a hotel together with the plan chosen for it. The plan fields (planCode .. taxPrice)
 * describe a single plan, while plans lists every plan of the room. Passed in Bundles and kept in
 * HotelSearchModelView, so every field type must stay Serializable.
 */
class RoomModelView : Serializable {
    var hotel: HotelModelView = HotelModelView()
    var roomTypeCode: String? = null
    var afRoomTypeCode: String? = null
    var roomTypeName: String = ""
    var roomTypeExplain: String = ""
    var roomSize: String = ""
    var roomSizeMetric: String = ""
    var roomCapacityMaximum: Int = 0
    var roomAvailable: Int = 0
    var roomAvailableCaption: String? = null
    var bedType: HotelConstants.BedType = HotelConstants.BedType.NONE
    var roomBedTypes: HotelConstants.BedType? = null
    var bedTypeString: String = ""
    var bedTypes: List<BedTypeModelView>? = null
    var isWifi: Boolean = false
    var isShowWifi: Boolean = false
    var checkInStartTime: Date? = null
    var checkInLastTime: Date? = null
    var checkOutLastTime: Date? = null
    var gallery: List<RoomImageModelView> = emptyList()
    var roomFacilities: List<HotelFacilityModelView> = emptyList()
    var plans: List<PlanModelView> = emptyList()

    var planCode: String? = null
    var afPlanCode: String? = null
    var planName: String = ""
    var planExplain: String = ""
    var isBreakfast: Boolean = false
    var cancellationPolicy: CancellationPolicyModelView? = null
    var hotelBadgeModelView: HotelBadgeModelView? = null
    var minimumStay: Int = 0
    var discountedPrice: Double = 0.0
    var finalCrossedPrice: Double = 0.0
    var finalDiscount: Double = 0.0
    var finalPrice: Double = 0.0
    var isShowDiscountedPrice: Boolean = false
    var discountAdditionalWording: String = ""
    var pointRewardNet: Long = 0
    var taxPrice: String = ""

    /**
     * A copy made through Java serialization, so the result shares no state with this room.
     */
    fun clone(): RoomModelView {
        val bytes = java.io.ByteArrayOutputStream().also { out ->
            java.io.ObjectOutputStream(out).use { it.writeObject(this) }
        }.toByteArray()
        return java.io.ObjectInputStream(java.io.ByteArrayInputStream(bytes)).use { it.readObject() as RoomModelView }
    }

    companion object {

        /**
         * A copy of the room that carries only the given plan, with the plan fields taken from it.
         */
        fun addPlanToRoom(room: RoomModelView, plan: PlanModelView): RoomModelView {
            return room.clone().apply {
                plans = listOf(plan)
                planCode = plan.planCd
                afPlanCode = plan.afPlanCd
                planName = plan.planName
                planExplain = plan.planExplain
                isBreakfast = plan.isBreakfast
                cancellationPolicy = plan.cancellationPolicy
                hotelBadgeModelView = plan.hotelBadge
                minimumStay = plan.minimumStay
                discountedPrice = plan.discountedPrice
                finalCrossedPrice = plan.finalCrossedPrice
                finalDiscount = plan.finalDiscount
                finalPrice = plan.finalPrice
                isShowDiscountedPrice = plan.isShowDiscountedPrice
                discountAdditionalWording = plan.discountAdditionalWording
                pointRewardNet = plan.pointRewardNet
                taxPrice = plan.taxPrice
            }
        }
    }
}
