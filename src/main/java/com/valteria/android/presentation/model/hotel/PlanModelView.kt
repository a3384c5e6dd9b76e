/*
 * Holds one hotel plan's display data: codes, names, cancellation rules and policy, badge, several
 * price and discount figures, point rewards and flags, as a Serializable data class whose mutable
 * properties can be filled after construction.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.CancellationPolicyModelView
import java.io.Serializable

/**
 * Every parameter has a default, so PlanModelView() yields an empty plan. Only cancellationPolicy
 * starts null, while planCd and afPlanCd start as "". Java serialization succeeds only if each
 * non-null nested object is Serializable too. equals and hashCode cover all properties, so
 * changing one after storing an instance in a hash collection can make it unfindable.
 */
data class PlanModelView(
        var planCd: String? = "",
        var afPlanCd: String? = "",
        var roomTypeName: String = "",
        var planName: String = "",
        var planExplain: String = "",
        var cancellationPolicyRules: List<CancellationPolicyRulesModelView> = arrayListOf(),
        var hotelBadge: HotelBadgeModelView = HotelBadgeModelView(),
        var discountedPriceOri: Double = 0.0,
        var discountedPrice: Double = 0.0,
        var discount: Double = 0.0,
        var crossedPrice: Double = 0.0,
        var totalPointReward: String = "",
        var isBreakfast: Boolean = false,
        var isRefundable: Boolean = false,
        var isShowDiscountedPrice: Boolean = true,
        var discountAdditionalWording: String = "",
        var pointRewardPrice: Double = 0.0,
        var pointReward: Long = 0,
        var isDiscountMobileApp: Boolean = false,
        var minimumStay: Int = 0,
        var finalDiscount: Double = 0.0,
        var finalCrossedPrice: Double = 0.0,
        var finalPrice: Double = 0.0,
        var taxPrice: String = "",
        var secretPlan: Boolean = false,
        var pointRewardNet: Long = 0,
        var cancellationPolicy: CancellationPolicyModelView? = null
) : Serializable
