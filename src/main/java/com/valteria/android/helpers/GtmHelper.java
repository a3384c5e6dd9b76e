/*
 * Sends app analytics through two channels: Google Tag Manager data-layer pushes for screen, trip,
 * identity, payment-error and purchase events, and Firebase Analytics events built from Bundles.
 * The Tag Manager methods get the DataLayer from TagManager.getInstance. Several of them first
 * refresh the container held by ContainerHolderSingleton, which is also where the two markdown
 * readers get their config strings. The ecommerce and transaction push methods follow their push
 * with a push of nulls (mapsOfNull or clearPurchase), so purchase values do not stay in the merged
 * data-layer model for later events. The Firebase methods either log on the calling thread or hand
 * a Runnable to AsyncTask, and in that case they return before the event is logged.
 */
package com.valteria.android.helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.gson.Gson;
import com.valteria.android.hotels.models.GTMHotelContactFragmentModel;
import com.valteria.android.hotels.models.GTMHotelPaymentFinishActivityModel;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.voucher.VoucherMarkDownDaos.VoucherMarkdownDaos;

import app.core.LoginSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and there is no instance state; the only shared state is the TagManager
 * data layer, the container holder and SharedPreferences.
 */
public class GtmHelper {
    /**
     * pushEvent adds the name under the data layer's event key, so this is the same as pushing
     * event=openScreen together with screenName; any failure is swallowed and nothing is pushed.
     */
    public static void pushOpenScreenEvent(Context context, String screenName) {
        try {
            TagManager tagManager = TagManager.getInstance(context);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent("openScreen", DataLayer.mapOf("screenName", screenName));
        } catch (Exception e) {

        }

    }
    /**
     * Builds the event key by hand instead of using pushEvent; the screen name is always the fixed
     * list-screen string, whichever screen calls it.
     */
    public static void pushListMyLocation(Context context) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "listMyLocation", "screenName", "HotelListActivity"));
        } catch (Exception e) {

        }


    }
    /**
     * Returns the raw hotel_markdown_set container string once it has parsed as
     * VoucherMarkdownDaos, and the parsed object is discarded; callers can tell a failure from
     * data only by the err prefix followed by the exception text, which also covers a missing
     * container holder.
     */
    public static String getStringGtm(Context context) {
        try {
            if (ContainerHolderSingleton.getContainerHolder() != null) {
                // refresh only requests a reload; the getString below reads whatever container the
                // holder has at that moment.
                ContainerHolderSingleton.getContainerHolder().refresh();
            }
            String checkDao = ContainerHolderSingleton.getContainerHolder().getContainer().getString("hotel_markdown_set");
            Log.e("cekDao", checkDao + "a");
            // a value that does not parse is reported as an error string
            new Gson().fromJson(checkDao, VoucherMarkdownDaos.class);
            return checkDao;
        } catch (Exception e) {
            return "err" + e.toString();
        }
    }
    /**
     * Reads hotel_markdown_config, a different key from getStringGtm, parses it with Gson and
     * returns the object. It returns null when anything fails, including a missing container
     * holder or a value Gson rejects. An empty value makes Gson return null without throwing, and
     * the chunk loop then logs one empty slice.
     */
    public static VoucherMarkdownDaos getMarkDownGtm(Context context) {
        try {
            if (ContainerHolderSingleton.getContainerHolder() != null) {
                ContainerHolderSingleton.getContainerHolder().refresh();
            }
            TagManager tagManager = TagManager.getInstance(context);
            // Turns on verbose Tag Manager logging on the shared TagManager each time this runs,
            // not just for this read.
            tagManager.setVerboseLoggingEnabled(true);
            String checkDao = ContainerHolderSingleton.getContainerHolder().getContainer().getString("hotel_markdown_config");
            Log.e("cekDao2", checkDao + "a");
            VoucherMarkdownDaos mMarkDown = new Gson().fromJson(checkDao, VoucherMarkdownDaos.class);
            final int chunkSize = 2000;  // log the value in chunks of 2000 characters
            // The bound is length/chunkSize inclusive. A 4500-character value gives i = 0, 1, 2
            // and slices 0-2000, 2000-4000 and 4000-4500. A 4000-character value also runs three
            // times, and its last slice is empty.
            for (int i = 0; i <= checkDao.length() / chunkSize; i++) {
                int start = i * chunkSize;
                int end = (i + 1) * chunkSize;
                // Clamps the last slice so substring never runs past the end of the string.
                if (end > checkDao.length()) {
                    end = checkDao.length();
                }
                Log.d("cekDao", checkDao.substring(start, end));
            }
            Log.e("cekDao", checkDao + "a");
            return mMarkDown;
        } catch (Exception e) {
            Log.e("cekDao", e.toString() + "a");
            return null;
        }
    }
    /**
     * Pushes a useridentity event linking the customer id, advertising id, a hashed guest id and
     * the device token. guestid must be non-null: a null makes equals throw, the catch logs it and
     * no event is pushed.
     */
    public static void pushDimension(Context context, String cutomerId,String guestid,String deviceTokenParam) {
        try {
            //dimenssion hanya bisa diisi ketika advertising_id tersedia
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                // The advertising id is read and saved to SharedPreferences under advertising_id
                // before the data layer is touched, so it is stored even if the push below fails.
                String AdvertisingId = AdvertisingHelper.getIdThread(context);
                SharePreferenceHelpers.saveString(context,"advertising_id",AdvertisingId);
                String md5 = "";
                DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
                // An empty guest id is pushed as an empty string, not as the hash of an empty
                // string.
                if(!guestid.equals("")){
                    md5 = AdvertisingHelper.md5Hex(guestid);
                }
                String deviceToken = "";
                // A null device token becomes an empty string, while customer_id is passed through
                // as given, null included.
                if(deviceTokenParam != null){
                    deviceToken = deviceTokenParam;
                }
                mDataLayer.push(DataLayer.mapOf("event", "useridentity", "customer_id", cutomerId,"advertising_id",AdvertisingId
                ,"guestinfo_id",md5,"device_token",deviceToken));
                Log.e("cekValueDimension","customer_id = "+cutomerId+" advertising_id = "+AdvertisingId+" guestinfo_id = "+ md5 + "device_token= "+deviceToken);
            }
        } catch (Exception e) {
            Log.e("cekValueDimension", e.toString());
        }

    }
    /**
     * Pushes the hotel travel type with the running booking count under htl_booking_no_cum;
     * pushTripTypeFinish sends the same pair under the _finish key.
     */
    public static void pushTripType(Context context, String type,String cum) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "triptype", "htl_travel_type", type,"htl_booking_no_cum",cum));
            Log.e("cekTripType","htl_travel_type "+type+" htl_booking_no_cum "+ cum);
        } catch (Exception e) {

        }


    }
    /**
     * The int count is boxed into the map; the flight and train counters use the same triptype
     * event name as the hotel ones and differ only by key.
     */
    public static void pushFLightCum(Context context,int cum ) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "triptype", "flight_booking_no_cum", cum));
            Log.e("cekTripType","flight_booking_no_cum "+cum);
        } catch (Exception e) {

        }
    }
    /**
     * Pushes the finishing flight count, then resets the flightnocum preference to 0; if the push
     * throws, the reset is skipped and the stored count stays.
     */
    public static void pushFLightCumFinish(Context context,int cum ) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "triptype", "flight_booking_no_cum_finish", cum));
            Log.e("cekTripType","flight_booking_no_cum_finish "+cum);
            SharePreferenceHelpers.saveInt(context,"flightnocum",0);
        } catch (Exception e) {

        }
    }
    public static void pushTrainCum(Context context,int cum ) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "triptype", "train_booking_no_cum", cum));
            Log.e("cekTripType","train_booking_no_cum "+cum);
        } catch (Exception e) {

        }
    }
    /**
     * Same order as pushFLightCumFinish but for the trainnocum preference: push first, then reset
     * to 0 only if the push succeeded.
     */
    public static void pushTrainCumFinish(Context context,int cum ) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "triptype", "train_booking_no_cum_finish", cum));
            Log.e("cekTripType","train_booking_no_cum "+cum);
            SharePreferenceHelpers.saveInt(context,"trainnocum",0);
        } catch (Exception e) {

        }
    }
    /**
     * Reports a failed hotel payment with the booking email, hotel, plan, check-in date and API
     * response text; a null param throws inside the try and nothing is pushed.
     */
    public static void pushErrorHotel(Context context,HotelPaymentMethodParamsDao param,String err) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "hotelPaymentError", "userEmail", param.getAcc_email(),
                    "hotelId",param.getHotel_id(),"planId",param.getPlan_cd(),"checkinDate",param.getCheckin_date(),
            "apiResponse",err));
            Log.e("ceKhotelErr","userEmail "+ param.getAcc_email()+" hotelId "+param.getHotel_id()
            + " planId "+param.getPlan_cd() +" checkinDate "+param.getCheckin_date()+" apires "+ err);
        } catch (Exception e) {

        }
    }
    public static void pushTripTypeFinish(Context context, String type,String cum) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "triptype", "htl_travel_type", type,"htl_booking_no_cum_finish",cum));
            Log.e("cekTripTypefinish","htl_travel_type "+type+" htl_booking_no_cum_finish "+ cum);
        } catch (Exception e) {

        }


    }
    /**
     * Pushes the messaging token as an fcm_token event and logs it; failures are swallowed.
     */
    public static void pushFireBaseToken(Context context, String token) {
        try {
            DataLayer mDataLayer = TagManager.getInstance(context).getDataLayer();
            mDataLayer.push(DataLayer.mapOf("event", "fcm_token", "token", token));
            Log.e("cekFCM","token "+token);
        } catch (Exception e) {

        }


    }
    /**
     * Does nothing when the context, event name or map is null. Otherwise it puts eventName into
     * the caller's map under screenName, so the map is changed in place and must be mutable. It
     * pushes the map as an eccomerceData event, then pushes the all-null purchase map under the
     * same event to clear purchase values. Unlike the try-wrapped pushes above, exceptions here
     * reach the caller.
     */
    public static void pushOpenScreenEventWithMap(Context context, String eventName,Map<String, Object> mapIn) {
        if(context == null
                || eventName == null
                || mapIn == null){

        }else {
            if (ContainerHolderSingleton.getContainerHolder() != null) {
                ContainerHolderSingleton.getContainerHolder().refresh();
            }
            TagManager tagManager = TagManager.getInstance(context );
            DataLayer dataLayer = tagManager.getDataLayer();
            if(mapIn != null && eventName != null){
                    mapIn.put("screenName",eventName);
                    dataLayer.pushEvent("eccomerceData", mapIn);
            }
            if (mapsOfNull() != null ) {
                dataLayer.pushEvent("eccomerceData", mapsOfNull());
            }
        }

    }
    /**
     * Pushes mapIn under the ecommerce key, then an ecommerce value holding the all-null purchase
     * map, so the second push overwrites the purchase fields of the first. There are no null
     * checks: a null map throws from put and reaches the caller.
     */
    public static void pushToEcommerce(Context context, String screeName,Map<String, Object> mapIn){
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        TagManager tagManager = TagManager.getInstance(context );
        DataLayer dataLayer = tagManager.getDataLayer();
            mapIn.put("screenName",screeName);
            // push(key, value) nests the whole map under ecommerce, whereas
            // pushOpenScreenEventWithMap spreads the map's entries at the top level.
            dataLayer.push("ecommerce", mapIn);
        dataLayer.push("ecommerce", mapsOfNull());

    }
    /**
     * Builds the actionField/products purchase map for a hotel booking. The hotel id is the
     * transaction id and the order id is the product id. Quantity is nights times rooms, so 2
     * nights in 3 rooms gives 6. Affiliation, shipping, brand, category and variant are fixed
     * strings.
     */
    public static Map<String, Object> mapsOf(SendGTMHotel mGtm) {
        return DataLayer.mapOf(
                "purchase", DataLayer.mapOf(
                        "actionField", DataLayer.mapOf(
                                "id",  mGtm.idHotel,
                                "affiliation", "valteria",
                                "revenue", mGtm.totalPrice,
                                "tax", mGtm.tax,
                                "shipping", "0",
                                "coupon", mGtm.cupoun
                        ),
                        "products", DataLayer.listOf(
                                DataLayer.mapOf(
                                        "name", mGtm.hotelName,
                                        "id", mGtm.orderID,
                                        "price",  mGtm.hotelNetPrice,
                                        "brand", "0",
                                        "category", "0",
                                        "variant", "0",
                                        "quantity", mGtm.numberOfNight*mGtm.numberOfroom,
                                        "coupon", mGtm.cupoun
                                )
                        )
                )
        );


    }
    /**
     * Flight variant of mapsOf. Revenue is totalPrice, the product price is tpc_price and the
     * product id is always "0". Quantity counts every passenger, so 2 adults, 1 child and 1 infant
     * give 4. Tax, shipping and both coupons are fixed values.
     */
    public static Map<String, Object> mapsOfFlight(SendGTMFlight mGtm) {
        return DataLayer.mapOf(
                "purchase", DataLayer.mapOf(
                        "actionField", DataLayer.mapOf(
                                "id",  mGtm.tpc_transaction_id,
                                "affiliation", "valteria",
                                "revenue", mGtm.totalPrice,
                                "tax", "0",
                                "shipping", "0",
                                "coupon", "0"
                        ),
                        "products", DataLayer.listOf(
                                DataLayer.mapOf(
                                        "name", mGtm.tpc_flight_no,
                                        "id", "0",
                                        "price",  mGtm.tpc_price,
                                        "brand", mGtm.tpc_brand,
                                        "category", "0",
                                        "variant", "0",
                                        "quantity", mGtm.adult + mGtm.child + mGtm.infant ,
                                        "coupon", ""
                                )
                        )
                )
        );


    }
    /**
     * Same nested shape as mapsOf with every value null; pushing it after a purchase map
     * overwrites each purchase field, so the data layer no longer holds them.
     */
    public static Map<String, Object> mapsOfNull() {
        return DataLayer.mapOf(
                "purchase", DataLayer.mapOf(
                        "actionField", DataLayer.mapOf(
                                "id",  null,
                                "affiliation", null,
                                "revenue", null,
                                "tax", null,
                                "shipping", null,
                                "coupon", null
                        ),
                        "products", DataLayer.listOf(
                                DataLayer.mapOf(
                                        "name", null,
                                        "id", null,
                                        "price",  null,
                                        "brand", null,
                                        "category", null,
                                        "variant",null,
                                        "quantity", null,
                                        "coupon",null
                                )
                        )
                )
        );
    }
    /**
     * Counterpart of pushOpenScreenEvent with the closeScreen event name; failures are swallowed.
     */
    public static void pushCloseScreenEvent(Context context, String screenName) {
        try {
            TagManager tagManager = TagManager.getInstance(context);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent("closeScreen", DataLayer.mapOf("screenName", screenName));
        } catch (Exception e) {

        }
    }
    /**
     * Builds the hotel conversion payload from the contact JSON stored under paramscontact, the
     * arguments and the payment method saved in SharedPreferences. It then sends the payload
     * through pushOpenScreenEventWithMap, with className as the screen name. Any failure is
     * swallowed and nothing is pushed. One such failure is no stored contact JSON: Gson returns
     * null and the first getter throws.
     */
    public static void sendGTMDataHotel(Context context, String className,String totalAmout,String OrderCode,String paymentMethodName
            ,int handlingFee,int discountAmount){
        try{
            // paramscontact must hold JSON in the GTMHotelContactFragmentModel layout; fields
            // absent from it come through as null or their default.
            String jsonGTM = SharePreferenceHelpers.getString(context,"paramscontact");
            GTMHotelContactFragmentModel contactFragmentModel = new Gson().fromJson(jsonGTM, GTMHotelContactFragmentModel.class);
            GTMHotelPaymentFinishActivityModel mPaymentGTM = new GTMHotelPaymentFinishActivityModel();
            mPaymentGTM.setHtc_hotel_id(contactFragmentModel.getHtc_hotel_id());
            // The page type is fixed to conversion on every call.
            mPaymentGTM.setHtc_hotel_pagetype("conversion");
            mPaymentGTM.setHtc_check_in_date_day(contactFragmentModel.getHtc_check_in_date_day());
            mPaymentGTM.setHtc_check_in_date_month(contactFragmentModel.getHtc_check_in_date_month());
            mPaymentGTM.setHtc_check_in_date_year( contactFragmentModel.getHtc_check_in_date_year());
            mPaymentGTM.setHtc_check_out_date_day( contactFragmentModel.getHtc_check_out_date_day());
            mPaymentGTM.setHtc_check_out_date_month( contactFragmentModel.getHtc_check_out_date_month());
            mPaymentGTM.setHtc_check_out_date_year( contactFragmentModel.getHtc_check_out_date_year());
            mPaymentGTM.setHtc_total_price(totalAmout);
            mPaymentGTM.setHtc_payment_type(paymentMethodName);
            mPaymentGTM.setHtc_hotel_name(contactFragmentModel.getHtc_hotel_name());
            mPaymentGTM.setHtc_room_id(contactFragmentModel.getHtc_room_id());
            mPaymentGTM.setHtc_room_name(contactFragmentModel.getHtc_room_name());
            mPaymentGTM.setHtc_number_of_nights(contactFragmentModel.getHtc_number_of_nights());
            mPaymentGTM.setHtc_number_of_rooms(contactFragmentModel.getHtc_number_of_rooms());
            mPaymentGTM.setHtc_hotel_big_area_id(contactFragmentModel.getHtc_hotel_big_area_id());
            mPaymentGTM.setHtc_hotel_big_area_name(contactFragmentModel.getHtc_hotel_big_area_name());
            // The average unit net price gets the same totalAmout value as htc_total_price, while
            // htc_net_price takes the total stored in the contact JSON.
            mPaymentGTM.setHtc_average_unit_net_price(totalAmout);
            mPaymentGTM.setHtc_net_price(contactFragmentModel.getHtc_total_price());

            // The stored payment method must have detail_transaction, or getTax_sc throws and the
            // whole event is dropped.
            HotelPaymentMethodDao mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(context);
            mPaymentGTM.setHtc_tax_and_service_fee( String.valueOf(mMethodDao.getDetail_transaction().getTax_sc()));
            mPaymentGTM.setHtc_transaction_fee(String.valueOf(handlingFee));
            // OrderCode is stored as the coupon code and discountAmount as the coupon amount.
            mPaymentGTM.setHtc_coupon_code(OrderCode);
            mPaymentGTM.setHtc_coupon_amount(String.valueOf(discountAmount));
            mPaymentGTM.setHtc_device_id(VersioningAppsHelpers.getInstance(context).deviceID());
            String jsonGtm = new Gson().toJson(mPaymentGTM);
            // Round-trips the model through Gson to get a mutable map keyed by its serialized
            // field names; null fields are left out because Gson skips nulls by default.
            HashMap<String, Object> map1 = new Gson().fromJson(jsonGtm, new HashMap<String, Object>().getClass());
            GtmHelper.pushOpenScreenEventWithMap(context, className, map1);

        }
        catch (Exception e){

        }

    }
    /**
     * Pushes a transaction event for a flight purchase, with one product per trip, then clears the
     * transaction keys. When tripFgliths is null nothing is pushed. A flightPrice that is not a
     * number throws NumberFormatException, and nothing here catches it.
     */
    public static void onPurchaseCompletedFlight(Context context,SendGTMFlight map) {
        // [START transaction_event]

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // Every product value is a string, prices included, to fit the Map<String,String> element
        // type.
        ArrayList<Map<String,String>> purchasedItems = new ArrayList<Map<String, String>>();
        if (map.tripFgliths == null) {

        } else {
            for ( GTMTripFglith trip: map.tripFgliths ) {
                HashMap<String,String> currentItem = new HashMap<String,String>();
                currentItem.put("name", trip.trips);
                currentItem.put("sku", trip.flightNumber);
                currentItem.put("category", "0");
                // Each trip's price is split across all passengers: "1500000" with 2 adults, 1
                // child and 0 infants gives 500000.0. The division is done in double, so zero
                // passengers gives Infinity, or NaN for a zero price, instead of an exception.
                currentItem.put("price", String.valueOf(Double.parseDouble(trip.flightPrice)/(map.adult+map.child+map.infant)));
                currentItem.put("currency", "IDR");
                    currentItem.put("quantity", String.valueOf(map.adult+map.child+map.infant));
                purchasedItems.add(currentItem);
            }
            // Runs whenever tripFgliths is non-null, so an empty list still pushes a transaction
            // with no products.
            dataLayer.push(DataLayer.mapOf(
                    "event", "transaction",
                    "transactionId", map.tpc_transaction_id,
                    "transactionTotal",  map.totalPrice,
                    "transactionAffiliation", "valteria",
                    "transactionTax", "0",
                    "transactionShipping", "0",
                    "transactionCurrency", "IDR",
                    "transactionProducts", purchasedItems
            ));
            clearPurchase(dataLayer);
        }

        // [END transaction_event]
    }
    /**
     * Hotel counterpart with a single product for the whole stay; the transaction id comes from
     * orderID and the total from hotelNetPrice.
     */
    public static void onPurchaseCompletedHotel(Context context,SendGTMHotel map) {
        // [START transaction_event]

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        ArrayList<Map<String,String>> purchasedItems = new ArrayList<Map<String, String>>();
            HashMap<String,String> currentItem = new HashMap<String,String>();
            currentItem.put("name", map.hotelName);
            currentItem.put("sku", map.idHotel);
            currentItem.put("category", "0");
            // The unit price is the net price per room-night: "1200000" for 2 nights and 3 rooms
            // gives 200000.0. A zero night or room count gives Infinity in double arithmetic, and
            // a non-numeric price throws to the caller.
            currentItem.put("price", String.valueOf(Double.parseDouble(map.hotelNetPrice)/(map.numberOfNight*map.numberOfroom)));
            currentItem.put("currency", "IDR");
            currentItem.put("quantity", String.valueOf(map.numberOfNight*map.numberOfroom));
            purchasedItems.add(currentItem);


            dataLayer.push(DataLayer.mapOf(
                    "event", "transaction",
                    "transactionId", map.orderID,
                    "transactionTotal", map.hotelNetPrice,
                    "transactionAffiliation", "valteria",
                    "transactionTax", map.tax,
                    "transactionShipping", "0",
                    "transactionCurrency", "IDR",
                    "transactionProducts", purchasedItems
            ));
            clearPurchase(dataLayer);
        // [END transaction_event]
    }
    /**
     * Pushes null for every transaction key set by the two purchase methods. The data layer merges
     * pushes into one model, so without this a later push would still carry the previous
     * transaction's values.
     */
    public static void clearPurchase(DataLayer dataLayer) {
        dataLayer.push(DataLayer.mapOf(
                "transactionId", null,
                "transactionTotal", null,
                "transactionAffiliation", null,
                "transactionTax", null,
                "transactionShipping", null,
                "transactionCurrency", null,
                "transactionProducts", null
        ));
    }


    // The Firebase Analytics events below stood in GtmHelper.kt, a second copy of this class.
    // The ones that the Kotlin copy logged from a coroutine are logged on AsyncTask's executor, so
    // they too return before the event is logged.

    private static FirebaseAnalytics analytics() {
        // Gets the Firebase Analytics instance through the library's Kotlin extension, called from
        // Java as AnalyticsKt.getAnalytics; each Firebase event below fetches it here instead of
        // caching it.
        return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    /**
     * Logs campaign_details_plnreferral on the calling thread with the campaign id and token.
     */
    public static void plnAdvertisingReferrerEvent(String token, String campaignId) {
        Bundle bundle = new Bundle();
        bundle.putString("campaignId", campaignId);
        bundle.putString("token", token);
        analytics().logEvent("campaign_details_plnreferral", bundle);
    }

    /**
     * Logs under the caller-chosen eventName, and screenUrl is the fixed android-app prefix
     * followed by screenName. Both ids are read on the calling thread.
     */
    public static void routingReferrerEvent(String utmSource, String screenName, String eventName) {
        FirebaseAnalytics firebaseAnalytics = analytics();
        Bundle bundle = new Bundle();
        bundle.putString("utm_source", utmSource);
        bundle.putString("screenName", screenName);
        bundle.putString("dimension20", AdvertisingHelper.getAdsId());
        bundle.putString("dimension22", firebaseAnalytics.getFirebaseInstanceId());
        bundle.putString("screenUrl", "android-app://com.valteria.android/" + screenName);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Logs network_error synchronously with the screen name and message.
     */
    public static void networkErrorEvent(String screenName, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("screenName", screenName);
        bundle.putString("message", message);
        analytics().logEvent("network_error", bundle);
    }

    /**
     * The Bundle is built and logged inside the Runnable. AsyncTask.execute uses the default
     * serial executor, so events queued this way are logged one at a time in the order they were
     * submitted.
     */
    public static void pushOnBoardingEvent(final String onboardingAction, final int screenName) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("onboarding_action", onboardingAction);
                bundle.putString("onboarding_screenname", getOnboardingScreenName(screenName));
                analytics().logEvent("Onboarding", bundle);
            }
        });
    }

    /**
     * Prefixes the screen number, so 3 becomes "Onboarding 3".
     */
    private static String getOnboardingScreenName(int screenName) {
        return "Onboarding " + screenName;
    }

    /**
     * memberId is captured as given and logged in the background under memberLogin.
     */
    public static void pushLoginEvent(final String memberId) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("login_screenname", "Login");
                bundle.putString("memberId", memberId);
                analytics().logEvent("memberLogin", bundle);
            }
        });
    }

    /**
     * Logs synchronously under the caller-chosen eventName, with all five values put in as strings
     * exactly as passed.
     */
    public static void affiliateReferrerEvent(String affiliateId, String affiliateName, String clickId, String date, String updated, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("affiliateId", affiliateId);
        bundle.putString("affiliateName", affiliateName);
        bundle.putString("clickId", clickId);
        bundle.putString("date", date);
        bundle.putString("updated_date", updated);
        analytics().logEvent(eventName, bundle);
    }

    /**
     * utm_medium is always referral here and utmContent is sent as dimension19; the two ids are
     * read on the background thread, not the caller's.
     */
    public static void pushWebReferrerEvent(final String utmSource, final String screenName, final String screenUrl, final String utmContent) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                FirebaseAnalytics firebaseAnalytics = analytics();
                Bundle bundle = new Bundle();
                bundle.putString("utm_source", utmSource);
                bundle.putString("utm_medium", "referral");
                bundle.putString("screenUrl", screenUrl);
                bundle.putString("screenName", screenName);
                bundle.putString("dimension20", AdvertisingHelper.getAdsId());
                bundle.putString("dimension22", firebaseAnalytics.getFirebaseInstanceId());
                bundle.putString("dimension19", utmContent);
                firebaseAnalytics.logEvent("campaign_details_webreferral", bundle);
            }
        });
    }

    /**
     * Returns 0 when the safe id is null, empty or whitespace, so a guest still gets a number. A
     * non-numeric id makes parseLong throw NumberFormatException.
     */
    private static long safeId() {
        String id = LoginSession.INSTANCE.getSafeId();
        return id.trim().isEmpty() ? 0 : Long.parseLong(id);
    }

    /**
     * customerId goes in as a long from safeId, whereas the view events below put the raw safe id
     * as a string under the same key.
     */
    public static void destinationClickEvent(String searchTerm, String productType, String screenName, String departureId, String arrivalId, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putString("product_type", productType);
        bundle.putString("search_term", searchTerm);
        bundle.putString("screenName", screenName);
        bundle.putString("origin", departureId);
        bundle.putString("destination", arrivalId);
        // A NumberFormatException from safeId leaves destinationClickEvent before logEvent runs,
        // so that event is not sent.
        bundle.putLong("customerId", safeId());
        bundle.putString("username", LoginSession.INSTANCE.getEmailUsername());
        bundle.putString("domain", LoginSession.INSTANCE.getEmailDomain());
        bundle.putString("deviceId", AdvertisingHelper.getAdsId());
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        analytics().logEvent("destination_click", bundle);
    }

    /**
     * Logs destination_search synchronously; unlike destinationClickEvent, it carries no customer
     * or email fields.
     */
    public static void destinationSearchEvent(String departureId, String arrivalId, String screenName, String keyword, String hasilsearch) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", departureId);
        bundle.putString("destination", arrivalId);
        bundle.putString("screenName", screenName);
        bundle.putString("keyword", keyword);
        bundle.putString("hasilsearch", hasilsearch);
        bundle.putString("deviceId", AdvertisingHelper.getAdsId());
        analytics().logEvent("destination_search", bundle);
    }

    /**
     * The items list is captured by reference and read only when the Runnable runs, so changes the
     * caller makes meanwhile can show up in the event. items must be non-null, because its size is
     * read for num_item.
     */
    public static void pushViewSearchTrainEvent(final String productType, final ArrayList<Bundle> items, final String searchTerm, final String startDate, final String endDate, final long numberOfPassengers, final String origin, final String destination, final String screenName, final String roundTrip) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("product_type", productType);
                bundle.putParcelableArrayList("items", items);
                bundle.putString("search_term", searchTerm);
                bundle.putString("start_date", startDate);
                bundle.putString("end_date", endDate);
                // The passenger count is a long here, while the bus methods use putInt.
                bundle.putLong("number_of_passengers", numberOfPassengers);
                bundle.putString("origin", origin);
                bundle.putString("destination", destination);
                bundle.putString("screenName", screenName);
                bundle.putString("round_trip", roundTrip);
                bundle.putString("customerId", LoginSession.INSTANCE.getSafeId());
                bundle.putString("username", LoginSession.INSTANCE.getEmailUsername());
                bundle.putString("domain", LoginSession.INSTANCE.getEmailDomain());
                bundle.putInt("num_item", items.size());
                bundle.putString("deviceId", AdvertisingHelper.getAdsId());
                analytics().logEvent("view_search_results", bundle);
            }
        });
    }

    /**
     * Same fields as pushViewSearchTrainEvent, but with a single items Bundle, no num_item, and
     * the view_item event.
     */
    public static void pushViewItemTrainEvent(final String productType, final Bundle items, final String searchTerm, final String startDate, final String endDate, final long numberOfPassengers, final String origin, final String destination, final String screenName, final String roundTrip) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("product_type", productType);
                bundle.putBundle("items", items);
                bundle.putString("search_term", searchTerm);
                bundle.putString("start_date", startDate);
                bundle.putString("end_date", endDate);
                bundle.putLong("number_of_passengers", numberOfPassengers);
                bundle.putString("origin", origin);
                bundle.putString("destination", destination);
                bundle.putString("screenName", screenName);
                bundle.putString("round_trip", roundTrip);
                bundle.putString("customerId", LoginSession.INSTANCE.getSafeId());
                bundle.putString("username", LoginSession.INSTANCE.getEmailUsername());
                bundle.putString("domain", LoginSession.INSTANCE.getEmailDomain());
                bundle.putString("deviceId", AdvertisingHelper.getAdsId());
                analytics().logEvent("view_item", bundle);
            }
        });
    }

    /**
     * This method runs on the calling thread, unlike pushViewItemTrainEvent, which logs the same
     * event name in the background.
     */
    public static void busViewItemEvent(String productType, Bundle items, String searchTerm, String startDate, String endDate, Integer numberOfPassengers, String origin, String destination, String screenName, String roundTrip) {
        Bundle bundle = new Bundle();
        bundle.putString("product_type", productType);
        bundle.putBundle("items", items);
        bundle.putString("search_term", searchTerm);
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        // A null passenger count becomes 0; unboxing the null directly would throw
        // NullPointerException.
        bundle.putInt("number_of_passengers", numberOfPassengers == null ? 0 : numberOfPassengers);
        bundle.putString("origin", origin);
        bundle.putString("destination", destination);
        bundle.putString("screenName", screenName);
        bundle.putString("round_trip", roundTrip);
        bundle.putString("customerId", LoginSession.INSTANCE.getSafeId());
        bundle.putString("username", LoginSession.INSTANCE.getEmailUsername());
        bundle.putString("domain", LoginSession.INSTANCE.getEmailDomain());
        bundle.putString("deviceId", AdvertisingHelper.getAdsId());
        analytics().logEvent("view_item", bundle);
    }

    /**
     * Logs view_search_results with product type fixed to Bus, a list of items, the page number
     * and the data count. Null Integer arguments are sent as 0, but items must be non-null for
     * num_item.
     */
    public static void pushViewItemBusEvent(final String searchTerm, final ArrayList<Bundle> items, final String startDate, final String endDate, final Integer numberOfPassengers, final String origin, final String destination, final String screenName, final String roundTrip, final Integer currentPage, final Integer dataCount) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("product_type", "Bus");
                bundle.putString("search_term", searchTerm);
                bundle.putParcelableArrayList("items", items);
                bundle.putString("start_date", startDate);
                bundle.putString("end_date", endDate);
                bundle.putInt("number_of_passengers", numberOfPassengers == null ? 0 : numberOfPassengers);
                bundle.putString("origin", origin);
                bundle.putString("destination", destination);
                bundle.putString("screenName", screenName);
                bundle.putString("round_trip", roundTrip);
                bundle.putString("customerId", LoginSession.INSTANCE.getSafeId());
                bundle.putString("username", LoginSession.INSTANCE.getEmailUsername());
                bundle.putString("domain", LoginSession.INSTANCE.getEmailDomain());
                bundle.putString("deviceId", AdvertisingHelper.getAdsId());
                bundle.putInt("currentPage", currentPage == null ? 0 : currentPage);
                bundle.putInt("dataCount", dataCount == null ? 0 : dataCount);
                bundle.putInt("num_item", items.size());
                analytics().logEvent("view_search_results", bundle);
            }
        });
    }

    /**
     * Logs InsuranceWebviewClick in the background with the screen and provider names.
     */
    public static void pushInsuranceWebviewClick(final String screenName, final String providerName) {
        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("screenName", screenName);
                bundle.putString("providerName", providerName);
                analytics().logEvent("InsuranceWebviewClick", bundle);
            }
        });
    }

}
