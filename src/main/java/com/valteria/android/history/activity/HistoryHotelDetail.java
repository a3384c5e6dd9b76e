/*
 * Shows the detail of one past hotel booking, identified by an order code passed in the launching
 * intent. onCreate reads the stored login token and the order code, then callDetailApi shows the
 * progress view and requests the detail. The shared listener converts a successful response into
 * hotelItem and calls initData, which fills the text views, colours the payment status and wires
 * the map, dial and hotel-detail clicks. Those click handlers read hotelItem when tapped, and each
 * response path hides the progress view again.
 */
package com.valteria.android.history.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.model.HistoryDetailHotelModel;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are filled by the generated binder, so they stay package-private and
 * non-final.
 */
public class HistoryHotelDetail extends BaseActivity {
    @Bind(R.id.v_progress)
    MyProgressView progressView;
    @Bind(R.id.tv_guest_name)
    TextView tvGuestName;
    @Bind(R.id.tv_ordernumber)
    TextView tvOrderNumber;
    @Bind(R.id.tv_booking_date)
    TextView tvBookingDate;
    @Bind(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @Bind(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @Bind(R.id.tv_checkIn)
    TextView tvCheckIn;
    @Bind(R.id.tv_checkout)
    TextView tvCheckOut;
    @Bind(R.id.tv_hotel_name)
    TextView tvHotelName;
    @Bind(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @Bind(R.id.tv_hotel_contact_number)
    TextView tvContactNumber;
    @Bind(R.id.tv_total_night)
    TextView tvTotalNight;
    @Bind(R.id.tv_total_room)
    TextView tvTotalRoom;
    @Bind(R.id.tv_open_hotel_detail)
    TextView tvHotelDetail;
    @Bind(R.id.tv_room_info)
    TextView tvRoomInfo;
    @Bind(R.id.tv_call_hotel)
    TextView tvCallHotel;
    @Bind(R.id.tv_total_guest)
    TextView tvTotalGuest;
    @Bind(R.id.tv_breakfast)
    TextView tvBreakfast;
    @Bind(R.id.tv_facility)
    TextView tvFacility;
    @Bind(R.id.lin_open_map)
    LinearLayout linOpenMap;
    @Bind(R.id.lin_user_request)
    LinearLayout linUserRequest;

    /**
     * The empty default is overwritten in onCreate, and getStringExtra gives null when the extra
     * is missing.
     */
    String orderCode = "";
    /**
     * Starts as an empty model and is replaced only by a successful response. The click handlers
     * set in initData read whatever this holds at tap time.
     */
    HistoryDetailHotelModel hotelItem = new HistoryDetailHotelModel();
    LoginInfoModel loginInfoModel = new LoginInfoModel();
    /**
     * Reused across taps of the hotel detail link; each tap overwrites the same fields before
     * passing the model on.
     */
    private HotelSearchModel mHotelSearchModel = new HotelSearchModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_history_detail_pending);
        getSupportActionBar().setTitle(getResources().getString(R.string.tite_history_payment));

        // The token in this login record is sent with the request, so it must be read before
        // callDetailApi runs.
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(this);
        orderCode = getIntent().getStringExtra("EXTRA_ORDERCODE");

        analyticName = "BookingHistoryHotelDetailScreen";
        // Called last so the order code and token are already set when the request is built.
        callDetailApi();
    }

    /*
    Receives the hotel booking detail API response
     */
    BaseApi.ApiListener<SsoHistoryDao> listener = new BaseApi.ApiListener<SsoHistoryDao>() {

        // On success, getData() is re-serialised to JSON and parsed as HistoryDetailHotelModel,
        // letting Gson map the DAO's data object onto the model's fields. The try also covers
        // initData, so a failure while filling views is only logged and can leave the screen
        // partly filled. The progress view is hidden after either branch.
        @Override
        public void onApiSuccess(SsoHistoryDao result, String rawJson) {
            Log.e("cekHistory", " raw " + rawJson);
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                String json = gson.toJson(result.getData());
                try {
                    Type type = new TypeToken<HistoryDetailHotelModel>() {}.getType();
                    hotelItem = gson.fromJson(json, type);
                    initData();
                } catch (Exception e) {
                    Log.e("cekHistory", e.toString());
                }
            } else {
                // The error object is turned into JSON and read with org.json for its message key.
                // If that key is absent, the JSONException is swallowed and the dialog gets an
                // empty message.
                Gson gson = new Gson();
                String json = gson.toJson(result.getError());
                String message = "";
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    message = jsonObj.getString("message");
                } catch (JSONException e) {
                    // the dialog is shown with an empty message
                }
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", HistoryHotelDetail.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
            progressView.stopAndGone();
        }

        // Transport failures are only logged. The progress view is hidden, but no message reaches
        // the user.
        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekHistory", " err " + errorMessage);
            progressView.stopAndGone();
        }
    };

    /**
     * Starts the progress view before the call so that either listener callback can stop it.
     */
    private void callDetailApi() {
        progressView.startProgress();
        ValteRiaApi.SSO_HISTORY_HOTEL_DETAIL_API.callApi(this, orderCode, listener, loginInfoModel.getToken());
    }

    /**
     * Requires hotelItem to hold guest_info, booking_detail and booking_status objects. It is
     * called only from the success branch of the listener.
     */
    private void initData() {
        tvGuestName.setText(hotelItem.getGuest_info().getGuest_name());
        tvOrderNumber.setText(hotelItem.getBooking_detail().getOrder_code());
        tvBookingDate.setText(hotelItem.getGuest_info().getBooking_date());
        tvPaymentMethod.setText(hotelItem.getBooking_detail().getPayment_method());
        tvCheckIn.setText(hotelItem.getBooking_detail().getCheckin_date());
        tvCheckOut.setText(hotelItem.getBooking_detail().getCheckout_date());
        tvPaymentStatus.setText(hotelItem.getBooking_status().getStatus_message());

        // Matching ignores case by upper-casing first. For example, paid becomes PAID and turns
        // green, pending turns orange, and expired or anything containing CANCEL uses the cancel
        // colour. A status matching none of these keeps the layout's default colour.
        if (hotelItem.getBooking_status().getStatus().toUpperCase().equals("EXPIRED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
        } else if (hotelItem.getBooking_status().getStatus().toUpperCase().equals("CONFIRMED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
        } else if (hotelItem.getBooking_status().getStatus().toUpperCase().equals("PAID")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
        } else if (hotelItem.getBooking_status().getStatus().toUpperCase().equals("PENDING")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.orange));
        } else if (hotelItem.getBooking_status().getStatus().toUpperCase().contains("CANCEL")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
        } else if (hotelItem.getBooking_status().getStatus().toUpperCase().contains("CANCELLED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
        }

        // Night and room counts are numeric and are converted with String.valueOf before the fixed
        // suffix is appended.
        tvTotalNight.setText(String.valueOf(hotelItem.getBooking_detail().getNight()) + " Malam");
        tvTotalRoom.setText(String.valueOf(hotelItem.getBooking_detail().getRoom()) + " Kamar");
        tvRoomInfo.setText(hotelItem.getBooking_detail().getRoom_type());
        tvTotalGuest.setText("Kapasitas : " + hotelItem.getBooking_detail().getRoom_capacity() + " orang");
        tvHotelAddress.setText(hotelItem.getBooking_detail().getHotel_address());
        tvHotelName.setText(hotelItem.getBooking_detail().getHotel_name());
        tvContactNumber.setText(hotelItem.getBooking_detail().getHotel_tel());

        String breakfastDetail = "";
        // The breakfast flag arrives as a string. The values 0 and 1 map to the two phrases, and
        // any other value leaves the text empty.
        switch (hotelItem.getBooking_detail().getBreakfast()) {
            case "0":
                breakfastDetail = "Tidak Termasuk Sarapan";
                break;
            case "1":
                breakfastDetail = "Termasuk Sarapan";
                break;
            default:
        }
        tvBreakfast.setText(breakfastDetail);

        linOpenMap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // long_lat holds "longitude,latitude"
                String[] separated = hotelItem.getBooking_detail().getLong_lat().split(",");
                // long_lat is read as longitude first, then latitude. For 106.8,-6.2 the latitude
                // is -6.2 and the longitude is 106.8. A value without a comma throws
                // ArrayIndexOutOfBoundsException inside the click.
                double  latitude = Double.parseDouble(separated[1]);
                double longitude = Double.parseDouble(separated[0]);
                String label = hotelItem.getBooking_detail().getHotel_name();
                // Builds a geo URI whose q parameter repeats the coordinates with the hotel name
                // in parentheses as the pin label. The query is URI-encoded so spaces and brackets
                // survive, and z=16 sets the zoom. The example above gives geo:-6.2,106.8?q=
                // followed by the encoded -6.2,106.8(name).
                String uriBegin = "geo:" + latitude + "," + longitude;
                String query = latitude + "," + longitude + "(" + label + ")";
                String encodedQuery = Uri.encode(query);
                String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
                Uri uri = Uri.parse(uriString);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        tvCallHotel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Dashes are removed before the tel URI is built, so 021-555-1234 becomes
                // tel:0215551234. ACTION_DIAL only opens the dialer with the number filled in.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotelItem.getBooking_detail().getHotel_tel().replace("-", "")));
                startActivity(callIntent);
            }
        });

        tvHotelDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Booking dates are converted to year-month-day for the search model.
                    // parseTodaysDate returns null on a parse failure, and that null is passed on
                    // unchanged.
                    mHotelSearchModel.setDateCheckIn(parseTodaysDate(hotelItem.getBooking_detail().getCheckin_date()));
                    mHotelSearchModel.setDateCheckOut(parseTodaysDate(hotelItem.getBooking_detail().getCheckout_date()));
                    mHotelSearchModel.setTotalNight(hotelItem.getBooking_detail().getNight());
                    mHotelSearchModel.setTotalRoom(hotelItem.getBooking_detail().getRoom());
                    mHotelSearchModel.setType("Hotel");
                    // hotel_id arrives as a string. A non-numeric id throws here; the catch below
                    // logs it, and the hotel detail screen is not opened.
                    mHotelSearchModel.setHotelId(Integer.parseInt(hotelItem.getBooking_detail().getHotel_id()));
                    mHotelSearchModel.setHotelnames(hotelItem.getBooking_detail().getHotel_name());
                    HotelDetailActivity.startThisActivity(HistoryHotelDetail.this,
                            mHotelSearchModel, null);
                } catch (Exception e) {
                    Log.e("cekDate", e.toString());
                }
            }
        });
        // Each request becomes its own TextView numbered from 1, so two requests give rows 1. and
        // 2. Rows are appended after any views already in the container.
        if (hotelItem.getUser_request() != null) {
            int userSize = hotelItem.getUser_request().size();
            for (int i = 0; i < userSize; i++) {
                TextView text = new TextView(this);
                text.setText((i + 1) + ". " + hotelItem.getUser_request().get(i));
                text.setTextSize(14);
                text.setGravity(Gravity.LEFT);
                text.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linUserRequest.addView(text);
            }
        }
    }

    /**
     * Converts a day/month/year string to year-month-day. On a ParseException the stack trace is
     * printed and null is returned. SimpleDateFormat is lenient by default, so out-of-range days
     * or months roll over instead of failing.
     */
    public static String parseTodaysDate(String time) {
        String inputPattern = "dd/MM/yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
            Log.i("mini", "Converted Date Today:" + str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

}
