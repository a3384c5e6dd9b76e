/*
 * Shows the detail of one booked flight order from the booking history. onCreate reads the stored
 * login token, plus an order code and two area labels from the launching intent, then requests the
 * order detail with a progress indicator running. The listener turns a "success" response into a
 * list of order models and calls initDataFromApi, which fills the views from the first order. That
 * method colours the status text, builds one passenger row plus one baggage row per flight leg,
 * and enables or greys the e-ticket and receipt buttons. Any other status shows a dialog with the
 * server's message, and both outcomes hide the progress view.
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
import com.valteria.android.history.model.HistoryDetailFlightModel;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.history.view.EticketFlightDetailView;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFlightDetail extends BaseActivity {

    @Bind(R.id.infodetaileticket)
    EticketFlightDetailView mViewFlightDetailView;

    @Bind(R.id.tv_guest_name)
    TextView tvGuestName;

    @Bind(R.id.tv_booking_date)
    TextView tvBookingDate;

    @Bind(R.id.tv_payment_method)
    TextView tvPaymentMethod;

    @Bind(R.id.tv_payment_status)
    TextView tvPaymentStatus;

    @Bind(R.id.tv_depart_date)
    TextView tvDepartDate;

    @Bind(R.id.tv_depart_payment_status)
    TextView tvDepartPaymentStatus;

    @Bind(R.id.tv_depart_pnr)
    TextView tvDepartPnr;

    @Bind(R.id.tv_ordernumber)
    TextView tvOrderNumber;

    @Bind(R.id.tv_value_adult)
    TextView tvValueAdult;

    @Bind(R.id.tv_value_child)
    TextView tvValueChild;

    @Bind(R.id.tv_value_infant)
    TextView tvValueInfant;

    @Bind(R.id.v_progress)
    MyProgressView progressView;

    @Bind(R.id.lin_passenger)
    LinearLayout linPassanger;

    @Bind(R.id.lin_eticket_button)
    LinearLayout linEticketButton;

    @Bind(R.id.lin_receipt_button)
    LinearLayout linReceiptButton;

    /**
     * The success handler replaces this list, and only element 0 is ever read. Until then it stays
     * empty.
     */
    public List<HistoryDetailFlightModel> myModel = new ArrayList<>();

    /**
     * This default is overwritten in onCreate before the token is used.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    /**
     * iataDepart labels baggage on the first leg and iataArrival labels it on every later leg. The
     * order code is the single key sent to the detail API.
     */
    String orderCode, iataDepart, iataArrival;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history_flight_detail_pending);
        getSupportActionBar().setTitle(getResources().getString(R.string.tite_history_payment));

        loginInfoModel = SharePreferenceHelpers.getLoginInformation(this);

        orderCode = getIntent().getStringExtra("EXTRA_ORDERCODE");
        iataDepart = getIntent().getStringExtra("EXTRA_DATA_AREA_DEPART");
        iataArrival = getIntent().getStringExtra("EXTRA_DATA_AREA_RETURN");

        analyticName = "BookingHistoryFlightDetailScreen";
        // callDetailApi touches progressView right away, so the layout must already be set and the
        // views bound when it runs.
        callDetailApi();
    }

    private void callDetailApi() {
        progressView.startProgress();
        // The listener field is created by its initializer before onCreate runs, so it is non-null
        // here.
        ValteRiaApi.SSO_HISTORY_FLIGHT_DETAIL_API.callApi(this, orderCode, listener, loginInfoModel.getToken());
    }

    BaseApi.ApiListener<SsoHistoryDao> listener = new BaseApi.ApiListener<SsoHistoryDao>() {
        @Override
        public void onApiSuccess(SsoHistoryDao result, String rawJson) {

            Log.e("cekHistory" , " raw " + rawJson);

            // Only the exact string "success" counts as success. Any other value, including a
            // different case, takes the error dialog path.
            if (result.getStatus().equals("success")) {

                Gson gson = new Gson();
                // The data object is serialized back to JSON so its "order" array can be pulled
                // out with org.json and re-parsed by Gson into a typed list via the TypeToken.
                String s = gson.toJson(result.getData());

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray jsonArray = jsonObject.getJSONArray("order");
                    Type listtype = new TypeToken<List<HistoryDetailFlightModel>>(){}.getType();

                    myModel = gson.fromJson(jsonArray.toString(), listtype);

                } catch (Exception e){
                    // If parsing fails, myModel keeps its earlier contents, and initDataFromApi is
                    // still called below.
                    Log.e("cekHistory2" , e.toString());
                }

                initDataFromApi();

            } else {

                // The error object is serialized and its "message" key is read. If that key is
                // absent, the dialog shows the empty string.
                String json = new Gson().toJson(result.getError());

                String message = "";
                try {
                    message = new JSONObject(json).getString("message");
                } catch (JSONException e) {

                }

                // The dialog's click handler does nothing extra beyond what the helper itself
                // does.
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", HistoryFlightDetail.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }

            // This runs after both branches, so the spinner is hidden whether the data was shown
            // or the dialog was raised.
            progressView.stopAndGone();
        }

        @Override
        public void onApiError(String errorMessage) {

            Log.e("cekHistory2" , " err " + errorMessage);
            progressView.stopAndGone();

        }
    };

    /**
     * The first order feeds every view. Its first flight detail is treated as the departure leg,
     * and its second, if present, as the return leg.
     */
    public void initDataFromApi() {

        tvOrderNumber.setText(myModel.get(0).getOrderID());
        tvGuestName.setText(myModel.get(0).getCustomerName());
        tvBookingDate.setText(myModel.get(0).getBookingDate());
        tvPaymentMethod.setText(myModel.get(0).getPaymentType());
        tvPaymentStatus.setText(myModel.get(0).getPaymentStatus());
        tvDepartPaymentStatus.setText(myModel.get(0).getBookingStatus());

        // The comparison ignores case. EXPIRED or anything containing CANCEL turns both status
        // texts the cancel colour, CONFIRMED or PAID turns them green, and PENDING turns them
        // orange. Any other status keeps the layout's colour.
        if (myModel.get(0).getPaymentStatus().toUpperCase().equals("EXPIRED")) {

            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
            tvDepartPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));

        } else if (myModel.get(0).getPaymentStatus().toUpperCase().equals("CONFIRMED")) {

            tvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
            tvDepartPaymentStatus.setTextColor(getResources().getColor(R.color.green));

        } else if (myModel.get(0).getPaymentStatus().toUpperCase().equals("PAID")) {

            tvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
            tvDepartPaymentStatus.setTextColor(getResources().getColor(R.color.green));

        } else if (myModel.get(0).getPaymentStatus().toUpperCase().equals("PENDING")) {

            tvPaymentStatus.setTextColor(getResources().getColor(R.color.orange));
            tvDepartPaymentStatus.setTextColor(getResources().getColor(R.color.orange));

        } else if (myModel.get(0).getPaymentStatus().toUpperCase().contains("CANCEL")) {

            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
            tvDepartPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));

        } else if (myModel.get(0).getPaymentStatus().toUpperCase().contains("CANCELLED")) {

            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
            tvDepartPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));

        }

        // The departure date comes from the first flight info entry of the first leg.
        tvDepartDate.setText(myModel.get(0).getFlightDetails().get(0).getFlightInfo().get(0).getDepartureDate());
        tvDepartPnr.setText(myModel.get(0).getFlightDetails().get(0).getPnrCode());
        mViewFlightDetailView.setDataToWidgetDepart(false, myModel.get(0).getFlightDetails().get(0));

        // Only index 1 feeds the return widget, so a third or later leg gets baggage rows but no
        // widget.
        if(myModel.get(0).getFlightDetails().size() > 1){

            mViewFlightDetailView.setDataToWidgetArrival(false, myModel.get(0).getFlightDetails().get(1), myModel.get(0).getBookingStatus());

        }

        int adult = 0, kid = 0, infant = 0;

        int flightDetailSize = myModel.get(0).getFlightDetails().size();

        Log.e("cekFlightDetailSize", "size " + flightDetailSize);

        // Passengers are counted from the first leg only. When that list is null, no rows are
        // added and the three count views keep their layout text.
        if(myModel.get(0).getFlightDetails().get(0).getPassengers() != null){

            for (int i = 0; i < myModel.get(0).getFlightDetails().get(0).getPassengers().size(); i++) {

                // The type is matched in lower case: "dewasa" counts as adult, "anak" as child,
                // and every other value as infant. For example, types "Dewasa", "ANAK" and "Bayi"
                // give 1, 1 and 1.
                if (myModel.get(0).getFlightDetails().get(0).getPassengers().get(i).getType().toLowerCase().equals("dewasa")) {

                    adult +=1;

                } else if (myModel.get(0).getFlightDetails().get(0).getPassengers().get(i).getType().toLowerCase().equals("anak")) {

                    kid +=1;

                } else {
                    infant +=1;
                }


                TextView text = new TextView(this);
                // The numbering is 1-based, so the first row reads "1. " followed by salutation,
                // full name and the type in brackets.
                text.setText((i + 1) + ". " + myModel.get(0).getFlightDetails().get(0).getPassengers().get(i).getSalutation() + " " + myModel.get(0).getFlightDetails().get(0).getPassengers().get(i).getFullname() + " (" + myModel.get(0).getFlightDetails().get(0).getPassengers().get(i).getType()+ ")");
                text.setTextSize(14);
                text.setGravity(Gravity.LEFT);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                text.setLayoutParams(params);
                linPassanger.addView(text);

                // one baggage line per flight leg: first leg uses the departure area, later legs the return area
                for(int k=0;k<flightDetailSize;k++){
                    Log.e("cekFlightDetailSize", "size " + flightDetailSize+" k="+k);
                    TextView lugg = new TextView(this);
                    if(k>0){
                        // The i-th passenger of leg k is taken to be the same person as the i-th
                        // passenger of the first leg. For example, 2 passengers on 2 legs add 2
                        // name rows, each followed by 2 baggage rows, for 6 views in all.
                        lugg.setText("     Bagasi " + String.valueOf(myModel.get(0).getFlightDetails().get(k).getPassengers().get(i).getBaggage()) + "kg " + iataArrival);
                    }else{
                        lugg.setText("     Bagasi " + String.valueOf(myModel.get(0).getFlightDetails().get(k).getPassengers().get(i).getBaggage()) + "kg " + iataDepart);
                    }
                    lugg.setTextSize(14);
                    lugg.setGravity(Gravity.LEFT);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lugg.setLayoutParams(params2);
                    linPassanger.addView(lugg);
                }
            }

            // The counts are written only after the loop has seen every passenger in the first
            // leg.
            tvValueAdult.setText(String.valueOf(adult));
            tvValueChild.setText(String.valueOf(kid));
            tvValueInfant.setText(String.valueOf(infant));

        }

        // The buttons are live only when the booking status, lower-cased, equals this literal.
        // Each one then opens a URL from the order with ACTION_VIEW.
        if(myModel.get(0).getBookingStatus().toLowerCase().equals("e-tiket telah terbit")){

            linEticketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from myModel at click time, not when the listener is
                    // attached.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myModel.get(0).getEticket()));
                    startActivity(browserIntent);
                }
            });

            linReceiptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myModel.get(0).getInvoice()));
                    startActivity(browserIntent);
                }
            });

        } else{

            // On every other status, both buttons get the inactive background and are marked not
            // clickable, and no listener is attached here.
            linEticketButton.setBackgroundColor(getResources().getColor(R.color.calendar_inactive_month_bg));
            linEticketButton.setClickable(false);

            linReceiptButton.setBackgroundColor(getResources().getColor(R.color.calendar_inactive_month_bg));
            linReceiptButton.setClickable(false);

        }

    }
}
