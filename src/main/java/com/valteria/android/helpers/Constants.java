/*
 * Holds string and int constants grouped into the nested classes TAG, VALUE, KEY and PAYMENT.
 * Nothing here has behaviour: every field is static final and is reached through its group, as in
 * Constants.TAG.FLIGHT.
 */
package com.valteria.android.helpers;

/**
 * Global-purpose Constants
 */
public class Constants {


    /**
     * Every value within TAG is distinct, but RETURN equals KEY.RETURN, so a string compare can't
     * tell which group a value came from. String constants like these are copied by javac into
     * each class that uses them, so changing one means rebuilding those classes too.
     */
    public static class TAG {

        public static final String FLIGHT = "flight";
        public static final String TRAIN = "train";
        public static final String HOTEL = "hotel";

        public static final String CHECKIN = "checkin";
        public static final String CHECKOUT = "checkout";

        public static final String ADULT = "adult";
        public static final String CHILD = "child";
        public static final String INFANT = "infant";
        public static final String ONEWAY = "oneway";
        public static final String RETURN = "return";


        public static final String FLIGHT_THANKS = "flight_thanks";

        public static final String LOGIN_DATA = "login_data";

        public static final String URL = "url";

        public static final String BOOKSUBMIT = "booksubmit";
        public static final String BOOKSUBMIT_TWO_WAY = "booksubmittwoway";

        public static final String FLIGHTMODEL = "flightmodel";
        public static final String SAVEFLIGHT = "saveflight";

        public static final String TRAINMODEL = "trainmodel";
        public static final String ROOM_PLAIN = "roomplain";

        public static final String HOTEL_SEARCHMODEL = "hotelsearchmodel";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";

        public static final String CONVERSION = "conversion";
        public static final String COOKIE = "cookie";


        public static final String SUCCESS = "success";
        public static final String ERROR = "error";

        public static final String FLIGHT_NO_CUM = "flightnocum";
        public static final String IS_AUTOFIRST = "isautofirst";

        public static final String TRAIN_NO_CUM = "trainnocum";

        public static final String PAYMENT_REVIEW = "payment_review";
        public static final String TYPE_PASSENGER = "type_passenger";
        public static final String HOTEL_PARAMS = "hotelparams";

        /**
         * Several values don't match their names: this one is paramscontact, HOTEL_RESEVED is
         * hoteldata and DEVICE_FIREBASE is fcmtoken. Search by value when tracing where one is
         * read.
         */
        public static final String HOTEL_CONTACT_APP_LAYER = "paramscontact";
        public static final String HOTEL_PAYMENT_DATA = "hotelpaymentdata";
        public static final String HOTEL_PAYMENT_TEMP = "hotelpaymenttemp";
        public static final String LIST_PASSENGER = "listpassenger";

        public static final String HOTEL_RESEVED = "hoteldata";
        public static final String HOTEL_GROUP_BANK = "hotelgroupbank";
        public static final String PAYMENT_METHOD_ITEM = "payment_method_item";
        public static final String HOTEL_PAYMENT_METHOD = "hotelpaymentmethod";

        public static final String PARAMS_BANK_TRANSFER = "params_bank_transfer";
        public static final String MEMBER_CD = "membercd";
        public static final String LOGIN_TOKEN = "logintoken";
        public static final String LOGIN_INFORMATION = "logininformation";
        public static final String DEVICE_TOKEN = "devicetoken";
        public static final String DEVICE_FIREBASE = "fcmtoken";


        public static final String AIRPORT = "airport";
        public static final String DEF_CITY_SEARCH = "defcitysearch";
        public static final String STATION = "station";
        public static final String TRAIN_ANNOUNCE = "trainannounce";
        public static final String TRAIN_TOTAL_PRICE = "traintotalprice";
        public static final String SECOND_TRAIN_PAUSE = "secondtrainpause";
        public static final String MINUTES_TRAIN_PAUSE = "minutespausetrain";

        /**
         * The four format strings differ in field order and separators: DATE_FORMAT_TRAIN has no
         * separators, and DATE_FORMAT_SEARCH_TRAIN puts the day first.
         */
        public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm";
        public static final String DATE_FORMAT = "yyyy-MM-dd";
        public static final String DATE_FORMAT_TRAIN = "yyyyMMdd";
        public static final String DATE_FORMAT_SEARCH_TRAIN = "dd-MM-yyyy";
        public static final String LIST_BANNER = "listbanner";

        public static final String DETAIL_VOUCHER_REDEEMED = "detailredeemed";
        public static final String DETAIL_VOUCHER_CHANGED = "detailredeemchanged";

        public static final String VOUCHER_PROMO_LABEL = "voucherpromolabel";
        public static final String VOUCHER_PROMO_TEXT = "voucherpromotext";
        public static final String VOUCHER_PROMO_JSON = "voucherpromojson";

        public static final String VOUCHER_PROMO_HOTEL_CODE = "voucherpromohotelcode";
        public static final String VOUCHER_PROMO_HOTEL_FLAG = "voucherpromohotelflag";

        public static final String ADS_ID = "advertising_id";

        public static final String DISCLAIMER_TITLE = "disclaimertitle";
        public static final String DISCLAIMER_CONTENT = "disclaimercotent";
    }

    /**
     * ADULT, CHILD and INFANT are 1, 2 and 3, and CHANGE_DEPART and CHANGE_RETURN differ from each
     * other and from those three, so any of them can be told apart by value alone.
     */
    public static class VALUE {
        public static final int ADULT = 1;
        public static final int CHILD = 2;
        public static final int INFANT = 3;

        public static final int CHANGE_DEPART = 888;
        public static final int CHANGE_RETURN = 222;

        public static final String PAYMENT = "PAYMENT";

        public static final String IDR = "IDR";

        public static final String BANKING = "banking";
        public static final String KLIKBCA = "klikbca";
        /**
         * This value is a prefix of the next one and contains VA's value. A startsWith or contains
         * test against it also matches the next constant, so the longer value has to be tested
         * first.
         */
        public static final String VA_BCA = "vt_virtual_account";
        public static final String VA_PERMATA = "vt_virtual_account_permata";
        public static final String TRANSFER = "transfer";
        public static final String VA = "virtual";
        /**
         * CREDIT's value is contained in VT's, so a contains or startsWith test for CREDIT also
         * matches VT; VT has to be tested first.
         */
        public static final String CREDIT= "credit";
        /**
         * Declared as CharSequence, so it is not a compile-time constant. It isn't inlined into
         * callers, can't be a case label in a string switch, and needs toString() wherever a
         * String is required.
         */
        public static final CharSequence CICILAN= "cicilan";

        public static final String INDOMARET = "indomaret";
        public static final String ALFAMART = "alfamart";
        public static final String PROMO = "promo";
        public static final String SWALAYAN = "swalayan";

        public static final String VT="creditcard";

    }


    /**
     * Plain lowercase labels; RETURN shares its value with TAG.RETURN, so the two can't be told
     * apart by value.
     */
    public static class KEY {

        public static final String DIRECT = "direct";
        public static final String ROUND = "round";
        public static final String RETURN = "return";

        public static final String SEARCHRESULT = "searchresults";
        public static final String OFFERDETAIL = "offerdetail";
        public static final String EPURCHASE = "epurchase";
        public static final String CONVERSIONINTENT = "conversionintent";
        public static final String FLIGHT_FORM = "flight_form";
        public static final String FLIGHT_LIST_DIRECT = "flight_list_direct";
        public static final String MY_LAST_ORDER = "my_last_order";
        public static final String MY_CONTACT = "my_contact";

    }

    public static class PAYMENT {
        public static final String VERITRANS_CLIENT_KEY = "XXXXXXX";
    }


}
