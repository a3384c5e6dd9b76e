/*
 * Maps a room of a hotel detail answer into a Serializable view model, turning missing text into
 * empty strings, missing counts into 0 and numeric text into numbers. from fills the room fields
 * and lists every plan of the response in plans, but leaves the single-plan fields at their
 * defaults. addPlanToRoom then makes a per-plan room by cloning a built room and copying one
 * plan's values into those fields. clone goes through Java serialization, so every object
 * reachable from a room must be Serializable for either method to work.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.CancellationPolicyModelView
import com.valteria.android.data.hotel.detail.model.RoomPlanInfoResponse
import com.valteria.android.data.hotel.detail.model.v3.RoomResponse
import com.valteria.android.presentation.constant.HotelConstants
import java.io.Serializable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One room of a hotel together with the plan chosen for it. The plan fields (planCode .. taxPrice)
 * describe a single plan, while plans lists every plan of the room. Passed in Bundles and kept in
 * HotelSearchModelView, so every field type must stay Serializable.
 */
class RoomModelView : Serializable {
    /**
     * from replaces this default with the given hotel. A clone holds its own copy of the hotel,
     * not the caller's object.
     */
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
    /**
     * from picks the constant whose name equals the response text exactly, case included. Null or
     * unmatched text gives NONE.
     */
    var bedType: HotelConstants.BedType = HotelConstants.BedType.NONE
    var roomBedTypes: HotelConstants.BedType? = null
    var bedTypeString: String = ""
    var bedTypes: List<BedTypeModelView>? = null
    var isWifi: Boolean = false
    var isShowWifi: Boolean = false
    /**
     * These three times are parsed from "HH:mm" text, so only the time of day is meaningful. The
     * date part is the formatter's zero date.
     */
    var checkInStartTime: Date? = null
    var checkInLastTime: Date? = null
    var checkOutLastTime: Date? = null
    var gallery: List<RoomImageModelView> = emptyList()
    var roomFacilities: List<HotelFacilityModelView> = emptyList()
    /**
     * Holds every plan after from and exactly one after addPlanToRoom.
     */
    var plans: List<PlanModelView> = emptyList()

    /**
     * From here to taxPrice the fields keep their defaults until addPlanToRoom copies a plan into
     * them.
     */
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
        // Writes the whole object graph reachable from this room. A non-serializable value
        // anywhere in it throws NotSerializableException.
        val bytes = java.io.ByteArrayOutputStream().also { out ->
            java.io.ObjectOutputStream(out).use { it.writeObject(this) }
        }.toByteArray()
        // Reading the bytes back builds new objects for the room and everything it references.
        return java.io.ObjectInputStream(java.io.ByteArrayInputStream(bytes)).use { it.readObject() as RoomModelView }
    }

    companion object {

        /**
         * A room of a detail answer for the given hotel, with one plan per price option.
         */
        fun from(response: RoomResponse, hotel: HotelModelView): RoomModelView {
            return RoomModelView().apply {
                this.hotel = hotel
                roomTypeCode = response.roomTypeCd
                afRoomTypeCode = response.afRoomTypeCd
                roomTypeName = response.roomTypeName.orEmpty()
                roomTypeExplain = response.roomTypeExplain.orEmpty()
                roomSize = response.roomSize?.size.orEmpty()
                roomSizeMetric = response.roomSize?.sizeMetric.orEmpty()
                // A missing capacity or inventory becomes 0.
                roomCapacityMaximum = response.roomCapaMostNum ?: 0
                roomAvailable = response.availableInventory ?: 0
                roomAvailableCaption = response.availableCaption
                bedType = HotelConstants.BedType.values().firstOrNull { it.name == response.bedTypes } ?: HotelConstants.BedType.NONE
                checkInStartTime = timeOf(response.checkinStartTime)
                checkInLastTime = timeOf(response.checkinLastTime)
                checkOutLastTime = timeOf(response.checkoutLastTime)
                gallery = response.roomPlanPictureList.map { RoomImageModelView.from(it) }
                roomFacilities = response.roomPlanFacility.map { HotelFacilityModelView.from(it) }
                // Reads roomFacilities, so it must come after that field is set. It is true only
                // when a facility has the exact code "wifi" and is available.
                isWifi = roomFacilities.any { it.facilityCode == "wifi" && it.isAvailable }
                // Every room built by from shows the wifi row, whether isWifi is true or false.
                isShowWifi = true
                plans = response.plans.map { plan(it) }
            }
        }

        private fun plan(response: RoomPlanInfoResponse): PlanModelView {
            return PlanModelView(
                planCd = response.planCode,
                afPlanCd = response.afPlanCode,
                roomTypeName = response.roomTypeName.orEmpty(),
                planName = response.planName.orEmpty(),
                planExplain = response.planExplain.orEmpty(),
                discountedPrice = response.discountedPrice?.toDoubleOrNull() ?: 0.0,
                discount = response.discount?.toDoubleOrNull() ?: 0.0,
                crossedPrice = response.crossedPrice?.toDoubleOrNull() ?: 0.0,
                isBreakfast = response.breakfastFlag == 1,
                isRefundable = response.refundFlag == 1,
                discountAdditionalWording = response.discountAdditionalWording.orEmpty(),
                minimumStay = response.minimumStay?.toIntOrNull() ?: 0,
                finalDiscount = response.discountNet?.toDoubleOrNull() ?: 0.0,
                finalCrossedPrice = response.crossedPriceNet?.toDoubleOrNull() ?: 0.0,
                finalPrice = response.discountedPriceNet?.toDoubleOrNull() ?: 0.0,
                taxPrice = response.taxPrice.orEmpty(),
                pointRewardNet = response.pointRewardNet?.toLongOrNull() ?: 0
            )
        }

        /** "14:00" as a time of day; null when absent or malformed. */
        private fun timeOf(text: String?): Date? =
            text?.let { SimpleDateFormat("HH:mm", Locale.US).parse(it, ParsePosition(0)) }

        /**
         * A copy of the room that carries only the given plan, with the plan fields taken from it.
         */
        fun addPlanToRoom(room: RoomModelView, plan: PlanModelView): RoomModelView {
            // Cloning first keeps the given room and its plan list unchanged. A room with three
            // plans can therefore be turned into three independent single-plan rooms.
            return room.clone().apply {
                // The plan object itself is not cloned, so the returned room shares it with the
                // caller.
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
