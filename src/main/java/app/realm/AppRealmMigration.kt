/*
 * Upgrades a stored Realm file from any older schema version by editing its schema through the
 * dynamic API, since a DynamicRealm works with class and field names given as strings instead of
 * model classes. migrate checks a local counter against one numbered block after another, and each
 * block creates classes, adds, removes or renames fields, sometimes empties a class or rewrites
 * every row through transform. Later blocks build on classes set up earlier: the bus orders of the
 * version 6 step link to the payment, contact and passenger structures from the version 4 step.
 * The private helpers are the per-row callbacks handed to transform.
 */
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

    /**
     * Every class and field below is named by a string literal, so the compiler checks none of
     * them. A name here has to match the one the model code and the earlier steps use, letter for
     * letter.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // schema is the live schema of the realm being opened. A get call later in the same run
        // sees classes and fields that an earlier step added, which is what lets the later steps
        // look up structures made by earlier ones.
        val schema = realm.schema

        // Copied into a var because each step raises it. oldVersion itself stays as passed in.
        var version = oldVersion
        // Step 0 to 1. A String primary key on its own still admits null in Realm, so setRequired
        // makes airport_code non-null. Every other AirportData field stays a nullable String.
        if (version == 0L) {
            schema
                .create("AirportData")
                .addField("airport_code", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("airport_name", String::class.java)
                .addField("area_name", String::class.java)
                .addField("timezone", String::class.java)
                .addField("group", String::class.java)
                .addField("type", String::class.java)
                .addField("all_airport", String::class.java)
                .setRequired("airport_code", true)
            version++
        }
        // HotelData is never created in this method. It is only looked up, and the ?. adds the
        // field only when the class is there. Because the field is required it cannot be left
        // null, so existing HotelData rows get false, the default for a required Boolean.
        if (version == 1L) {
            // javaObjectType gives the boxed java.lang.Boolean. In Realm a boxed type is nullable
            // unless REQUIRED is also given, which is done here and nowhere else among the Boolean
            // fields.
            schema.get("HotelData")?.addField("favouriteHotelFlg", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            version++
        }
        if (version == 2L) {
            // finalDiscountedPrice is text, not a number, and starts as null on every existing
            // row. The version 13 step removes it again.
            schema.get("HotelData")?.addField("finalDiscountedPrice", String::class.java)
            version++
        }
        // HotelSearchAutoCompleteData has no primary key, so rows are told apart only by their
        // contents. count and matchingScore hold their values as String, and isDefault is a boxed
        // Boolean without REQUIRED, so it may be null.
        if (version == 3L) {
            schema
                .create("HotelSearchAutoCompleteData")
                .addField("originalCode", String::class.java)
                .addField("originalName", String::class.java)
                .addField("area", String::class.java)
                .addField("attraction", String::class.java)
                .addField("city", String::class.java)
                .addField("count", String::class.java)
                .addField("hotelId", String::class.java)
                .addField("hotelName", String::class.java)
                .addField("matchingScore", String::class.java)
                .addField("objectType", String::class.java)
                .addField("objectTypeDescription", String::class.java)
                .addField("url", String::class.java)
                .addField("createdDate", Date::class.java)
                .addField("isDefault", Boolean::class.javaObjectType)
            version++
        }
        // The version 4 step is the largest. It builds the payment method tree, the shared search,
        // contact and passenger structures, and full order schemas for train, hotel and flight,
        // then raises version once at the end. A class has to exist as a value before
        // addRealmObjectField or addRealmListField can name it as a target, which is why several
        // classes are created empty and filled afterwards.
        if (version == 4L) {
            // All five payment structures are obtained first so that each variable exists before
            // another structure links to it. GroupPaymentData refers to CardTypeData, BankData and
            // InstallmentData, and PaymentMethodData refers to GroupPaymentData.
            val paymentMethodData = schema.create("PaymentMethodData")
            val groupPaymentData = schema.create("GroupPaymentData")
            val cardTypeData = schema.create("CardTypeData")
            val bankData = schema.create("BankData")
            val installmentData = schema.create("InstallmentData")

            // Boxed Int and Double make each of these numbers nullable. The Kotlin primitive
            // classes would give required fields that default to zero instead.
            installmentData
                .addField("installmentValue", Int::class.javaObjectType)
                .addField("handlingFee", Double::class.javaObjectType)
                .addField("discountAmount", Double::class.javaObjectType)

            // BankData and CardTypeData have no key and link to nothing. They are reached only
            // through GroupPaymentData.
            bankData
                .addField("bankCode", String::class.java)
                .addField("bankName", String::class.java)
                .addField("branchName", String::class.java)
                .addField("accountName", String::class.java)
                .addField("accountNumber", String::class.java)
                .addField("logo", String::class.java)

            cardTypeData
                .addField("cardTypeValue", String::class.java)
                .addField("cardTypeDescription", String::class.java)

            // One GroupPaymentData holds a single CardTypeData and a single BankData by link, and
            // any number of InstallmentData in its installment list. paymentInstruction is a list
            // of plain Strings rather than of objects, the form addRealmListField takes when given
            // a primitive class. accountName exists here as well as on BankData, and nothing keeps
            // the two in step.
            groupPaymentData
                .addField("isActive", Boolean::class.javaObjectType)
                .addField("paymentMethodCode", Int::class.javaObjectType)
                .addField("paymentMethodName", String::class.java)
                .addField("paymentMethodTitle", String::class.java)
                .addField("paymentMethodDescription", String::class.java)
                .addRealmObjectField("cardType", cardTypeData)
                .addRealmObjectField("bank", bankData)
                .addField("voucherAllowed", Boolean::class.javaObjectType)
                .addField("pepePointAllowed", Boolean::class.javaObjectType)
                .addField("script", String::class.java)
                .addField("clientKey", String::class.java)
                .addField("uniqueDiscount", Double::class.javaObjectType)
                .addRealmListField("installment", installmentData)
                .addField("paymentInstructionURL", String::class.java)
                .addRealmListField("paymentInstruction", String::class.java)
                .addField("secure", Boolean::class.javaObjectType)
                .addField("paymentMethodId", Int::class.javaObjectType)
                .addField("accountName", String::class.java)

            // groupPayment and selectedGroupPayment both target GroupPaymentData. A link refers to
            // an existing object, so the selected one can also be a member of the list without a
            // second copy.
            paymentMethodData
                .addField("groupOrder", Int::class.javaObjectType)
                .addField("groupTitle", String::class.java)
                .addField("isActive", Boolean::class.javaObjectType)
                .addField("isShown", Boolean::class.javaObjectType)
                .addField("isCollapsible", Boolean::class.javaObjectType)
                .addField("promo", Boolean::class.javaObjectType)
                .addRealmListField("groupIcon", String::class.java)
                .addField("groupDescription", String::class.java)
                .addRealmListField("groupPayment", groupPaymentData)
                .addRealmObjectField("selectedGroupPayment", groupPaymentData)
                .addField("groupPaymentType", String::class.java)

            // TripSearchData, ContactData and PassengerData are shared by the train, hotel and
            // flight order details below. A change to any of them affects every order type.
            val tripSearchData = schema.create("TripSearchData")
            // The counts and the roundTrip flag are nullable boxes. Both dates are kept as text,
            // so any ordering or range check on them has to parse the text first.
            tripSearchData
                .addField("adultNumber", Int::class.javaObjectType)
                .addField("infantNumber", Int::class.javaObjectType)
                .addField("childNumber", Int::class.javaObjectType)
                .addField("roundTrip", Boolean::class.javaObjectType)
                .addField("dateDepart", String::class.java)
                .addField("dateReturn", String::class.java)

            val contactData = schema.create("ContactData")
            // Only email gets INDEXED, which speeds equality queries on it at some cost in write
            // time and file size. The index does not make email unique.
            contactData
                .addField("id", String::class.java)
                .addField("title", String::class.java)
                .addField("fullName", String::class.java)
                .addField("firstName", String::class.java)
                .addField("lastName", String::class.java)
                .addField("birthDate", String::class.java)
                .addField("phoneNumber", String::class.java)
                .addField("email", String::class.java, FieldAttribute.INDEXED)

            val countryData = schema.create("CountryData")
            // CountryData has no key, so the same code can sit on several rows.
            countryData
                .addField("code", String::class.java)
                .addField("name", String::class.java)

            val baggageAllowanceItemData = schema.create("BaggageAllowanceItemData")
            // All four values are nullable Int, so a missing weight reads as null rather than
            // zero.
            baggageAllowanceItemData
                .addField("weight", Int::class.javaObjectType)
                .addField("pieces", Int::class.javaObjectType)
                .addField("price", Int::class.javaObjectType)
                .addField("piecesWeight", Int::class.javaObjectType)

            // country and passportCountry both point at CountryData. baggageDepart and
            // baggageReturn both point at BaggageAllowanceItemData.
            val passengerData = schema.create("PassengerData")
            // One PassengerData row carries seat, wagon, passport, licence and baggage fields side
            // by side, with separate depart and return versions of several of them. id and
            // returnId are plain nullable Ints, not keys.
            passengerData
                .addField("id", Int::class.javaObjectType)
                .addField("returnId", Int::class.javaObjectType)
                .addField("title", String::class.java)
                .addField("name", String::class.java)
                .addField("seatDepart", String::class.java)
                .addField("seatReturn", String::class.java)
                .addField("birthDate", String::class.java)
                .addField("identityNumber", String::class.java)
                .addField("drivingLicenseNumber", String::class.java)
                .addField("otherLicenseNumber", String::class.java)
                .addField("email", String::class.java)
                .addField("phoneNumber", String::class.java)
                .addRealmObjectField("country", countryData)
                .addField("passportNumber", String::class.java)
                .addRealmObjectField("passportCountry", countryData)
                .addField("passportExpiration", String::class.java)
                .addField("passengerType", String::class.java)
                .addField("facility", String::class.java)
                .addField("adult", Boolean::class.javaObjectType)
                .addField("choosed", Boolean::class.javaObjectType)
                .addField("maxPassenger", Int::class.javaObjectType)
                .addRealmObjectField("baggageDepart", baggageAllowanceItemData)
                .addRealmObjectField("baggageReturn", baggageAllowanceItemData)
                .addField("departSeatNumber", String::class.java)
                .addField("returnSeatNumber", String::class.java)
                .addField("departWagonDetails", String::class.java)
                .addField("departWagonNo", String::class.java)
                .addField("departWagonName", String::class.java)
                .addField("returnWagonDetails", String::class.java)
                .addField("returnWagonNo", String::class.java)
                .addField("returnWagonName", String::class.java)
                .addField("isDataVerified", Boolean::class.javaObjectType)
                .addField("selectedId", Int::class.javaObjectType)
                .addField("isRefundable", Boolean::class.javaObjectType)
                .addField("isReturnRefundable", Boolean::class.javaObjectType)

            // TripDetailData holds only two dates as text. TripData is the only class that links
            // to it.
            val tripDetailData = schema.create("TripDetailData")
            tripDetailData
                .addField("departDate", String::class.java)
                .addField("arriveDate", String::class.java)

            // TripData is linked only from HotelOrderDetailData. Train and flight orders use
            // TrainTripData and FlightTripData instead.
            val tripData = schema.create("TripData")
            // departs and returns are separate lists of the same class, so a leg's direction is
            // given by which list holds it, not by a field on the leg.
            tripData
                .addRealmListField("departs", tripDetailData)
                .addRealmListField("returns", tripDetailData)

            // The order and detail classes are created first so the order can later link to its
            // detail. The parts below are filled from the leaves up: class type, then train and
            // station, then leg, then trip.
            val trainOrderData = schema.create("TrainOrderData")
            val trainOrderDetailData = schema.create("TrainOrderDetailData")

            val trainTripData = schema.create("TrainTripData")
            val trainTripDetailData = schema.create("TrainTripDetailData")
            val trainData = schema.create("TrainData")
            val stationData = schema.create("StationData")
            val trainClassTypeData = schema.create("TrainClassTypeData")
            // subType is a single String and subTypes a list of Strings. They are separate fields
            // and nothing here ties one to the other.
            trainClassTypeData
                .addField("code", String::class.java)
                .addField("name", String::class.java)
                .addField("subType", String::class.java)
                .addRealmListField("subTypes", String::class.java)

            // trainClassType is a single link to the class type filled just above.
            trainData
                .addField("number", String::class.java)
                .addField("name", String::class.java)
                .addField("logo", String::class.java)
                .addRealmObjectField("trainClassType", trainClassTypeData)

            stationData
                .addField("code", String::class.java)
                .addField("name", String::class.java)
                .addField("area", String::class.java)

            // departStation and arrivalStation both link to StationData, so one station row can
            // serve as either end of many legs.
            trainTripDetailData
                .addField("departDate", String::class.java)
                .addField("arriveDate", String::class.java)
                .addRealmObjectField("train", trainData)
                .addRealmObjectField("departStation", stationData)
                .addRealmObjectField("arrivalStation", stationData)

            // Unlike TripData, TrainTripData also keeps one booking code per direction and its own
            // roundTrip flag.
            trainTripData
                .addRealmListField("departs", trainTripDetailData)
                .addRealmListField("returns", trainTripDetailData)
                .addField("bookingDepartCode", String::class.java)
                .addField("bookingReturnCode", String::class.java)
                .addField("roundTrip", Boolean::class.javaObjectType)

            // apply runs the block with the schema as receiver. Each addField call changes that
            // same schema in place, so dropping its return value gives the same result as the
            // chained form used for the other classes.
            trainOrderDetailData.apply {
                addRealmObjectField("tripSearch", tripSearchData)
                addRealmObjectField("contact", contactData)
                addField("passengerCount", Int::class.javaObjectType)
                addRealmListField("passenger", passengerData)
                addRealmObjectField("trip", trainTripData)
                addField("totalPrice", Double::class.javaObjectType)
                addField("orderDate", String::class.java)
                addField("roundTrip", Boolean::class.javaObjectType)
                addField("orderId", Int::class.javaObjectType)
                addField("adultCount", Int::class.javaObjectType)
                // adultCount and infantCount live on the detail in addition to adultNumber and
                // infantNumber in the linked TripSearchData. They are separate fields.
                addField("infantCount", Int::class.javaObjectType)
                addField("orderNumber", String::class.java)
                addField("trainDepartPrice", Double::class.javaObjectType)
                addField("trainReturnPrice", Double::class.javaObjectType)
                addField("serverTime", String::class.java)
                addField("bookingExpiredDate", String::class.java)
                // convenienceFee and discountFee are Long while totalPrice and the fare prices are
                // Double, so arithmetic across them needs a conversion.
                addField("convenienceFee", Long::class.javaObjectType)
                addField("discountFee", Long::class.javaObjectType)
                addField("totalIssued", Int::class.javaObjectType)
            }
            trainOrderData.apply {
                // orderCode has the same PRIMARY_KEY and REQUIRED pair on every order type: train,
                // hotel, flight and bus.
                addField("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("confirmationId", String::class.java)
                addField("bookingStatus", String::class.java)
                addField("eTicketURL", String::class.java)
                addField("paymentStatus", String::class.java)
                addField("total", Long::class.javaObjectType)
                addRealmObjectField("orderDetail", trainOrderDetailData)
                // paymentMethod links to the shared PaymentMethodData from the start of this step.
                // The hotel and flight orders, and from the version 6 step the bus order, link to
                // the same class.
                addRealmObjectField("paymentMethod", paymentMethodData)
                addField("bookingDate", String::class.java)
                addField("runningTime", String::class.java)
                addField("serverTime", String::class.java)
                addField("expiredTime", String::class.java)
                addField("voucherCode", String::class.java)
                addField("voucherAmount", Double::class.javaObjectType)
                addField("billingAddress", String::class.java)
                addField("billingCity", String::class.java)
                addField("billingZipCode", String::class.java)
                addField("billingPhone", String::class.java)
                addField("tokenId", String::class.java)
                addField("binCode", String::class.java)
                addField("thankYouMessage", String::class.java)
                addField("message", String::class.java)
                addField("urlPayment", String::class.java)
                addField("cardId", String::class.java)
                addField("cardExpired", String::class.java)
                addField("isRefundable", Boolean::class.javaObjectType)
                addField("bookingNoCum", Int::class.javaObjectType)
                // createdAt starts as text here. The version 6 step replaces it with a Date field
                // of the same name, filled by parsing this text in copyCreatedAtForTrain.
                addField("createdAt", String::class.java)
                addField("deviceId", String::class.java)
            }

            // The hotel order reuses the shared search, contact and passenger structures and links
            // its trip to the generic TripData. It adds room, cancellation and point data of its
            // own.
            val hotelOrderData = schema.create("HotelOrderData")
            val hotelOrderDetailData = schema.create("HotelOrderDetailData")

            // CancellationPolicyRulesData is created whatever else is found, because
            // HotelOrderData links to it directly. CancellationPolicyData, which holds a list of
            // these rules, is made only inside the RoomData block.
            val cancellationPolicyRulesData = schema.create("CancellationPolicyRulesData")
            cancellationPolicyRulesData
                .addField("refundable", String::class.java)
                .addField("policy", String::class.java)
                .addField("cancellationFeeDescription", String::class.java)
                .addField("cancellationNote", String::class.java)
                .addField("tagFlag", String::class.java)

            // The room and cancellation policy changes run only when RoomData exists.
            val roomData = schema.get("RoomData")
            // Inside let the block refers to the captured roomData rather than to it. Both are the
            // same non-null schema here.
            roomData?.let {
                val cancellationPolicyData = schema.create("CancellationPolicyData")
                cancellationPolicyData
                    .addRealmListField("cancellationPolicyRules", cancellationPolicyRulesData)
                    .addField("administrationFee", Double::class.javaObjectType)
                // RoomData is looked up, not created. All of its new fields are nullable boxes or
                // Strings, so existing rooms get null in each.
                roomData
                    .addField("breakfast", Boolean::class.javaObjectType)
                    .addField("showWifi", Boolean::class.javaObjectType)
                    .addField("wifi", Boolean::class.javaObjectType)
                    .addField("bedType", String::class.java)
                    .addRealmObjectField("cancellationPolicy", cancellationPolicyData)

                // Nested inside the RoomData block, so HotelData gets address, phone and
                // coordinates only when RoomData also exists.
                schema.get("HotelData")?.let { hotelData ->
                    hotelData
                        .addField("address", String::class.java)
                        .addField("phoneNumber", String::class.java)
                        .addField("latitude", Double::class.javaObjectType)
                        .addField("longitude", Double::class.javaObjectType)
                    // The hotel link is added inside the HotelData lookup, so RoomData gets its
                    // hotel field only when both classes resolve.
                    roomData.addRealmObjectField("hotel", hotelData)
                }

                roomData
                    .addField("roomSize", String::class.java)
                    .addField("roomSizeMetric", String::class.java)
                    .addField("roomCapacityMaximum", Int::class.javaObjectType)
            }

            // HotelSearchData carries only roomCount. The other search values come through the
            // shared TripSearchData that the same detail links to.
            val hotelSearchData = schema.create("HotelSearchData")
            hotelSearchData
                .addField("roomCount", Int::class.javaObjectType)

            // This detail is the only place TripData serves as trip. room links to the looked-up
            // RoomData, and hotelSearch links to the class built just above.
            hotelOrderDetailData.apply {
                addRealmObjectField("tripSearch", tripSearchData)
                addRealmObjectField("contact", contactData)
                addField("passengerCount", Int::class.javaObjectType)
                addRealmListField("passenger", passengerData)
                addRealmObjectField("trip", tripData)
                addField("totalPrice", Double::class.javaObjectType)
                addField("orderDate", String::class.java)
                addRealmObjectField("room", roomData!!)
                addField("accountHolderName", String::class.java)
                addField("guestName", String::class.java)
                // specialRequests is a list of plain Strings, like paymentInstruction.
                addRealmListField("specialRequests", String::class.java)
                addField("checkIn", String::class.java)
                addField("checkOut", String::class.java)
                addRealmObjectField("hotelSearch", hotelSearchData)
            }

            // PepePointData stores point as text and value as a nullable Double.
            val pepePointData = schema.create("PepePointData")
            pepePointData
                .addField("point", String::class.java)
                .addField("value", Double::class.javaObjectType)
                .addField("message", String::class.java)

            // HotelOrderData repeats the common order fields of the train order and adds price
            // breakdown fields, a direct link to one CancellationPolicyRulesData, and both a list
            // and a single link to PepePointData. It has no deviceId, which the train and flight
            // orders do have.
            hotelOrderData.apply {
                addField("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("confirmationId", String::class.java)
                addField("bookingStatus", String::class.java)
                addField("eTicketURL", String::class.java)
                addField("paymentStatus", String::class.java)
                addField("total", Long::class.javaObjectType)
                addRealmObjectField("orderDetail", hotelOrderDetailData)
                addRealmObjectField("paymentMethod", paymentMethodData)
                addField("bookingDate", String::class.java)
                addField("runningTime", String::class.java)
                addField("serverTime", String::class.java)
                addField("expiredTime", String::class.java)
                addField("voucherCode", String::class.java)
                addField("voucherAmount", Double::class.javaObjectType)
                addField("billingAddress", String::class.java)
                addField("billingCity", String::class.java)
                addField("billingZipCode", String::class.java)
                addField("billingPhone", String::class.java)
                addField("tokenId", String::class.java)
                addField("binCode", String::class.java)
                addField("thankYouMessage", String::class.java)
                addField("message", String::class.java)
                addField("urlPayment", String::class.java)
                addField("cardId", String::class.java)
                addField("cardExpired", String::class.java)
                addField("isRefundable", Boolean::class.javaObjectType)
                addField("bookingNoCum", Int::class.javaObjectType)
                // Like the train order, hotel createdAt starts as text and becomes a Date in the
                // version 6 step through copyCreatedAtForHotel.
                addField("createdAt", String::class.java)
                // eanOrderCode is text from the start, unlike the HotelData eanId, which the
                // version 7 step turns from a number into a String.
                addField("eanOrderCode", String::class.java)
                addField("uniqueDisc", Double::class.javaObjectType)
                addField("markUpAmount", Double::class.javaObjectType)
                addField("rawTotal", Double::class.javaObjectType)
                addField("tax", Double::class.javaObjectType)
                addField("serviceCharge", Double::class.javaObjectType)
                // The same rules class is held as a single link here but as a list on
                // CancellationPolicyData.
                addRealmObjectField("cancellationPolicyRules", cancellationPolicyRulesData)
                // pepePointList and selectedPepePoint target the same class. A link refers to an
                // existing object, so the selected point can also be one of the list entries.
                addRealmListField("pepePointList", pepePointData)
                addRealmObjectField("selectedPepePoint", pepePointData)
                addField("totalPepePoint", String::class.java)
                // discountedTotal is Long, like total, while the breakdown fields above are
                // Double.
                addField("discountedTotal", Long::class.javaObjectType)
            }

            // Set up before they are filled, so the trip, detail and order structures below can
            // link to them in any order of statements.
            val flightOrderData = schema.create("FlightOrderData")
            val flightOrderDetailData = schema.create("FlightOrderDetailData")
            val flightTripData = schema.create("FlightTripData")
            val flightTripDetailData = schema.create("FlightTripDetailData")
            val airlineData = schema.create("AirlineData")
            val airportViewData = schema.create("AirportViewData")
            val onlineCheckinData = schema.create("OnlineCheckinData")
            val flightFacilityData = schema.create("FlightFacilityData")

            // FlightFacilityData holds two nullable Ints and links to nothing.
            flightFacilityData
                .addField("pieces", Int::class.javaObjectType)
                .addField("piecesWeight", Int::class.javaObjectType)
            // flightFacilityModelViews is a single object link despite the plural name, so each
            // airline row has at most one FlightFacilityData.
            airlineData
                .addField("number", String::class.java)
                .addField("name", String::class.java)
                .addField("logo", String::class.java)
                .addRealmObjectField("flightFacilityModelViews", flightFacilityData)
            // AirportViewData is a separate class from AirportData. It has no key and no link to
            // AirportData, and it adds terminal.
            airportViewData
                .addField("code", String::class.java)
                .addField("name", String::class.java)
                .addField("area", String::class.java)
                .addField("terminal", String::class.java)
            // Three text fields. The version 9 step adds isShown and isEligible to this class.
            onlineCheckinData
                .addField("message", String::class.java)
                .addField("type", String::class.java)
                .addField("url", String::class.java)

            // Both airports link to AirportViewData. meal and tax are flags and baggage a number.
            // Later steps add durations as text in version 8, times as text in version 9 and an
            // international flag in version 10.
            flightTripDetailData.apply {
                addField("departDate", String::class.java)
                addField("arriveDate", String::class.java)
                addRealmObjectField("airline", airlineData)
                addRealmObjectField("departAirport", airportViewData)
                addRealmObjectField("arrivalAirport", airportViewData)
                addField("meal", Boolean::class.javaObjectType)
                addField("tax", Boolean::class.javaObjectType)
                addField("baggage", Int::class.javaObjectType)
                addRealmObjectField("onlineCheckin", onlineCheckinData)
            }
            // The two leg lists hold FlightTripDetailData, with one PNR code per direction.
            flightTripData.apply {
                addRealmListField("departs", flightTripDetailData)
                addRealmListField("returns", flightTripDetailData)
                addField("pnrCodeDepart", String::class.java)
                addField("pnrCodeReturn", String::class.java)
                addField("roundTrip", Boolean::class.javaObjectType)
            }

            // Besides the shared fields, the flight detail keeps price, tax and stop count per
            // direction, a subtotal and an isPriceChange flag. The flight order below has an
            // isPriceChange field of its own as well.
            flightOrderDetailData.apply {
                addRealmObjectField("tripSearch", tripSearchData)
                addRealmObjectField("contact", contactData)
                addField("passengerCount", Int::class.javaObjectType)
                addRealmListField("passenger", passengerData)
                // trip points at FlightTripData, not at the generic TripData.
                addRealmObjectField("trip", flightTripData)
                addField("totalPrice", Double::class.javaObjectType)
                addField("orderDate", String::class.java)
                addField("roundTrip", Boolean::class.javaObjectType)
                addField("priceDepart", Double::class.javaObjectType)
                addField("priceReturn", Double::class.javaObjectType)
                addField("taxDepart", Double::class.javaObjectType)
                addField("taxReturn", Double::class.javaObjectType)
                addField("subtotal", Double::class.javaObjectType)
                addField("stopDepart", Int::class.javaObjectType)
                addField("stopReturn", Int::class.javaObjectType)
                addField("orderNumber", String::class.java)
                addField("isPriceChange", Boolean::class.javaObjectType)
            }

            // FlightOrderData adds priceOld, priceNew and priceChangeMessage to the common order
            // set, and keeps deviceId as the train order does.
            flightOrderData.apply {
                addField("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("confirmationId", String::class.java)
                addField("bookingStatus", String::class.java)
                addField("eTicketURL", String::class.java)
                addField("paymentStatus", String::class.java)
                addField("total", Long::class.javaObjectType)
                addRealmObjectField("orderDetail", flightOrderDetailData)
                addRealmObjectField("paymentMethod", paymentMethodData)
                addField("bookingDate", String::class.java)
                addField("runningTime", String::class.java)
                addField("serverTime", String::class.java)
                addField("expiredTime", String::class.java)
                addField("voucherCode", String::class.java)
                addField("voucherAmount", Double::class.javaObjectType)
                addField("billingAddress", String::class.java)
                addField("billingCity", String::class.java)
                addField("billingZipCode", String::class.java)
                addField("billingPhone", String::class.java)
                addField("tokenId", String::class.java)
                addField("binCode", String::class.java)
                addField("thankYouMessage", String::class.java)
                addField("message", String::class.java)
                addField("urlPayment", String::class.java)
                addField("cardId", String::class.java)
                addField("cardExpired", String::class.java)
                addField("isRefundable", Boolean::class.javaObjectType)
                addField("bookingNoCum", Int::class.javaObjectType)
                // createdAt starts as text, like on the train and hotel orders, and becomes a Date
                // in the version 6 step through copyCreatedAtForFlight.
                addField("createdAt", String::class.java)
                addField("isPriceChange", Boolean::class.javaObjectType)
                addField("orderNumber", String::class.java)
                addField("priceOld", Double::class.javaObjectType)
                addField("priceNew", Double::class.javaObjectType)
                addField("priceChangeMessage", String::class.java)
                addField("deviceId", String::class.java)
            }

            // One bump for the whole block, however many classes it made.
            version++
        }
        if (version == 5L) {
            // With ?.apply the new fields and the history values are skipped when AirportData is
            // absent.
            schema.get("AirportData")?.apply {
                // New fields on an existing class start as null on every row. That is why the
                // transform below fills history and updated_at for rows already there, while
                // international is left null.
                addField("international", Boolean::class.javaObjectType)
                addField("history", Boolean::class.javaObjectType)
                // updated_at is a Date. The transform below fills it with the migration time for
                // rows that already exist.
                addField("updated_at", Date::class.java)
                // One Date is created and captured by the lambda. Every existing AirportData
                // object is passed the same instance, so all of them get an identical updated_at
                // rather than a time per object.
                Date().apply {
                    // transform is resolved on the AirportData schema, the outer apply receiver,
                    // because Date has no such member. Inside the lambda, this is the Date and it
                    // is each DynamicRealmObject, passed in the order addHistoryFields expects.
                    transform { addHistoryFields(this, it) }
                }
            }

            // isInternationalTrip is added without a transform, so existing recent searches keep
            // null in it.
            schema.get("FlightRecentSearchData")?.apply {
                addField("isInternationalTrip", Boolean::class.javaObjectType)
            }

            // stationCode is both PRIMARY_KEY and REQUIRED.
            schema.create("TrainStationData")
                .addField("stationCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("stationName", String::class.java)
                .addField("area", String::class.java)
                .addField("areaCode", String::class.java)
                .addField("isHistory", Boolean::class.javaObjectType)
                .addField("updatedAt", Date::class.java)

            version++
        }
        // Step 6 to 7. The dynamic schema offers no way to change a field's type, so each order
        // class goes through the same chain: add tempCreatedAt as a Date, fill it from the old
        // text for every row, drop the text createdAt, then rename the temp field. transform must
        // run while createdAt is still a String, and the rename must wait for the removal because
        // two fields cannot share a name.
        if (version == 6L) {
            // createdAt changes from String to Date through a temporary field
            schema.get("FlightOrderData")
                ?.addField("tempCreatedAt", Date::class.java)
                ?.transform { copyCreatedAtForFlight("tempCreatedAt", it) }
                ?.removeField("createdAt")
                ?.renameField("tempCreatedAt", "createdAt")
            // Same chain for hotel orders. The new createdAt has no REQUIRED attribute, so it
            // stays nullable.
            schema.get("HotelOrderData")
                ?.addField("tempCreatedAt", Date::class.java)
                ?.transform { copyCreatedAtForHotel("tempCreatedAt", it) }
                ?.removeField("createdAt")
                ?.renameField("tempCreatedAt", "createdAt")
            // Third copy of the chain, for train orders. BusOrderData, created below, gets
            // createdAt as a Date from the start and needs no such chain.
            schema.get("TrainOrderData")
                ?.addField("tempCreatedAt", Date::class.java)
                ?.transform { copyCreatedAtForTrain("tempCreatedAt", it) }
                ?.removeField("createdAt")
                ?.renameField("tempCreatedAt", "createdAt")

            // PaymentMethodData, ContactData and PassengerData were set up in the version 4 step.
            // The bus order structures below link to these existing ones, so changes to them also
            // reach bus orders.
            val paymentMethodData = schema.get("PaymentMethodData")

            // ContactData becomes the contact of BusOrderDetailData, and PassengerData becomes its
            // passenger list.
            val contactData = schema.get("ContactData")

            val passengerData = schema.get("PassengerData")

            // All bus structures are obtained first so the links between them can be made in the
            // statements that follow.
            val busOrderData = schema.create("BusOrderData")
            val busOrderDetailData = schema.create("BusOrderDetailData")
            val busTripSearchData = schema.create("BusTripSearchData")
            val busTripData = schema.create("BusTripData")
            val busTripDetailData = schema.create("BusTripDetailData")
            val busData = schema.create("BusData")
            // BelmeTecData is the point type for buses. departPoint, arrivalPoint, fromPoint and
            // toPoint all link to it, from legs, searches and recent searches alike.
            val belmeTecData = schema.create("BelmeTecData")
            val belmeTecCityData = schema.create("BelmeTecCityData")
            val busOperatorData = schema.create("BusOperatorData")
            val busFacilityData = schema.create("BusFacilityData")
            val tripDurationData = schema.create("TripDurationData")
            val busRecentSearchData = schema.create("BusRecentSearchData")

            // Duration is split into nullable hour and minute Ints, not stored as text like the
            // duration FlightTripDetailData gets in the version 8 step.
            tripDurationData
                .addField("hour", Int::class.javaObjectType)
                .addField("minute", Int::class.javaObjectType)

            busFacilityData
                .addField("id", String::class.java)
                .addField("name", String::class.java)
                .addField("logo", String::class.java)
                .addField("description", String::class.java)

            // The operator carries refund and reschedule flags together with their terms as text.
            busOperatorData
                .addField("code", String::class.java)
                .addField("name", String::class.java)
                .addField("logo", String::class.java)
                .addField("phone", String::class.java)
                .addField("refundable", Boolean::class.javaObjectType)
                .addField("reschedulable", Boolean::class.javaObjectType)
                .addField("termsReschedulable", String::class.java)
                .addField("termsRefundable", String::class.java)

            // BelmeTecCityData has no key; its id is an ordinary String field.
            belmeTecCityData
                .addField("id", String::class.java)
                .addField("name", String::class.java)
                .addField("shortName", String::class.java)

            // id is REQUIRED and PRIMARY_KEY, so each point has one unique non-null id. The
            // attributes are passed as varargs, so their order here does not matter. latitude and
            // longitude are Strings here, while HotelData got them as Doubles in the version 4
            // step.
            belmeTecData
                .addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addField("address", String::class.java)
                .addField("latitude", String::class.java)
                .addField("longitude", String::class.java)
                .addField("type", String::class.java)
                .addField("isHistory", Boolean::class.javaObjectType)
                .addField("isPopular", Boolean::class.javaObjectType)
                .addField("createdAt", Date::class.java)
                .addRealmObjectField("city", belmeTecCityData)

            // facilities is a list of BusFacilityData and busOperator a single link. status and
            // requiresPassengerId are nullable flags.
            busData
                .addField("number", String::class.java)
                .addField("name", String::class.java)
                .addField("logo", String::class.java)
                .addField("seatClass", String::class.java)
                .addField("seatSubClass", String::class.java)
                .addField("busType", String::class.java)
                .addRealmObjectField("busOperator", busOperatorData)
                .addRealmListField("facilities", busFacilityData)
                .addField("status", Boolean::class.javaObjectType)
                .addField("requiresPassengerId", Boolean::class.javaObjectType)
                .addField("template", String::class.java)

            // oldPrice and price are Long, unlike the Double prices on the train and flight
            // details.
            busTripDetailData
                .addField("departDate", String::class.java)
                .addField("arriveDate", String::class.java)
                .addRealmObjectField("departPoint", belmeTecData)
                .addRealmObjectField("arrivalPoint", belmeTecData)
                .addRealmObjectField("duration", tripDurationData)
                .addField("info", String::class.java)
                .addField("pnrCode", String::class.java)
                .addRealmObjectField("bus", busData)
                .addField("oldPrice", Long::class.javaObjectType)
                .addField("price", Long::class.javaObjectType)
                .addField("seatMapAvailable", Boolean::class.javaObjectType)

            // BusTripData has only the two leg lists, without the booking codes or roundTrip flag
            // of TrainTripData. The version 9 step puts roundTrip on BusOrderDetailData instead.
            busTripData
                .addRealmListField("departs", busTripDetailData)
                .addRealmListField("returns", busTripDetailData)

            // BusTripSearchData repeats the six fields of the shared TripSearchData as a separate
            // class and adds from and to points. A change to one does not reach the other.
            busTripSearchData
                .addField("adultNumber", Int::class.javaObjectType)
                .addField("infantNumber", Int::class.javaObjectType)
                .addField("childNumber", Int::class.javaObjectType)
                .addField("roundTrip", Boolean::class.javaObjectType)
                .addField("dateDepart", String::class.java)
                .addField("dateReturn", String::class.java)
                .addRealmObjectField("fromPoint", belmeTecData)
                .addRealmObjectField("toPoint", belmeTecData)

            // tripSearch goes to the bus-specific search class, while contact and passenger reuse
            // the shared classes from the version 4 step.
            busOrderDetailData
                .addRealmObjectField("tripSearch", busTripSearchData)
                .addRealmObjectField("contact", contactData!!)
                .addField("passengerCount", Int::class.javaObjectType)
                .addRealmListField("passenger", passengerData!!)
                .addRealmObjectField("trip", busTripData)
                .addField("totalPrice", Double::class.javaObjectType)
                .addField("orderDate", String::class.java)

            // The common order field set is repeated here. createdAt is a Date from the start, so
            // the conversion chain above never has to touch bus orders.
            busOrderData
                .addField("orderCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("confirmationId", String::class.java)
                .addField("bookingStatus", String::class.java)
                .addField("eTicketURL", String::class.java)
                .addField("paymentStatus", String::class.java)
                .addField("total", Long::class.javaObjectType)
                .addRealmObjectField("orderDetail", busOrderDetailData)
                .addRealmObjectField("paymentMethod", paymentMethodData!!)
                .addField("bookingDate", String::class.java)
                .addField("runningTime", String::class.java)
                .addField("serverTime", String::class.java)
                .addField("expiredTime", String::class.java)
                .addField("voucherCode", String::class.java)
                .addField("voucherAmount", Double::class.javaObjectType)
                .addField("billingAddress", String::class.java)
                .addField("billingCity", String::class.java)
                .addField("billingZipCode", String::class.java)
                .addField("billingPhone", String::class.java)
                .addField("tokenId", String::class.java)
                .addField("binCode", String::class.java)
                .addField("thankYouMessage", String::class.java)
                .addField("message", String::class.java)
                .addField("urlPayment", String::class.java)
                .addField("cardId", String::class.java)
                .addField("cardExpired", String::class.java)
                .addField("isRefundable", Boolean::class.javaObjectType)
                .addField("bookingNoCum", Int::class.javaObjectType)
                .addField("createdAt", Date::class.java)

            // Recent searches keep their dates as Date, whereas BusTripSearchData keeps dateDepart
            // and dateReturn as text.
            busRecentSearchData
                .addField("dateDepart", Date::class.java)
                .addField("dateReturn", Date::class.java)
                .addField("createdAt", Date::class.java)
                .addField("adultNumber", Int::class.javaObjectType)
                .addField("roundTrip", Boolean::class.javaObjectType)
                .addRealmObjectField("fromPoint", belmeTecData)
                .addRealmObjectField("toPoint", belmeTecData)

            version++
        }
        // Same temp field pattern as the version 6 step, with two fields at once. Both temps are
        // filled in one transform, and both old fields are removed before either rename, since
        // each rename needs its target name free. The new id and eanId carry no attributes, so
        // they are plain nullable Strings.
        if (version == 7L) {
            // id and eanId change from Int to String through temporary fields
            schema.get("HotelData")
                ?.addField("id_temp", String::class.java)
                ?.addField("ean_id_temp", String::class.java)
                ?.transform { backupIdsToTemp(it) }
                ?.removeField("id")
                ?.removeField("eanId")
                ?.renameField("id_temp", "id")
                ?.renameField("ean_id_temp", "eanId")
            version++
        }
        // Only nullable fields are added, to three looked-up classes. Each ?.apply is independent,
        // so a missing class skips only its own additions.
        if (version == 8L) {
            schema.get("AirportData")?.apply {
                addField("country_name", String::class.java)
            }

            schema.get("HotelSearchAutoCompleteData")?.apply {
                addField("image", String::class.java)
                addField("title", String::class.java)
                addField("subtitle", String::class.java)
            }

            schema.get("FlightTripDetailData")?.apply {
                addField("duration", String::class.java)
                addField("transitDuration", String::class.java)
            }
            version++
        }
        // realm.delete removes every object of the class but keeps the class and its fields.
        if (version == 9L) {
            // The same call is made again in the version 14 step, so a realm coming from 9 or
            // below goes through it twice.
            realm.delete("HotelSearchAutoCompleteData")

            // isShown and isEligible are added to the OnlineCheckinData from the version 4 step
            // and start as null on existing rows.
            schema.get("OnlineCheckinData")?.apply {
                addField("isShown", Boolean::class.javaObjectType)
                addField("isEligible", Boolean::class.javaObjectType)
            }

            // departTime and arriveTime are text, kept beside the departDate and arriveDate the
            // class has had since the version 4 step.
            schema.get("FlightTripDetailData")?.apply {
                addField("departTime", String::class.java)
                addField("arriveTime", String::class.java)
            }

            // roundTrip goes on the bus order detail, since BusTripData has no such flag.
            schema.get("BusOrderDetailData")?.apply {
                addField("roundTrip", Boolean::class.javaObjectType)
            }
            version++
        }

        // This international flag is per leg. It is separate from the AirportData flag of the
        // version 5 step and from isInternationalTrip on FlightRecentSearchData.
        if (version == 10L) {
            schema.get("FlightTripDetailData")?.apply {
                addField("international", Boolean::class.javaObjectType)
            }
            version++
        }
        // pegiRating and totalPegiReview are removed from HotelData again in the version 13 step.
        // totalReview on HotelTripAdvisorData is not touched there.
        if (version == 11L) {
            schema.get("HotelData")?.apply {
                addField("pegiRating", Double::class.javaObjectType)
                addField("totalPegiReview", Int::class.javaObjectType)
            }

            schema.get("HotelTripAdvisorData")?.apply {
                addField("totalReview", Int::class.javaObjectType)
            }

            // Segment and options are set up before BaggageAddOnsData, which refers to both.
            // BaggageAddOnsData is in turn referred to twice from PassengerData.
            val baggageAddOnsSegmentData = schema.create("BaggageAddOnsSegmentData")
            baggageAddOnsSegmentData.apply {
                addField("departureAirport", String::class.java)
                addField("arrivalAirport", String::class.java)
            }

            // quantity and weight are text, not numbers.
            val baggageAddOnsOptionsData = schema.create("BaggageAddOnsOptionsData")
            baggageAddOnsOptionsData.apply {
                addField("type", String::class.java)
                addField("quantity", String::class.java)
                addField("weight", String::class.java)
            }

            val baggageAddOnsData = schema.create("BaggageAddOnsData")
            baggageAddOnsData.apply {
                addRealmObjectField("segment", baggageAddOnsSegmentData)
                addRealmListField("baggageOptions", baggageAddOnsOptionsData)
            }

            // PassengerData is shared by the train, hotel, flight and bus order details. Both
            // baggage add-on fields therefore appear on passengers of every order type.
            schema.get("PassengerData")?.apply {
                addRealmListField("baggageAddOnsDepart", baggageAddOnsData)
                addRealmListField("baggageAddOnsReturn", baggageAddOnsData)
            }
            version++
        }
        // favouriteHotelType is dropped in the version 13 step, so a realm coming from 12 or below
        // gains and then loses it within one migrate call.
        if (version == 12L) {
            schema.get("HotelData")?.apply {
                addField("favouriteHotelType", String::class.java)
            }
            version++
        }
        // Clearing the recent searches first means no stored search keeps data in promo or
        // voucherCode when they go. HotelData rows are not cleared, and they lose the values of
        // every field removed below.
        if (version == 13L) {
            // This runs before the lookups and runs even when the null check below fails.
            realm.where("HotelRecentSearchData").findAll().deleteAllFromRealm()
            val hotelRecentSearchData = schema.get("HotelRecentSearchData")
            val hotelData = schema.get("HotelData")
            // The field changes run only when both HotelRecentSearchData and HotelData resolve. If
            // either is missing, none of them run and version still moves on to 14.
            if (hotelData != null && hotelRecentSearchData != null) {
                hotelRecentSearchData.removeField("promo")
                hotelRecentSearchData.removeField("voucherCode")
                // Some of these fields were added by earlier steps here: favouriteHotelFlg in
                // version 1, finalDiscountedPrice in 2, address, phoneNumber, latitude and
                // longitude in 4, pegiRating and totalPegiReview in 11, and favouriteHotelType in
                // 12. The rest, such as url, image, netPrice, grade, hotelReview, rooms and
                // hotelTripAdvisorModelView, are added by no step in this method and come from
                // HotelData as it was before migration.
                hotelData.removeField("pegiRating")
                hotelData.removeField("url")
                hotelData.removeField("image")
                hotelData.removeField("favouriteHotelType")
                hotelData.removeField("finalDiscountedPrice")
                hotelData.removeField("address")
                hotelData.removeField("phoneNumber")
                hotelData.removeField("netPrice")
                hotelData.removeField("latitude")
                hotelData.removeField("longitude")
                hotelData.removeField("grade")
                hotelData.removeField("totalPegiReview")
                hotelData.removeField("favouriteHotelFlg")
                hotelData.removeField("hotelReview")
                hotelData.removeField("rooms")
                hotelData.removeField("hotelTripAdvisorModelView")
                // searchType is the only field added. Existing hotel rows get null in it.
                hotelData.addField("searchType", String::class.java)
            }
            version++
        }
        if (version == 14L) {
            // Repeats the call from the version 9 step on HotelSearchAutoCompleteData.
            realm.delete("HotelSearchAutoCompleteData")
            version++
        }
        if (version == 15L) {
            // Both calls run before the null check below, whatever it finds.
            realm.where("TrainRecentSearchData").findAll().deleteAllFromRealm()
            val trainRecentSearchData = schema.get("TrainRecentSearchData")
            // TrainStationData is the class from the version 5 step, keyed by stationCode.
            // Emptying it means the new fields never need values for old rows.
            realm.where("TrainStationData").findAll().deleteAllFromRealm()
            val trainStationData = schema.get("TrainStationData")
            // Same pattern as the version 13 step: the new fields are added only when both names
            // resolve, and version advances either way.
            if (trainRecentSearchData != null && trainStationData != null) {
                // All six new fields are nullable Strings on a class just emptied, so no transform
                // is needed.
                trainRecentSearchData.addField("departId", String::class.java)
                trainRecentSearchData.addField("arrivalId", String::class.java)
                trainRecentSearchData.addField("fromCityId", String::class.java)
                trainRecentSearchData.addField("toCityId", String::class.java)
                trainRecentSearchData.addField("departType", String::class.java)
                trainRecentSearchData.addField("arrivalType", String::class.java)

                // id here is an ordinary String field next to the stationCode primary key, not a
                // second key.
                trainStationData.addField("id", String::class.java)
                trainStationData.addField("cityId", String::class.java)
                trainStationData.addField("type", String::class.java)
            }
            version++
        }
        // Unlike the earlier steps, this one leaves version at 16. A step added for 17 would not
        // run for realms coming up from 16 or below unless version is advanced at the end of this
        // block.
        if (version == 16L) {

            // FlightSeatClassRealmObject is created outright, not looked up, and nothing in this
            // step links to it.
            val flightSeatClassRealmObject = schema.create("FlightSeatClassRealmObject")
            flightSeatClassRealmObject.apply {
                addField("code", String::class.java)
                addField("name", String::class.java)
                addField("description", String::class.java)
            }


            // Runs whether or not the FlightRecentSearchData lookup below succeeds.
            realm.where("FlightRecentSearchData").findAll().deleteAllFromRealm()
            // The lookup can be null. The first also keeps that null and the next two use ?.also,
            // so all three seatClass fields are added together or not at all.
            schema.get("FlightRecentSearchData").also { flightRecentSearchData ->
                flightRecentSearchData?.addField("seatClassCode", String::class.java)
            }?.also {
                // it is the non-null FlightRecentSearchData schema. ?.also runs only on a non-null
                // value, and also returns that same value for the next call.
                it.addField("seatClassName", String::class.java)
            }?.also {
                it.addField("seatClassDesc", String::class.java)
            }
        }

    }

    /**
     * Turns the old id and eanId into text with toString, so an id of 1024 becomes "1024". Must
     * run while both old fields still exist, before they are replaced in the version 7 step.
     */
    private fun backupIdsToTemp(realmObject: DynamicRealmObject) {
        // get<Any?> reads the value whatever its stored type, so this works without a cast or a
        // check of the old field's declared type.
        val id = realmObject.get<Any?>("id")
        val eanId = realmObject.get<Any?>("eanId")

        // On a nullable value this is Kotlin's Any?.toString, which turns a null id into the text
        // null rather than leaving the new field null.
        realmObject.setString("id_temp", id.toString())
        realmObject.setString("ean_id_temp", eanId.toString())
    }

    /**
     * Called once per AirportData object with one shared Date. Existing rows get "history" set to
     * false and "updated_at" set to the time of the migration.
     */
    private fun addHistoryFields(currentDate: Date, realmObject: DynamicRealmObject) {
        // transform visits only objects present at migration time. AirportData rows written later
        // are not touched here.
        realmObject.setBoolean("history", false)
        realmObject.setDate("updated_at", currentDate)
    }

    /**
     * The key is passed in so the temporary field name stays the same as the one used in the
     * version 6 chain. The old "createdAt" text must follow this pattern.
     */
    private fun copyCreatedAtForFlight(tempCreatedAtKey: String, realmObject: DynamicRealmObject) {
        // getString reads createdAt as text, which works only while it is still the String field.
        // That is why the version 6 chain calls this before removeField. Whatever DateHelper
        // returns for the text is written to the temp field as is.
        val dateParseToDate =
            DateHelper.dateParseToDate(realmObject.getString("createdAt"), "MMM dd, yyyy hh:mm:ss a")


        realmObject.setDate(tempCreatedAtKey, dateParseToDate)
    }
    /**
     * Same parsing pattern as the flight copy, so hotel orders must have stored createdAt in the
     * same text format.
     */
    private fun copyCreatedAtForHotel(tempCreatedAtKey: String, realmObject: DynamicRealmObject) {
        // Matches copyCreatedAtForFlight line for line. A change to the pattern here affects hotel
        // orders only.
        val dateParseToDate =
            DateHelper.dateParseToDate(realmObject.getString("createdAt"), "MMM dd, yyyy hh:mm:ss a")


        realmObject.setDate(tempCreatedAtKey, dateParseToDate)
    }
    /**
     * Same parsing pattern as the flight and hotel copies, for train orders.
     */
    private fun copyCreatedAtForTrain(tempCreatedAtKey: String, realmObject: DynamicRealmObject) {
        // Used only by the TrainOrderData chain, and it has to run before the old createdAt is
        // removed.
        val dateParseToDate =
            DateHelper.dateParseToDate(realmObject.getString("createdAt"), "MMM dd, yyyy hh:mm:ss a")


        realmObject.setDate(tempCreatedAtKey, dateParseToDate)
    }
}
