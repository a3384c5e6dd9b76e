/*
 * Binds one room to a card: image, name, availability, capacity, size, wifi and bed type, plus one
 * inflated row per plan with prices, breakfast, cancellation policy, badge and click targets.
 * Tapping the card toggles the plan rows with a transition. Tapping the image, only after it has
 * loaded, opens the room gallery through DebouncedClickListener and launchGallery. Plan clicks
 * send the room merged with the tapped plan to the optional RoomClickListener. Plan rows are
 * removed on recycle and before each bind, so rows from an earlier room never stay in a reused
 * card.
 */
package app.hotel.room

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.asFlag
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isVisible
import com.valteria.android.helpers.setOptionalText
import com.valteria.android.helpers.setOptionalTextWithContainer
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.room.view.RoomGalleryActivity
import com.valteria.android.presentation.model.hotel.HotelBadgeModelView
import com.valteria.android.presentation.model.hotel.PlanModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import app.core.BaseBindingViewHolder
import app.databinding.OrderFormBinding
import app.databinding.RoomInfoBaseBinding
import imageload.GlideImageLoader
import model.RoomImage

class RoomViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    private val listener: RoomListAdapter.RoomClickListener?
) : BaseBindingViewHolder<RoomModelView, RoomInfoBaseBinding>(parent, layoutId) {

    /**
     * The room image is bound first. The plan rows come last, because they are inflated into
     * layoutPlanList after the header fields are set.
     */
    override fun bind(item: RoomModelView) {
        bindRoomImage(item)
        bindRoomDetails(item)
        bindPlans(item)
    }

    override fun recycle() {
        // Dropping the inflated plan rows releases their click listeners, which capture the
        // previous room and plan.
        binding.layoutPlanList.removeAllViews()
        super.recycle()
    }
    private fun bindRoomImage(room: RoomModelView) {
        val placeholderScale = 0.5F

        // The image URL is the small size of the first gallery entry, or null when the gallery is
        // empty, in which case the error placeholder is used.
        GlideImageLoader
            .loadWithErrorPlaceholder(
                room.gallery.firstOrNull()?.urlSmallSize,
                itemView.context,
                placeholderScale
            ).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load clears the image click, so the gallery can't be opened for an
                    // image that never appeared, even if a listener was set during an earlier bind
                    // of this holder.
                    binding.imageViewRoomPicture.setOnClickListener(null)
                    // Returning false lets Glide go on to show its error drawable in the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val delay = 1_000L
                    // The click is set only when the image is ready. Each load creates a fresh
                    // listener for the current room, so the one-second debounce timer restarts per
                    // bind.
                    binding.imageViewRoomPicture.setOnClickListener(
                        DebouncedClickListener(delay, this@RoomViewHolder, room)
                    )
                    return false
                }

            }).into(binding.imageViewRoomPicture)

        binding.textViewRoomName.text = roomTitleOf(room)
        binding.textViewAvailableRoom.text = room.roomAvailableCaption

        // The whole card root toggles the plan list. The view argument is passed along but
        // onHeaderClick doesn't use it.
        binding.root.setOnClickListener { onHeaderClick(this, it) }
    }


    private fun bindRoomDetails(room: RoomModelView) {
        bindCapacityAndSize(room)
        bindWifi(room)
        bindBedType(room)
    }
    private fun bindPlans(room: RoomModelView) {
        // Clearing first means a rebind never stacks new plan rows on top of existing ones, and
        // each plan in order gets exactly one row.
        binding.layoutPlanList.removeAllViews()
        if (binding.layoutPlanList.childCount == 0) {
            val plans = room.plans
            plans.forEach { plan ->
                addPlanRow(room, plan)
            }
        }
    }

    /**
     * Binds WiFi information of the room
     */
    private fun bindWifi(room: RoomModelView) {
        @DrawableRes val wifiDrawableResId: Int
        val wifiDescription: String

        if (room.isWifi) {
            wifiDrawableResId = R.drawable.facility_with_wifi
            wifiDescription = AppController.instance.getString(R.string.hotel_detail_facility_wifi_included)
        } else {
            wifiDrawableResId = R.drawable.facility_no_wifi
            wifiDescription = AppController.instance.getString(R.string.hotel_detail_facility_wifi_not_included)
        }

        // Visibility follows isShowWifi, while the icon and text follow isWifi, so a room can show
        // "not included" or hide the row entirely.
        binding.linearLayoutWifi.setVisibilityOr(room.isShowWifi)
        binding.imageViewWifi.setImageResource(wifiDrawableResId)
        binding.textViewWifi.text = wifiDescription
    }

    /**
     * Handles the logic to toggle the visibility of room plans layout
     */
    private fun toggleRoomPlans() {
        val container = binding.layoutPlanList
        // Visibility is read at tap time, so the state alternates with each tap. The chevron at
        // 180 degrees marks an open list and 0 a closed one.
        if (container.isVisible()) {
            binding.imgChevron.setRotation(0f)
            // beginDelayedTransition must run before the visibility change so the transition
            // captures the before and after states and animates between them.
            TransitionManager.beginDelayedTransition(container)
            container.hide()
        } else {
            binding.imgChevron.setRotation(180f)
            TransitionManager.beginDelayedTransition(container)
            container.setVisible()
        }
    }

    /**
     * Handles the logic to open gallery detail page
     */
    private fun openGallery(room: RoomModelView) {
        // An empty gallery makes this a no-op, so no gallery screen opens without images.
        if (room.gallery.isNotEmpty()) {
            val roomImageGallery: List<RoomImage> = room.gallery.map {
                RoomImage.Factory.create(it)
            }
            // Captions are mapped from the same gallery in the same order, so index i of both
            // lists describes the same image. The gallery opens at index 0.
            val roomImageCaptionGallery =
                room.gallery.map { it.caption }
            RoomGalleryActivity.start(
                itemView.context, roomImageGallery, room.roomTypeName, roomImageCaptionGallery, 0, room.hotel.id, room.hotel.name
            )
        }
    }

    /**
     * Binds room bed type information
     */
    private fun bindBedType(room: RoomModelView) {
        // NONE and SUITE produce an empty string, EAN uses the room's own bedTypeString, and every
        // other type uses a localised string resource.
        val bedType = when (room.bedType) {
            HotelConstants.BedType.NONE,
            HotelConstants.BedType.SUITE -> ""
            HotelConstants.BedType.SINGLE -> AppController.instance.getString(R.string.msg_bed_type_single)
            HotelConstants.BedType.DOUBLE -> AppController.instance.getString(R.string.msg_bed_type_double)
            HotelConstants.BedType.TRIPLE -> AppController.instance.getString(R.string.msg_bed_type_triple)
            HotelConstants.BedType.FOUR -> AppController.instance.getString(R.string.msg_bed_type_four)
            HotelConstants.BedType.QUEEN -> AppController.instance.getString(R.string.msg_bed_type_queen)
            HotelConstants.BedType.KING -> AppController.instance.getString(R.string.msg_bed_type_king)
            HotelConstants.BedType.TWIN -> AppController.instance.getString(R.string.msg_bed_type_twin)
            HotelConstants.BedType.OTHER -> AppController.instance.getString(R.string.msg_bed_type_other)
            HotelConstants.BedType.EAN -> room.bedTypeString
        }
        binding.imageViewBedType.setImageResource(R.drawable.bed_type_active)
        binding.textViewBedType.setOptionalTextWithContainer(bedType, binding.layoutBedType)
    }

    /**
     * Binds room maximum capacity and size
     */
    private fun bindCapacityAndSize(room: RoomModelView) {
        val capacity = AppController.instance.getString(
            R.string.msg_guest_each_room_with_number, room.roomCapacityMaximum
        )
        // Size is shown only when both parts are non-empty, and they are joined with no separator:
        // "24" and "m²" give "24m²", while "24" with an empty metric gives "".
        val size = if (room.roomSize.isNotLengthZero && room.roomSizeMetric.isNotLengthZero) {
            room.roomSize + room.roomSizeMetric
        } else {
            ""
        }
        binding.imageViewCapacity.setImageResource(R.drawable.room_capacities)
        binding.textViewCapacity.text = capacity

        binding.imageViewRoomSize.setImageResource(R.drawable.ic_room_size)
        binding.textViewRoomSize.setOptionalTextWithContainer(size, binding.layoutRoomSize)
    }

    /**
     * Dynamically adds a plan row to the plans layout
     */
    private fun addPlanRow(
        room: RoomModelView, plan: PlanModelView
    ) {
        val layoutInflater = LayoutInflater.from(binding.layoutPlanList.context)
        // attachToRoot is true, so the row is added to layoutPlanList at once, and its
        // layoutParams are generated by that LinearLayout.
        val planBinding: OrderFormBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.row_room_plan_list_v3, binding.layoutPlanList, true
        )

        bindRoomAndPlanNames(planBinding, room, plan)
        bindPrices(planBinding, plan)
        bindFacilities(planBinding, plan)
        bindHotelBadge(planBinding, this, plan.hotelBadge)
        bindClickListeners(planBinding, this, room, plan)

        val layoutParams = planBinding.root.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            // Only the bottom margin is set, converted from 8dp to pixels, to space consecutive
            // plan rows.
            layoutParams.setMargins(0, 0, 0, DisplayHelper.dpToPx(planBinding.root.context, 8))
        }
    }

    private fun bindRoomAndPlanNames(planBinding: OrderFormBinding, room: RoomModelView, plan: PlanModelView) {
        planBinding.textRoomName.text = room.roomTypeName
        planBinding.textRoomPlan.text = plan.planName
    }

    private fun bindClickListeners(
        planBinding: OrderFormBinding,
        holder: RoomViewHolder,
        room: RoomModelView,
        plan: PlanModelView
    ) {
        planBinding.layoutFirst.setOnClickListener { onBookClick(room, plan, holder, it) }
        planBinding.layoutFourth.setOnClickListener { onSelectClick(room, plan, holder, it) }
        planBinding.buttonDetail.setOnClickListener { onDetailsClick(room, plan, holder, it) }
    }

    private fun onBookClick(room: RoomModelView, plan: PlanModelView, holder: RoomViewHolder, v: View) {
        // Each click builds the combined room at tap time from the room and plan captured when the
        // row was bound.
        val roomWithPlan: RoomModelView = RoomModelView.addPlanToRoom(room, plan)
        // The listener is nullable, so the click is silently ignored when the holder was created
        // without one.
        holder.listener?.onBookRoom(roomWithPlan)
    }

    private fun onSelectClick(room: RoomModelView, plan: PlanModelView, holder: RoomViewHolder, v: View) {
        val roomWithPlan: RoomModelView = RoomModelView.addPlanToRoom(room, plan)
        holder.listener?.onSelectRoom(roomWithPlan)
    }

    private fun onDetailsClick(room: RoomModelView, plan: PlanModelView, holder: RoomViewHolder, v: View) {
        val roomWithPlan: RoomModelView = RoomModelView.addPlanToRoom(room, plan)
        holder.listener?.onViewDetails(roomWithPlan)
    }

    /**
     * Binds price and discount information for a plan
     */
    private fun bindPrices(priceBinding: OrderFormBinding, plan: PlanModelView) {
        var finalCrossedPrice = plan.finalCrossedPrice
        val finalPrice = plan.finalPrice
        val discount = plan.discount.toInt()
        val currencyFormatter = CurrencyFormatter

        // The point text is the formatted net reward followed by a space and the localised word
        // for points.
        val pointEarned = currencyFormatter.formatWholeNumber(plan.pointRewardNet) + " " + AppController.instance.getString(R.string.msg_point)
        // The discount is shown as its integer value plus a percent sign, for example 15 becomes
        // "15%".
        val discountText = discount.toString() + "%"

        // The additional wording follows the plan's own flag unless the discount is zero. A zero
        // discount hides the wording, the crossed line and the discounted block, and also makes
        // both price fields show finalPrice.
        var shouldShowAdditionalWording = plan.isShowDiscountedPrice
        if (discount == 0) {
            shouldShowAdditionalWording = false
            finalCrossedPrice = finalPrice
        }

        priceBinding.textViewOriginalPrice.text = currencyFormatter.formatRupiah(finalCrossedPrice)
        priceBinding.textViewFinalPrice.text = currencyFormatter.formatRupiah(finalPrice)
        priceBinding.textViewDiscount.text = discountText
        priceBinding.textViewPepeReward.text = pointEarned

        // Set up per night text with styling
        val context = priceBinding.textPriceDesc.context
        val perNightText = context.getString(R.string.msg_per_night_per_room) + " " + context.getString(R.string.msg_special_character_dot) + " " + context.getString(R.string.msg_price_include_tax)
        val priceSpannableStringBuilder = SpannableString(perNightText)
        // The bold style runs from a fixed character offset to the end of the combined text, so it
        // depends on the length of the first translated string.
        priceSpannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 14, perNightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceBinding.textPriceDesc.text = priceSpannableStringBuilder

        bindDiscountLabel(priceBinding, shouldShowAdditionalWording, plan.discountAdditionalWording)
    }

    /**
     * Binds breakfast and cancellation policy information for a plan
     */
    private fun bindFacilities(priceBinding: OrderFormBinding, plan: PlanModelView) {
        bindBreakfast(priceBinding, plan)
        bindCancellationPolicy(priceBinding, plan)
    }

    /**
     * Binds cancellation policy information
     */
    private fun bindCancellationPolicy(priceBinding: OrderFormBinding, plan: PlanModelView) {
        val cancellationPolicy =
            plan.cancellationPolicy?.cancellationPolicyRules?.firstOrNull()
        // Icon 0 and empty text are the fallback when there is no first rule or its tag flag is
        // null or blank.
        @DrawableRes var icon = 0
        var policyText = ""

        cancellationPolicy?.let {
            if (it.tagFlag.isNullOrBlank()) {
                policyText = ""
            } else {
                // Only the first cancellation rule is considered. A non-blank flag of "2" gives
                // the non-refundable icon and text, and any other non-blank flag, such as "1",
                // gives the refundable ones.
                if (cancellationPolicy.tagFlag.isRefundable) {
                    icon = R.drawable.facility_with_refund
                    policyText = priceBinding.root.context.getString(R.string.hotel_room_plan_refundable)
                } else {
                    icon = R.drawable.facility_no_refund
                    policyText = priceBinding.root.context.getString(R.string.hotel_room_plan_non_refundable)
                }
            }
        }
        priceBinding.imageViewRefund.setImageResource(icon)
        priceBinding.textViewRefund.setOptionalTextWithContainer(policyText, priceBinding.linearLayoutRefund)
    }

    /**
     * Binds breakfast availability information
     */
    private fun bindBreakfast(priceBinding: OrderFormBinding, plan: PlanModelView) {
        @DrawableRes val icon: Int
        val breakfastDescription: String

        // Breakfast always shows one of two states, included or not included. Unlike wifi, this
        // row has no separate visibility flag here.
        if (plan.isBreakfast) {
            icon = R.drawable.facility_with_breakfast
            breakfastDescription = AppController.instance.getString(R.string.hotel_detail_facility_breakfast_included)
        } else {
            icon = R.drawable.facility_no_breakfast
            breakfastDescription = AppController.instance.getString(R.string.hotel_detail_facility_breakfast_not_included)
        }

        priceBinding.imageViewBreakfast.setImageResource(icon)
        priceBinding.textViewBreakfast.text = breakfastDescription
    }

    /**
     * Binds discount label with optional additional wording
     */
    private fun bindDiscountLabel(
        priceBinding: OrderFormBinding,
        shouldShowAdditionalWording: Boolean,
        discountText: String?
    ) {
        // With the flag off, an empty string is passed, so wording from a previously bound plan is
        // not left on a reused row.
        if (shouldShowAdditionalWording) {
            priceBinding.textViewAdditionalDiscount.setOptionalText(discountText)
        } else {
            priceBinding.textViewAdditionalDiscount.setOptionalText("")
        }
        priceBinding.viewCrossed.setVisibilityOr(shouldShowAdditionalWording)
        priceBinding.linearLayoutDiscountPrice.setVisibilityOr(shouldShowAdditionalWording)
    }

    /**
     * Binds hotel badge information
     */
    private fun bindHotelBadge(
        priceBinding: OrderFormBinding,
        holder: RoomViewHolder,
        hotelBadgeModelView: HotelBadgeModelView
    ) {
        // The whole badge view's visibility follows the badge's isActive value through asFlag.
        priceBinding.includedSummary.root.setVisibilityOr(hotelBadgeModelView.isActive.asFlag())

        // The card colour and text colour are changed only when a value is present. Otherwise they
        // keep whatever the layout or an earlier bind set.
        if (!hotelBadgeModelView.backgroundColor.isNullOrEmpty()) {
            priceBinding.includedSummary.cardView.setCardBackgroundColor(
                Color.parseColor(hotelBadgeModelView.backgroundColor.toString())
            )
        }
        priceBinding.includedSummary.labelText.text = hotelBadgeModelView.textBadge
        if (!hotelBadgeModelView.textColor.isNullOrEmpty()) {
            priceBinding.includedSummary.labelText.setTextColor(
                Color.parseColor(hotelBadgeModelView.textColor.toString())
            )
        }

        GlideImageLoader.loadWithProgress(hotelBadgeModelView.image, holder.itemView.context, ContextCompat.getColor(holder.itemView.context, R.color.black_real)
        ).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The badge image view is shown only once its drawable has loaded and hidden if
                // loading fails. Returning false still lets Glide set the result into the target.
                priceBinding.includedSummary.imageView.visibility = View.VISIBLE
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                priceBinding.includedSummary.imageView.visibility = View.GONE
                return false
            }
        }).into(priceBinding.includedSummary.imageView)
    }

    companion object {
        private fun roomTitleOf(room: RoomModelView): String = room.roomTypeName
        /**
         * True for any non-null, non-empty string, including whitespace.
         */
        private val String?.isNotLengthZero: Boolean get() = !this.isNullOrEmpty()

        // Every tag flag other than "2" marks a refundable plan.
        private val String?.isRefundable: Boolean get() = this != "2"

        private fun onHeaderClick(
            holder: RoomViewHolder,
            view: View
        ) {
            holder.toggleRoomPlans()
        }

        /**
         * Public so DebouncedClickListener can reach the private openGallery of the given holder.
         */
        fun launchGallery(holder: RoomViewHolder, room: RoomModelView) {
            holder.openGallery(room)
        }
    }

}
