/*
 * Declares the calls a hotel booking screen accepts from whatever drives it. Nearly every method
 * takes text that is already formatted, so number, date and currency formatting stays with the
 * caller and the implementer only places strings, flags and models on screen. Visibility is driven
 * by separate calls, such as showPromoSection and hidePromoSection or showMerchantPromo and
 * removeMerchantPromo, so the caller decides what is shown. Navigation (openMap, openHotelSearch,
 * openTerms, finishPage) and analytics (trackCheckout, trackPromo, trackRoomSelection) go through
 * the same interface.
 */
package app.booking.view2

import app.booking.state.HotelOrderPriceModelView
import app.flight.pricealert.HotelOrderDetail
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import model.MapsPageModelView
import promo.PromoInfo

interface HotelBookingView {
    fun showBookingForm()
    fun showGuestName(guestName: String)
    fun showAccountNumber(accountNumber: String)
    fun showAppliedPromoCode(promoCodeText: String)
    fun setPromoCodeText(promoCodeText: String)
    /**
     * Takes ISO-form date strings, unlike showCheckInDate and showCheckOutDate, which take text
     * already formatted for display.
     */
    fun setStayDates(checkInIsoText: String, checkOutIsoText: String)
    fun showPromoTitle(promoTitle: String)
    fun hidePromo()
    fun showCheckInDate(checkInFormattedText: String)
    fun showCheckOutDate(checkOutFormattedText: String)
    fun showPromoSection()
    fun hidePromoSection()
    fun hideContact()
    fun hideGuestName()
    fun showContactName(guestName: String)
    fun showSpecialRequest(specialRequest: String)
    fun showRoomDescription(roomDescription: String)
    fun hidePriceDetail()
    fun showLoading()
    /**
     * onDenied defaults to an empty lambda, so a caller that passes only onGranted gets no
     * reaction when the permission is refused.
     */
    fun onHandleCalendarPermission(onGranted: () -> Unit, onDenied: () -> Unit = {})
    fun showReminderAdded()
    fun showPromoInfo(promo: PromoInfo)
    fun showPromoDetail(promoDetailText: String)
    /**
     * showApplyButton lets one call render the disclaimer with or without an apply action.
     */
    fun showPromoDisclaimer(code: String, disclaimer: String, showApplyButton: Boolean)
    fun showPromoCodeDetail(promoCode: String, promoDetail: String, version: String)
    fun openMap(mapsModel: MapsPageModelView)
    fun showHotelOrder(hotel: HotelModelView, roomCount: Int, nightCount: Int, hotelOrder: HotelOrderPriceModelView)
    fun hideLoading()
    /**
     * Thirteen positional parameters, twelve of them strings; arguments of the same type can be
     * swapped without a compile error, so named arguments keep them apart.
     */
    fun trackCheckout(roomCountLabelText: String, totalPriceText: String, promoActiveCount: Int, hotelId: String, hotelName: String, fullPriceText: String, roomTypeId: String, ratePlanId: String, ratePlanName: String, atLeastText: String, numRoomText: String, legalStatus: String, cartId: String)
    fun showErrorTitle(errorTitle: String)
    fun showFullName(fullNameText: String)
    fun showPhoneNumber(phoneNumber: String, isActiveToOrder: Boolean)
    fun openHotelSearch(searchModelView: HotelSearchModelView)
    fun showPromoDetailDialog(promoDetailText: String, promoTitle: String)
    fun openTerms(urlTerm: String, orderDetail: HotelOrderDetail)
    fun showMessage(message: String)
    fun ql(
        hotel: ContactModelView,
        type: String
    )
    fun finishPage()
    fun trackPromo(
        probertyId: String,
        cartId: String,
        description: String,
        firstChannelId: String
    )
    fun showPriceSummary(
        title: String,
        subtitle: String,
        label: String,
        value: String,
        note: String
    )
    fun showPaymentName(paymentName: String)
    fun showMerchant(merchantCode: String, merchantName: String)
    fun showMerchantPromo(promoMerchantCode: String, promoTitle: String, isApplied: Boolean)
    fun removeMerchantPromo(promoMerchantCode: String, promoTitle: String)
    fun showAdditionalInfo(additionalInfo: String)
    fun showPolicies(policies: List<String>)
    fun showRoomPromos(hotelModel : RoomModelView, promoIdText: List<String>)
    fun trackRoomSelection(gtmRoomCode: String, ratePlanName: String, ratePlanId: String)
    fun showHotelLocation(hotelNameText: String, hotelLat: Double, hotelLong: Double, hotelAddress: String)
}
