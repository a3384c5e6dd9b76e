/*
 * Shows the details of a finished hotel order: prices, dates, address, room image, a badge, a star
 * count, a facilities fragment, and collapsible information and policy sections. onCreate wires
 * the section click handlers, sets up the action bar, and then passes the launching intent to the
 * presenter. The presenter holds this activity as its HotelOrderDetailView, and each overridden
 * view method fills or hides one part of the screen. The information and policy sections share a
 * pattern: a header container toggles its body between GONE and shown, and addTextRow or
 * addSymbolTextRow append one row to that body on each call.
 */
package com.valteria.android.presentation.hotel.booking.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.BindingActivity
import app.databinding.HotelInfoBindingBase
import app.hotel.booking.HotelCompleteDataDetailPresenter
import app.hotel.booking.HotelOrderDetailView
import app.hotel.confirmation.HotelRoomFacilitiesFragment as HotelFacilitiesFragment
import app.search.model.SearchFilter
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import imageload.GlideImageLoader

class HotelCompleteDataDetailActivity : BindingActivity<HotelInfoBindingBase>(), HotelOrderDetailView {


    /**
     * Built during construction with this activity as its view, so it exists before onCreate runs;
     * loadOrderFromIntent is the only presenter call made here.
     */
    private val presenter = HotelCompleteDataDetailPresenter(this)

    /**
     * The policy body opens only when it is exactly GONE; any other state is treated as open and
     * collapsed with hide(), and the chevron flips to match.
     */
    private var policyClickListener = View.OnClickListener {
        val linearLayoutPolicy = binding.linearLayoutPolicy
        if (linearLayoutPolicy.visibility == View.GONE) {
            linearLayoutPolicy.setVisible()
            binding.imageViewIconDownPolicy.setImageResource(R.drawable.chevron_up)
        } else {
            linearLayoutPolicy.hide()
            binding.imageViewIconDownPolicy.setImageResource(R.drawable.chevron_down)
        }
    }

    /**
     * Same toggle as the policy section, for the information body; swapping the icon before or
     * after the visibility change makes no visible difference.
     */
    private var informationClickListener = View.OnClickListener {
        val linearLayoutInformation = binding.linearLayoutInformation
        if (linearLayoutInformation.visibility == View.GONE) {
            binding.imageViewIconDownInfo.setImageResource(R.drawable.chevron_up)
            linearLayoutInformation.setVisible()
        } else {
            binding.imageViewIconDownInfo.setImageResource(R.drawable.chevron_down)
            linearLayoutInformation.hide()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_complete_data_detail
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindClickListeners()

        setupToolbar()

        // The whole launching intent is handed over; start() stores the order under
        // "EXTRA_HOTEL_ORDER_DETAIL_MODEL_VIEW".
        presenter.loadOrderFromIntent(intent)
    }

    /**
     * Hides the policy section together with the grey background above it.
     */
    override fun closePage() {
        binding.viewBackgroundGreyTop.hide()
        binding.constraintLayoutPolicy.hide()
    }

    /**
     * refreshOrder and showConfirm each replace the same badge image, so the last call wins.
     */
    override fun refreshOrder() {
        binding.imageRecommend.setImageResource(R.drawable.badge_comfort)
    }

    override fun showConfirm() {
        binding.imageRecommend.setImageResource(R.drawable.badge_luxe)
    }

    /**
     * Fills only the base price and tax rows; the total and subtotal come through showWarning and
     * showError.
     */
    override fun showDialog(basePrice: String, taxPrice: String) {
        binding.textViewOriginalRoomPriceNet.text = basePrice
        binding.textViewTax.text = taxPrice
    }

    override fun showWarning(totalPrice: String) {
        binding.textViewTotalNet.text = totalPrice
    }

    override fun showError(basePriceRoom: String) {
        binding.textViewSubtotalRoomPriceNet.text = basePriceRoom
    }

    /**
     * Hides the information section together with its grey background, mirroring closePage for the
     * policy section.
     */
    override fun showRetry() {
        binding.viewBackgroundGreyMid.hide()
        binding.constraintLayoutInformation.hide()
    }

    /**
     * Hides the whole star row; any of the star-count methods below makes it visible again.
     */
    override fun showDetailPage() {
        binding.linearLayoutStar.hide()
    }

    /**
     * The SearchFilter fields go to the views as written: region to the hotel name, guestType to
     * the checkout text and checkOutDate to the checkin text. nightCount is passed straight to
     * setVisibility, so its value is used as a View visibility constant.
     */
    override fun showPaymentOption(hotelContactPageModelView: SearchFilter, stayDay: String, hotelAddress: String,
                                   roomImage: String) {
        GlideImageLoader
                .loadWithErrorPlaceholder(roomImage, this)
                .into(binding.imageViewBigThumbnail)
        binding.textViewHotelName.text = hotelContactPageModelView.region
        binding.textViewHotelAddress.text = hotelAddress
        binding.textViewDateCheckout.text = hotelContactPageModelView.guestType
        binding.textViewDateCheckin.text = hotelContactPageModelView.checkOutDate
        binding.imageRecommend.setVisibility(hotelContactPageModelView.nightCount)
        binding.textViewDateStaydate.text = stayDay
    }

    override fun showLink(roomType: String, stayDay: String) {
        binding.textViewRoomTypeNet.text = roomType
        binding.textViewRangeDayTotalNet.text = stayDay
    }

    override fun showSelectedItem(hotelContactPageModelView: SearchFilter) {
        // The SearchFilter travels to the fragment as a Serializable argument under
        // "extra_hotel_room_facilities".
        val hotelFacilitiesFragment = HotelFacilitiesFragment()
        val bundle = Bundle()
        bundle.putSerializable("extra_hotel_room_facilities",
                hotelContactPageModelView)
        hotelFacilitiesFragment.arguments = bundle
        // Yields "HotelRoomFacilitiesFragment:app.hotel.confirmation.HotelRoomFacilitiesFragment",
        // because the import alias does not change the class names.
        val tag = HotelFacilitiesFragment::class.java.simpleName +
                ":" + HotelFacilitiesFragment::class.java.name
        // replace swaps out any fragment already in the frame, so calling this again leaves one
        // facilities fragment; commit is applied asynchronously.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout_hotel_facilities, hotelFacilitiesFragment, tag)
                .commit()
    }

    /**
     * A null message leaves the hotel type text empty, since TextView shows null as empty text.
     */
    override fun showToast(message: String?) {
        binding.textViewHotelType.text = message
    }

    // Four of the five rating stars
    override fun showProgress() {
        // Every star method sets all five stars explicitly, so the result never depends on an
        // earlier call, and each one reopens the row hidden by showDetailPage.
        binding.apply {
            linearLayoutStar.setVisible()
            imageViewStar1.setVisible()
            imageViewStar2.setVisible()
            imageViewStar3.setVisible()
            imageViewStar4.setVisible()
            imageViewStar5.hide()
        }
    }

    // Three of the five rating stars
    override fun hideConfirm() {
        binding.apply {
            linearLayoutStar.setVisible()
            imageViewStar1.setVisible()
            imageViewStar2.setVisible()
            imageViewStar3.setVisible()
            imageViewStar4.hide()
            imageViewStar5.hide()
        }
    }

    // One of the five rating stars
    override fun showEmpty() {
        binding.apply {
            linearLayoutStar.setVisible()
            imageViewStar1.setVisible()
            imageViewStar2.hide()
            imageViewStar3.hide()
            imageViewStar4.hide()
            imageViewStar5.hide()
        }
    }

    // All five rating stars
    override fun hideLoading() {
        binding.apply {
            linearLayoutStar.setVisible()
            imageViewStar1.setVisible()
            imageViewStar2.setVisible()
            imageViewStar3.setVisible()
            imageViewStar4.setVisible()
            imageViewStar5.setVisible()
        }

    }

    // Two of the five rating stars
    override fun resetView() {
        binding.apply {
            linearLayoutStar.setVisible()
            imageViewStar1.setVisible()
            imageViewStar2.setVisible()
            imageViewStar3.hide()
            imageViewStar4.hide()
            imageViewStar5.hide()
        }

    }

    /**
     * Shows the section header and appends one grey row; repeated calls stack more rows, and the
     * body's open or closed state is left to the click toggle.
     */
    override fun showMessage(additionalInfo: String) {
        binding.constraintLayoutInformation.setVisible()
        addTextRow(binding.linearLayoutInformation, additionalInfo,
                SystemUiHelper.getColorCompat(R.color.grayish, this))
    }

    override fun showHint(policyInfo: String) {
        binding.constraintLayoutPolicy.setVisible()
        addSymbolTextRow(binding.linearLayoutPolicy, policyInfo,
                SystemUiHelper.getColorCompat(R.color.grayish, this))
    }

    /**
     * Each row wraps its content and has an 8 px bottom margin, since setMargins takes pixels.
     */
    private fun addTextRow(layout: ViewGroup, additionalInfo: String, color: Int) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 8)
        val textView = TextView(this)
        textView.layoutParams = params
        textView.setTextColor(color)
        textView.text = additionalInfo
        layout.addView(textView)
    }

    private fun addSymbolTextRow(layout: ViewGroup, policyInfo: String, color: Int) {
        // Inflating against the target layout with attachToRoot false gives the row layout params
        // from that parent without attaching it; addView at the end attaches it.
        val rowView = LayoutInflater
                .from(this)
                .inflate(R.layout.row_symbol_text, layout, false)
        // requireViewById throws if the row layout lacks one of these ids.
        val linearLayoutRowSymbolText = rowView
                .requireViewById<LinearLayout>(R.id.linear_layout_row_symbol_text)
        val textViewSymbol = rowView
                .requireViewById<TextView>(R.id.text_view_symbol)
        val textViewText = rowView
                .requireViewById<TextView>(R.id.text_view_text)
        // The cast throws if the inner layout's params are not MarginLayoutParams; the 8 px bottom
        // margin goes on this inner layout, not on rowView.
        val layoutParams = linearLayoutRowSymbolText.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, 0, 8)
        linearLayoutRowSymbolText.layoutParams = layoutParams
        textViewSymbol.setTextColor(color)
        // A "-" symbol before each policy line gives the rows a list look.
        textViewSymbol.text = "-"
        textViewText.setTextColor(color)
        textViewText.text = policyInfo
        layout.addView(rowView)
    }

    /**
     * Listeners sit on the header containers, so tapping anywhere on a header toggles its body.
     */
    private fun bindClickListeners() {
        binding.constraintLayoutPolicy.setOnClickListener(policyClickListener)
        binding.constraintLayoutInformation.setOnClickListener(informationClickListener)
    }

    private fun setupToolbar() {
        // If the activity has no action bar, the title and close icon are skipped.
        supportActionBar?.let {
            it.setTitle(R.string.msg_order_detail)
            it.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    companion object Launcher {
        /**
         * The model goes under the key that the presenter reads from the intent in onCreate.
         */
        fun start(context: Activity, hotelOrderDetail: HotelOrderDetailModelView) {
            val intent = Intent(context, HotelCompleteDataDetailActivity::class.java)
            intent.putExtra("EXTRA_HOTEL_ORDER_DETAIL_MODEL_VIEW", hotelOrderDetail)
            context.startActivity(intent)
        }
    }

}
