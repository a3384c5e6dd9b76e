package app.realm

import com.valteria.android.helpers.DateHelper
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import java.util.Date

/**
 * Each step checks the running value of version rather than oldVersion and then advances it by
 * one. A realm opened at any older version therefore passes through every later step in order, and
 * each step can rely on what the earlier ones set up. Starting at 4, for example, the steps for 4,
 * 5, 6 and onward all run.
 */
class AppRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.b0()

        // Copied into a var because each step raises it. oldVersion itself stays as passed in.
        var version = oldVersion
        if (version == 0L) {
            schema
                .c("AirportData")
                .a("airport_code", String::class.java, FieldAttribute.PRIMARY_KEY)
                .a("airport_name", String::class.java)
                .a("area_name", String::class.java)
                .a("timezone", String::class.java)
                .a("group", String::class.java)
                .a("type", String::class.java)
                .a("all_airport", String::class.java)
                .r("airport_code", true)
            version++
        }
        if (version == 1L) {
            // javaObjectType gives the boxed java.lang.Boolean. In Realm a boxed type is nullable
            // unless REQUIRED is also given, which is done here and nowhere else among the Boolean
            // fields.
            schema.e("HotelData")?.a("favouriteHotelFlg", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            version++
        }
        if (version == 2L) {
            schema.e("HotelData")?.a("finalDiscountedPrice", String::class.java)
            version++
        }
        if (version == 3L) {
            schema
                .c("HotelSearchAutoCompleteData")
                .a("originalCode", String::class.java)
                .a("originalName", String::class.java)
                .a("area", String::class.java)
                .a("attraction", String::class.java)
                .a("city", String::class.java)
                .a("count", String::class.java)
                .a("hotelId", String::class.java)
                .a("hotelName", String::class.java)
                .a("matchingScore", String::class.java)
                .a("objectType", String::class.java)
                .a("objectTypeDescription", String::class.java)
                .a("url", String::class.java)
                .a("createdDate", Date::class.java)
                .a("isDefault", Boolean::class.javaObjectType)
            version++
        }
        if (version == 4L) {
            // All five payment structures are obtained first so that each variable exists before
            // another structure links to it. GroupPaymentData refers to CardTypeData, BankData and
            // InstallmentData, and PaymentMethodData refers to GroupPaymentData.
            val paymentMethodData = schema.c("PaymentMethodData")
            val groupPaymentData = schema.c("GroupPaymentData")
            val cardTypeData = schema.c("CardTypeData")
            val bankData = schema.c("BankData")
            val installmentData = schema.c("InstallmentData")

            installmentData
                .a("installmentValue", Int::class.javaObjectType)
                .a("handlingFee", Double::class.javaObjectType)
                .a("discountAmount", Double::class.javaObjectType)

            bankData
                .a("bankCode", String::class.java)
                .a("bankName", String::class.java)
                .a("branchName", String::class.java)
                .a("accountName", String::class.java)
                .a("accountNumber", String::class.java)
                .a("logo", String::class.java)

            cardTypeData
                .a("cardTypeValue", String::class.java)
                .a("cardTypeDescription", String::class.java)

            groupPaymentData
                .a("isActive", Boolean::class.javaObjectType)
                .a("paymentMethodCode", Int::class.javaObjectType)
                .a("paymentMethodName", String::class.java)
                .a("paymentMethodTitle", String::class.java)
                .a("paymentMethodDescription", String::class.java)
                .d("cardType", cardTypeData)
                .d("bank", bankData)
                .a("voucherAllowed", Boolean::class.javaObjectType)
                .a("pepePointAllowed", Boolean::class.javaObjectType)
                .a("script", String::class.java)
                .a("clientKey", String::class.java)
                .a("uniqueDiscount", Double::class.javaObjectType)
                .b("installment", installmentData)
                .a("paymentInstructionURL", String::class.java)
                .c("paymentInstruction", String::class.java)
                .a("secure", Boolean::class.javaObjectType)
                .a("paymentMethodId", Int::class.javaObjectType)
                .a("accountName", String::class.java)

            paymentMethodData
                .a("groupOrder", Int::class.javaObjectType)
                .a("groupTitle", String::class.java)
                .a("isActive", Boolean::class.javaObjectType)
                .a("isShown", Boolean::class.javaObjectType)
                .a("isCollapsible", Boolean::class.javaObjectType)
                .a("promo", Boolean::class.javaObjectType)
                .c("groupIcon", String::class.java)
                .a("groupDescription", String::class.java)
                .b("groupPayment", groupPaymentData)
                .d("selectedGroupPayment", groupPaymentData)
                .a("groupPaymentType", String::class.java)

            // TripSearchData, ContactData and PassengerData are shared by the train, hotel and
            // flight order details below. A change to any of them affects every order type.
            val tripSearchData = schema.c("TripSearchData")
            tripSearchData
                .a("adultNumber", Int::class.javaObjectType)
                .a("infantNumber", Int::class.javaObjectType)
                .a("childNumber", Int::class.javaObjectType)
                .a("roundTrip", Boolean::class.javaObjectType)
                .a("dateDepart", String::class.java)
                .a("dateReturn", String::class.java)

            val contactData = schema.c("ContactData")
            contactData
                .a("id", String::class.java)
                .a("title", String::class.java)
                .a("fullName", String::class.java)
                .a("firstName", String::class.java)
                .a("lastName", String::class.java)
                .a("birthDate", String::class.java)
                .a("phoneNumber", String::class.java)
                .a("email", String::class.java, FieldAttribute.INDEXED)

            val countryData = schema.c("CountryData")
            countryData
                .a("code", String::class.java)
                .a("name", String::class.java)

            val baggageAllowanceItemData = schema.c("BaggageAllowanceItemData")
            baggageAllowanceItemData
                .a("weight", Int::class.javaObjectType)
                .a("pieces", Int::class.javaObjectType)
                .a("price", Int::class.javaObjectType)
                .a("piecesWeight", Int::class.javaObjectType)

            // country and passportCountry both point at CountryData. baggageDepart and
            // baggageReturn both point at BaggageAllowanceItemData.
            val passengerData = schema.c("PassengerData")
            passengerData
                .a("id", Int::class.javaObjectType)
                .a("returnId", Int::class.javaObjectType)
                .a("title", String::class.java)
                .a("name", String::class.java)
                .a("seatDepart", String::class.java)
                .a("seatReturn", String::class.java)
                .a("birthDate", String::class.java)
                .a("identityNumber", String::class.java)
                .a("drivingLicenseNumber", String::class.java)
                .a("otherLicenseNumber", String::class.java)
                .a("email", String::class.java)
                .a("phoneNumber", String::class.java)
                .d("country", countryData)
                .a("passportNumber", String::class.java)
                .d("passportCountry", countryData)
                .a("passportExpiration", String::class.java)
                .a("passengerType", String::class.java)
                .a("facility", String::class.java)
                .a("adult", Boolean::class.javaObjectType)
                .a("choosed", Boolean::class.javaObjectType)
                .a("maxPassenger", Int::class.javaObjectType)
                .d("baggageDepart", baggageAllowanceItemData)
                .d("baggageReturn", baggageAllowanceItemData)
                .a("departSeatNumber", String::class.java)
                .a("returnSeatNumber", String::class.java)
                .a("departWagonDetails", String::class.java)
                .a("departWagonNo", String::class.java)
                .a("departWagonName", String::class.java)
                .a("returnWagonDetails", String::class.java)
                .a("returnWagonNo", String::class.java)
                .a("returnWagonName", String::class.java)
                .a("isDataVerified", Boolean::class.javaObjectType)
                .a("selectedId", Int::class.javaObjectType)
                .a("isRefundable", Boolean::class.javaObjectType)
                .a("isReturnRefundable", Boolean::class.javaObjectType)

            val tripDetailData = schema.c("TripDetailData")
            tripDetailData
                .a("departDate", String::class.java)
                .a("arriveDate", String::class.java)

            // TripData is linked only from HotelOrderDetailData. Train and flight orders use
            // TrainTripData and FlightTripData instead.
            val tripData = schema.c("TripData")
            tripData
                .b("departs", tripDetailData)
                .b("returns", tripDetailData)

            val trainOrderData = schema.c("TrainOrderData")
            val trainOrderDetailData = schema.c("TrainOrderDetailData")

            val trainTripData = schema.c("TrainTripData")
            val trainTripDetailData = schema.c("TrainTripDetailData")
            val trainData = schema.c("TrainData")
            val stationData = schema.c("StationData")
            val trainClassTypeData = schema.c("TrainClassTypeData")
            trainClassTypeData
                .a("code", String::class.java)
                .a("name", String::class.java)
                .a("subType", String::class.java)
                .c("subTypes", String::class.java)

            trainData
                .a("number", String::class.java)
                .a("name", String::class.java)
                .a("logo", String::class.java)
                .d("trainClassType", trainClassTypeData)

            stationData
                .a("code", String::class.java)
                .a("name", String::class.java)
                .a("area", String::class.java)

            trainTripDetailData
                .a("departDate", String::class.java)
                .a("arriveDate", String::class.java)
                .d("train", trainData)
                .d("departStation", stationData)
                .d("arrivalStation", stationData)

            trainTripData
                .b("departs", trainTripDetailData)
                .b("returns", trainTripDetailData)
                .a("bookingDepartCode", String::class.java)
                .a("bookingReturnCode", String::class.java)
                .a("roundTrip", Boolean::class.javaObjectType)

            trainOrderDetailData.apply {
                d("tripSearch", tripSearchData)
                d("contact", contactData)
                a("passengerCount", Int::class.javaObjectType)
                b("passenger", passengerData)
                d("trip", trainTripData)
                a("totalPrice", Double::class.javaObjectType)
                a("orderDate", String::class.java)
                a("roundTrip", Boolean::class.javaObjectType)
                a("orderId", Int::class.javaObjectType)
                a("adultCount", Int::class.javaObjectType)
                a("infantCount", Int::class.javaObjectType)
                a("orderNumber", String::class.java)
                a("trainDepartPrice", Double::class.javaObjectType)
                a("trainReturnPrice", Double::class.javaObjectType)
                a("serverTime", String::class.java)
                a("bookingExpiredDate", String::class.java)
                a("convenienceFee", Long::class.javaObjectType)
                a("discountFee", Long::class.javaObjectType)
                a("totalIssued", Int::class.javaObjectType)
            }
            trainOrderData.apply {
                // orderCode has the same PRIMARY_KEY and REQUIRED pair on every order type: train,
                // hotel, flight and bus.
                a("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                a("confirmationId", String::class.java)
                a("bookingStatus", String::class.java)
                a("eTicketURL", String::class.java)
                a("paymentStatus", String::class.java)
                a("total", Long::class.javaObjectType)
                d("orderDetail", trainOrderDetailData)
                d("paymentMethod", paymentMethodData)
                a("bookingDate", String::class.java)
                a("runningTime", String::class.java)
                a("serverTime", String::class.java)
                a("expiredTime", String::class.java)
                a("voucherCode", String::class.java)
                a("voucherAmount", Double::class.javaObjectType)
                a("billingAddress", String::class.java)
                a("billingCity", String::class.java)
                a("billingZipCode", String::class.java)
                a("billingPhone", String::class.java)
                a("tokenId", String::class.java)
                a("binCode", String::class.java)
                a("thankYouMessage", String::class.java)
                a("message", String::class.java)
                a("urlPayment", String::class.java)
                a("cardId", String::class.java)
                a("cardExpired", String::class.java)
                a("isRefundable", Boolean::class.javaObjectType)
                a("bookingNoCum", Int::class.javaObjectType)
                a("createdAt", String::class.java)
                a("deviceId", String::class.java)
            }

            val hotelOrderData = schema.c("HotelOrderData")
            val hotelOrderDetailData = schema.c("HotelOrderDetailData")

            val cancellationPolicyRulesData = schema.c("CancellationPolicyRulesData")
            cancellationPolicyRulesData
                .a("refundable", String::class.java)
                .a("policy", String::class.java)
                .a("cancellationFeeDescription", String::class.java)
                .a("cancellationNote", String::class.java)
                .a("tagFlag", String::class.java)

            // The room and cancellation policy changes run only when RoomData exists.
            val roomData = schema.e("RoomData")
            roomData?.let {
                val cancellationPolicyData = schema.c("CancellationPolicyData")
                cancellationPolicyData
                    .b("cancellationPolicyRules", cancellationPolicyRulesData)
                    .a("administrationFee", Double::class.javaObjectType)
                roomData
                    .a("breakfast", Boolean::class.javaObjectType)
                    .a("showWifi", Boolean::class.javaObjectType)
                    .a("wifi", Boolean::class.javaObjectType)
                    .a("bedType", String::class.java)
                    .d("cancellationPolicy", cancellationPolicyData)

                // Nested inside the RoomData block, so HotelData gets address, phone and
                // coordinates only when RoomData also exists.
                schema.e("HotelData")?.let { hotelData ->
                    hotelData
                        .a("address", String::class.java)
                        .a("phoneNumber", String::class.java)
                        .a("latitude", Double::class.javaObjectType)
                        .a("longitude", Double::class.javaObjectType)
                    roomData.d("hotel", hotelData)
                }

                roomData
                    .a("roomSize", String::class.java)
                    .a("roomSizeMetric", String::class.java)
                    .a("roomCapacityMaximum", Int::class.javaObjectType)
            }

            val hotelSearchData = schema.c("HotelSearchData")
            hotelSearchData
                .a("roomCount", Int::class.javaObjectType)

            hotelOrderDetailData.apply {
                d("tripSearch", tripSearchData)
                d("contact", contactData)
                a("passengerCount", Int::class.javaObjectType)
                b("passenger", passengerData)
                d("trip", tripData)
                a("totalPrice", Double::class.javaObjectType)
                a("orderDate", String::class.java)
                d("room", roomData!!)
                a("accountHolderName", String::class.java)
                a("guestName", String::class.java)
                c("specialRequests", String::class.java)
                a("checkIn", String::class.java)
                a("checkOut", String::class.java)
                d("hotelSearch", hotelSearchData)
            }

            val pepePointData = schema.c("PepePointData")
            pepePointData
                .a("point", String::class.java)
                .a("value", Double::class.javaObjectType)
                .a("message", String::class.java)

            hotelOrderData.apply {
                a("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                a("confirmationId", String::class.java)
                a("bookingStatus", String::class.java)
                a("eTicketURL", String::class.java)
                a("paymentStatus", String::class.java)
                a("total", Long::class.javaObjectType)
                d("orderDetail", hotelOrderDetailData)
                d("paymentMethod", paymentMethodData)
                a("bookingDate", String::class.java)
                a("runningTime", String::class.java)
                a("serverTime", String::class.java)
                a("expiredTime", String::class.java)
                a("voucherCode", String::class.java)
                a("voucherAmount", Double::class.javaObjectType)
                a("billingAddress", String::class.java)
                a("billingCity", String::class.java)
                a("billingZipCode", String::class.java)
                a("billingPhone", String::class.java)
                a("tokenId", String::class.java)
                a("binCode", String::class.java)
                a("thankYouMessage", String::class.java)
                a("message", String::class.java)
                a("urlPayment", String::class.java)
                a("cardId", String::class.java)
                a("cardExpired", String::class.java)
                a("isRefundable", Boolean::class.javaObjectType)
                a("bookingNoCum", Int::class.javaObjectType)
                a("createdAt", String::class.java)
                a("eanOrderCode", String::class.java)
                a("uniqueDisc", Double::class.javaObjectType)
                a("markUpAmount", Double::class.javaObjectType)
                a("rawTotal", Double::class.javaObjectType)
                a("tax", Double::class.javaObjectType)
                a("serviceCharge", Double::class.javaObjectType)
                d("cancellationPolicyRules", cancellationPolicyRulesData)
                b("pepePointList", pepePointData)
                d("selectedPepePoint", pepePointData)
                a("totalPepePoint", String::class.java)
                a("discountedTotal", Long::class.javaObjectType)
            }

            // Set up before they are filled, so the trip, detail and order structures below can
            // link to them in any order of statements.
            val flightOrderData = schema.c("FlightOrderData")
            val flightOrderDetailData = schema.c("FlightOrderDetailData")
            val flightTripData = schema.c("FlightTripData")
            val flightTripDetailData = schema.c("FlightTripDetailData")
            val airlineData = schema.c("AirlineData")
            val airportViewData = schema.c("AirportViewData")
            val onlineCheckinData = schema.c("OnlineCheckinData")
            val flightFacilityData = schema.c("FlightFacilityData")

            flightFacilityData
                .a("pieces", Int::class.javaObjectType)
                .a("piecesWeight", Int::class.javaObjectType)
            airlineData
                .a("number", String::class.java)
                .a("name", String::class.java)
                .a("logo", String::class.java)
                .d("flightFacilityModelViews", flightFacilityData)
            airportViewData
                .a("code", String::class.java)
                .a("name", String::class.java)
                .a("area", String::class.java)
                .a("terminal", String::class.java)
            onlineCheckinData
                .a("message", String::class.java)
                .a("type", String::class.java)
                .a("url", String::class.java)

            flightTripDetailData.apply {
                a("departDate", String::class.java)
                a("arriveDate", String::class.java)
                d("airline", airlineData)
                d("departAirport", airportViewData)
                d("arrivalAirport", airportViewData)
                a("meal", Boolean::class.javaObjectType)
                a("tax", Boolean::class.javaObjectType)
                a("baggage", Int::class.javaObjectType)
                d("onlineCheckin", onlineCheckinData)
            }
            flightTripData.apply {
                b("departs", flightTripDetailData)
                b("returns", flightTripDetailData)
                a("pnrCodeDepart", String::class.java)
                a("pnrCodeReturn", String::class.java)
                a("roundTrip", Boolean::class.javaObjectType)
            }

            flightOrderDetailData.apply {
                d("tripSearch", tripSearchData)
                d("contact", contactData)
                a("passengerCount", Int::class.javaObjectType)
                b("passenger", passengerData)
                d("trip", flightTripData)
                a("totalPrice", Double::class.javaObjectType)
                a("orderDate", String::class.java)
                a("roundTrip", Boolean::class.javaObjectType)
                a("priceDepart", Double::class.javaObjectType)
                a("priceReturn", Double::class.javaObjectType)
                a("taxDepart", Double::class.javaObjectType)
                a("taxReturn", Double::class.javaObjectType)
                a("subtotal", Double::class.javaObjectType)
                a("stopDepart", Int::class.javaObjectType)
                a("stopReturn", Int::class.javaObjectType)
                a("orderNumber", String::class.java)
                a("isPriceChange", Boolean::class.javaObjectType)
            }

            flightOrderData.apply {
                a("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                a("confirmationId", String::class.java)
                a("bookingStatus", String::class.java)
                a("eTicketURL", String::class.java)
                a("paymentStatus", String::class.java)
                a("total", Long::class.javaObjectType)
                d("orderDetail", flightOrderDetailData)
                d("paymentMethod", paymentMethodData)
                a("bookingDate", String::class.java)
                a("runningTime", String::class.java)
                a("serverTime", String::class.java)
                a("expiredTime", String::class.java)
                a("voucherCode", String::class.java)
                a("voucherAmount", Double::class.javaObjectType)
                a("billingAddress", String::class.java)
                a("billingCity", String::class.java)
                a("billingZipCode", String::class.java)
                a("billingPhone", String::class.java)
                a("tokenId", String::class.java)
                a("binCode", String::class.java)
                a("thankYouMessage", String::class.java)
                a("message", String::class.java)
                a("urlPayment", String::class.java)
                a("cardId", String::class.java)
                a("cardExpired", String::class.java)
                a("isRefundable", Boolean::class.javaObjectType)
                a("bookingNoCum", Int::class.javaObjectType)
                a("createdAt", String::class.java)
                a("isPriceChange", Boolean::class.javaObjectType)
                a("orderNumber", String::class.java)
                a("priceOld", Double::class.javaObjectType)
                a("priceNew", Double::class.javaObjectType)
                a("priceChangeMessage", String::class.java)
                a("deviceId", String::class.java)
            }

            version++
        }
        if (version == 5L) {
            // With ?.apply the new fields and the history values are skipped when AirportData is
            // absent.
            schema.e("AirportData")?.apply {
                a("international", Boolean::class.javaObjectType)
                a("history", Boolean::class.javaObjectType)
                a("updated_at", Date::class.java)
                // One Date is created and captured by the lambda. Every existing AirportData
                // object is passed the same instance, so all of them get an identical updated_at
                // rather than a time per object.
                Date().apply {
                    s { addHistoryFields(this, it) }
                }
            }

            schema.e("FlightRecentSearchData")?.apply {
                a("isInternationalTrip", Boolean::class.javaObjectType)
            }

            // stationCode is both PRIMARY_KEY and REQUIRED.
            schema.c("TrainStationData")
                .a("stationCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .a("stationName", String::class.java)
                .a("area", String::class.java)
                .a("areaCode", String::class.java)
                .a("isHistory", Boolean::class.javaObjectType)
                .a("updatedAt", Date::class.java)

            version++
        }
        if (version == 6L) {
            // createdAt changes from String to Date through a temporary field
            schema.e("FlightOrderData")
                ?.a("tempCreatedAt", Date::class.java)
                ?.s { copyCreatedAtForFlight("tempCreatedAt", it) }
                ?.p("createdAt")
                ?.q("tempCreatedAt", "createdAt")
            schema.e("HotelOrderData")
                ?.a("tempCreatedAt", Date::class.java)
                ?.s { copyCreatedAtForHotel("tempCreatedAt", it) }
                ?.p("createdAt")
                ?.q("tempCreatedAt", "createdAt")
            schema.e("TrainOrderData")
                ?.a("tempCreatedAt", Date::class.java)
                ?.s { copyCreatedAtForTrain("tempCreatedAt", it) }
                ?.p("createdAt")
                ?.q("tempCreatedAt", "createdAt")

            // PaymentMethodData, ContactData and PassengerData were set up in the version 4 step.
            // The bus order structures below link to these existing ones, so changes to them also
            // reach bus orders.
            val paymentMethodData = schema.e("PaymentMethodData")

            val contactData = schema.e("ContactData")

            val passengerData = schema.e("PassengerData")

            // All bus structures are obtained first so the links between them can be made in the
            // statements that follow.
            val busOrderData = schema.c("BusOrderData")
            val busOrderDetailData = schema.c("BusOrderDetailData")
            val busTripSearchData = schema.c("BusTripSearchData")
            val busTripData = schema.c("BusTripData")
            val busTripDetailData = schema.c("BusTripDetailData")
            val busData = schema.c("BusData")
            val belmeTecData = schema.c("BelmeTecData")
            val belmeTecCityData = schema.c("BelmeTecCityData")
            val busOperatorData = schema.c("BusOperatorData")
            val busFacilityData = schema.c("BusFacilityData")
            val tripDurationData = schema.c("TripDurationData")
            val busRecentSearchData = schema.c("BusRecentSearchData")

            tripDurationData
                .a("hour", Int::class.javaObjectType)
                .a("minute", Int::class.javaObjectType)

            busFacilityData
                .a("id", String::class.java)
                .a("name", String::class.java)
                .a("logo", String::class.java)
                .a("description", String::class.java)

            busOperatorData
                .a("code", String::class.java)
                .a("name", String::class.java)
                .a("logo", String::class.java)
                .a("phone", String::class.java)
                .a("refundable", Boolean::class.javaObjectType)
                .a("reschedulable", Boolean::class.javaObjectType)
                .a("termsReschedulable", String::class.java)
                .a("termsRefundable", String::class.java)

            belmeTecCityData
                .a("id", String::class.java)
                .a("name", String::class.java)
                .a("shortName", String::class.java)

            belmeTecData
                .a("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .a("address", String::class.java)
                .a("latitude", String::class.java)
                .a("longitude", String::class.java)
                .a("type", String::class.java)
                .a("isHistory", Boolean::class.javaObjectType)
                .a("isPopular", Boolean::class.javaObjectType)
                .a("createdAt", Date::class.java)
                .d("city", belmeTecCityData)

            busData
                .a("number", String::class.java)
                .a("name", String::class.java)
                .a("logo", String::class.java)
                .a("seatClass", String::class.java)
                .a("seatSubClass", String::class.java)
                .a("busType", String::class.java)
                .d("busOperator", busOperatorData)
                .b("facilities", busFacilityData)
                .a("status", Boolean::class.javaObjectType)
                .a("requiresPassengerId", Boolean::class.javaObjectType)
                .a("template", String::class.java)

            busTripDetailData
                .a("departDate", String::class.java)
                .a("arriveDate", String::class.java)
                .d("departPoint", belmeTecData)
                .d("arrivalPoint", belmeTecData)
                .d("duration", tripDurationData)
                .a("info", String::class.java)
                .a("pnrCode", String::class.java)
                .d("bus", busData)
                .a("oldPrice", Long::class.javaObjectType)
                .a("price", Long::class.javaObjectType)
                .a("seatMapAvailable", Boolean::class.javaObjectType)

            busTripData
                .b("departs", busTripDetailData)
                .b("returns", busTripDetailData)

            busTripSearchData
                .a("adultNumber", Int::class.javaObjectType)
                .a("infantNumber", Int::class.javaObjectType)
                .a("childNumber", Int::class.javaObjectType)
                .a("roundTrip", Boolean::class.javaObjectType)
                .a("dateDepart", String::class.java)
                .a("dateReturn", String::class.java)
                .d("fromPoint", belmeTecData)
                .d("toPoint", belmeTecData)

            busOrderDetailData
                .d("tripSearch", busTripSearchData)
                .d("contact", contactData!!)
                .a("passengerCount", Int::class.javaObjectType)
                .b("passenger", passengerData!!)
                .d("trip", busTripData)
                .a("totalPrice", Double::class.javaObjectType)
                .a("orderDate", String::class.java)

            busOrderData
                .a("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .a("confirmationId", String::class.java)
                .a("bookingStatus", String::class.java)
                .a("eTicketURL", String::class.java)
                .a("paymentStatus", String::class.java)
                .a("total", Long::class.javaObjectType)
                .d("orderDetail", busOrderDetailData)
                .d("paymentMethod", paymentMethodData!!)
                .a("bookingDate", String::class.java)
                .a("runningTime", String::class.java)
                .a("serverTime", String::class.java)
                .a("expiredTime", String::class.java)
                .a("voucherCode", String::class.java)
                .a("voucherAmount", Double::class.javaObjectType)
                .a("billingAddress", String::class.java)
                .a("billingCity", String::class.java)
                .a("billingZipCode", String::class.java)
                .a("billingPhone", String::class.java)
                .a("tokenId", String::class.java)
                .a("binCode", String::class.java)
                .a("thankYouMessage", String::class.java)
                .a("message", String::class.java)
                .a("urlPayment", String::class.java)
                .a("cardId", String::class.java)
                .a("cardExpired", String::class.java)
                .a("isRefundable", Boolean::class.javaObjectType)
                .a("bookingNoCum", Int::class.javaObjectType)
                .a("createdAt", Date::class.java)

            busRecentSearchData
                .a("dateDepart", Date::class.java)
                .a("dateReturn", Date::class.java)
                .a("createdAt", Date::class.java)
                .a("adultNumber", Int::class.javaObjectType)
                .a("roundTrip", Boolean::class.javaObjectType)
                .d("fromPoint", belmeTecData)
                .d("toPoint", belmeTecData)

            version++
        }
        if (version == 7L) {
            // id and eanId change from Int to String through temporary fields
            schema.e("HotelData")
                ?.a("id_temp", String::class.java)
                ?.a("ean_id_temp", String::class.java)
                ?.s { backupIdsToTemp(it) }
                ?.p("id")
                ?.p("eanId")
                ?.q("id_temp", "id")
                ?.q("ean_id_temp", "eanId")
            version++
        }
        if (version == 8L) {
            schema.e("AirportData")?.apply {
                a("country_name", String::class.java)
            }

            schema.e("HotelSearchAutoCompleteData")?.apply {
                a("image", String::class.java)
                a("title", String::class.java)
                a("subtitle", String::class.java)
            }

            schema.e("FlightTripDetailData")?.apply {
                a("duration", String::class.java)
                a("transitDuration", String::class.java)
            }
            version++
        }
        if (version == 9L) {
            // The same call is made again in the version 14 step, so a realm coming from 9 or
            // below goes through it twice.
            realm.n0("HotelSearchAutoCompleteData")

            schema.e("OnlineCheckinData")?.apply {
                a("isShown", Boolean::class.javaObjectType)
                a("isEligible", Boolean::class.javaObjectType)
            }

            schema.e("FlightTripDetailData")?.apply {
                a("departTime", String::class.java)
                a("arriveTime", String::class.java)
            }

            schema.e("BusOrderDetailData")?.apply {
                a("roundTrip", Boolean::class.javaObjectType)
            }
            version++
        }

        if (version == 10L) {
            schema.e("FlightTripDetailData")?.apply {
                a("international", Boolean::class.javaObjectType)
            }
            version++
        }
        if (version == 11L) {
            schema.e("HotelData")?.apply {
                a("pegiRating", Double::class.javaObjectType)
                a("totalPegiReview", Int::class.javaObjectType)
            }

            schema.e("HotelTripAdvisorData")?.apply {
                a("totalReview", Int::class.javaObjectType)
            }

            // Segment and options are set up before BaggageAddOnsData, which refers to both.
            // BaggageAddOnsData is in turn referred to twice from PassengerData.
            val baggageAddOnsSegmentData = schema.c("BaggageAddOnsSegmentData")
            baggageAddOnsSegmentData.apply {
                a("departureAirport", String::class.java)
                a("arrivalAirport", String::class.java)
            }

            val baggageAddOnsOptionsData = schema.c("BaggageAddOnsOptionsData")
            baggageAddOnsOptionsData.apply {
                a("type", String::class.java)
                a("quantity", String::class.java)
                a("weight", String::class.java)
            }

            val baggageAddOnsData = schema.c("BaggageAddOnsData")
            baggageAddOnsData.apply {
                d("segment", baggageAddOnsSegmentData)
                b("baggageOptions", baggageAddOnsOptionsData)
            }

            // PassengerData is shared by the train, hotel, flight and bus order details. Both
            // baggage add-on fields therefore appear on passengers of every order type.
            schema.e("PassengerData")?.apply {
                b("baggageAddOnsDepart", baggageAddOnsData)
                b("baggageAddOnsReturn", baggageAddOnsData)
            }
            version++
        }
        if (version == 12L) {
            schema.e("HotelData")?.apply {
                a("favouriteHotelType", String::class.java)
            }
            version++
        }
        if (version == 13L) {
            // This runs before the lookups and runs even when the null check below fails.
            realm.u0("HotelRecentSearchData").i().d()
            val hotelRecentSearchData = schema.e("HotelRecentSearchData")
            val hotelData = schema.e("HotelData")
            // The field changes run only when both HotelRecentSearchData and HotelData resolve. If
            // either is missing, none of them run and version still moves on to 14.
            if (hotelData != null && hotelRecentSearchData != null) {
                hotelRecentSearchData.p("promo")
                hotelRecentSearchData.p("voucherCode")
                hotelData.p("pegiRating")
                hotelData.p("url")
                hotelData.p("image")
                hotelData.p("favouriteHotelType")
                hotelData.p("finalDiscountedPrice")
                hotelData.p("address")
                hotelData.p("phoneNumber")
                hotelData.p("netPrice")
                hotelData.p("latitude")
                hotelData.p("longitude")
                hotelData.p("grade")
                hotelData.p("totalPegiReview")
                hotelData.p("favouriteHotelFlg")
                hotelData.p("hotelReview")
                hotelData.p("rooms")
                hotelData.p("hotelTripAdvisorModelView")
                hotelData.a("searchType", String::class.java)
            }
            version++
        }
        if (version == 14L) {
            // Repeats the call from the version 9 step on HotelSearchAutoCompleteData.
            realm.n0("HotelSearchAutoCompleteData")
            version++
        }
        if (version == 15L) {
            // Both calls run before the null check below, whatever it finds.
            realm.u0("TrainRecentSearchData").i().d()
            val trainRecentSearchData = schema.e("TrainRecentSearchData")
            realm.u0("TrainStationData").i().d()
            val trainStationData = schema.e("TrainStationData")
            // Same pattern as the version 13 step: the new fields are added only when both names
            // resolve, and version advances either way.
            if (trainRecentSearchData != null && trainStationData != null) {
                trainRecentSearchData.a("departId", String::class.java)
                trainRecentSearchData.a("arrivalId", String::class.java)
                trainRecentSearchData.a("fromCityId", String::class.java)
                trainRecentSearchData.a("toCityId", String::class.java)
                trainRecentSearchData.a("departType", String::class.java)
                trainRecentSearchData.a("arrivalType", String::class.java)

                trainStationData.a("id", String::class.java)
                trainStationData.a("cityId", String::class.java)
                trainStationData.a("type", String::class.java)
            }
            version++
        }
        // Unlike the earlier steps, this one leaves version at 16. A step added for 17 would not
        // run for realms coming up from 16 or below unless version is advanced at the end of this
        // block.
        if (version == 16L) {

            val flightSeatClassRealmObject = schema.c("FlightSeatClassRealmObject")
            flightSeatClassRealmObject.apply {
                a("code", String::class.java)
                a("name", String::class.java)
                a("description", String::class.java)
            }


            // Runs whether or not the FlightRecentSearchData lookup below succeeds.
            realm.u0("FlightRecentSearchData").i().d()
            // The lookup can be null. The first also keeps that null and the next two use ?.also,
            // so all three seatClass fields are added together or not at all.
            schema.e("FlightRecentSearchData").also { flightRecentSearchData ->
                flightRecentSearchData?.a("seatClassCode", String::class.java)
            }?.also {
                it.a("seatClassName", String::class.java)
            }?.also {
                it.a("seatClassDesc", String::class.java)
            }
        }

    }

    /**
     * Turns the old id and eanId into text with toString, so an id of 1024 becomes "1024". Must
     * run while both old fields still exist, before they are replaced in the version 7 step.
     */
    private fun backupIdsToTemp(realmObject: DynamicRealmObject) {
        val id = realmObject.f("id")
        val eanId = realmObject.f("eanId")

        realmObject.l("id_temp", id.toString())
        realmObject.l("ean_id_temp", eanId.toString())
    }

    /**
     * Called once per AirportData object with one shared Date. Existing rows get "history" set to
     * false and "updated_at" set to the time of the migration.
     */
    private fun addHistoryFields(currentDate: Date, realmObject: DynamicRealmObject) {
        realmObject.j("history", false)
        realmObject.k("updated_at", currentDate)
    }

    /**
     * The key is passed in so the temporary field name stays the same as the one used in the
     * version 6 chain. The old "createdAt" text must follow this pattern.
     */
    private fun copyCreatedAtForFlight(tempCreatedAtKey: String, realmObject: DynamicRealmObject) {
        val dateParseToDate =
            DateHelper.dateParseToDate(realmObject.i("createdAt"), "MMM dd, yyyy hh:mm:ss a")


        realmObject.k(tempCreatedAtKey, dateParseToDate)
    }
    /**
     * Same parsing pattern as the flight copy, so hotel orders must have stored createdAt in the
     * same text format.
     */
    private fun copyCreatedAtForHotel(tempCreatedAtKey: String, realmObject: DynamicRealmObject) {
        val dateParseToDate =
            DateHelper.dateParseToDate(realmObject.i("createdAt"), "MMM dd, yyyy hh:mm:ss a")


        realmObject.k(tempCreatedAtKey, dateParseToDate)
    }
    /**
     * Same parsing pattern as the flight and hotel copies, for train orders.
     */
    private fun copyCreatedAtForTrain(tempCreatedAtKey: String, realmObject: DynamicRealmObject) {
        val dateParseToDate =
            DateHelper.dateParseToDate(realmObject.i("createdAt"), "MMM dd, yyyy hh:mm:ss a")


        realmObject.k(tempCreatedAtKey, dateParseToDate)
    }
}
