/*
 * Shows the details of one train booking from the order history. onCreate sets the layout, reads
 * the saved login information and the order code from the launching intent, then calls
 * callDetailApi, which starts the progress view and requests the booking with the login token. The
 * shared listener either converts the response data into myModel and lets initDataFromApi fill the
 * screen, or shows the error message in a dialog. Either way it stops the progress view. The first
 * detail entry fills the outbound section, and a second entry, if present, fills the return
 * section.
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
import com.valteria.android.history.model.HistoryDetailTrainModel;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.ssohistoryhotel.dao.SsoHistoryDao;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryTrainDetail extends BaseActivity {

    /**
     * Started in callDetailApi and stopped in both listener callbacks, so it spins only while a
     * request is outstanding.
     */
    @Bind(R.id.v_progress)
    MyProgressView progressView;

    @Bind(R.id.tv_ordernumber)
    TextView tvOrderNumber;

    @Bind(R.id.tv_guest_name)
    TextView tvGuestName;

    @Bind(R.id.tv_order_date)
    TextView tvOrderDate;

    @Bind(R.id.tv_payment_method)
    TextView tv_payment_method;

    @Bind(R.id.tv_payment_status)
    TextView tvPaymentStatus;

    @Bind(R.id.tv_depart_date)
    TextView tvDepartDate;

    @Bind(R.id.tv_train_name_depart)
    TextView tvTrainNameDepart;

    @Bind(R.id.tv_payment_status_depart)
    TextView tvPaymentStatusDepart;

    @Bind(R.id.tv_train_class_depart)
    TextView tvTrainClassDepart;

    @Bind(R.id.tv_station_from_depart)
    TextView tvStationFromDepart;

    @Bind(R.id.tv_station_to_depart)
    TextView tvStationToDepart;

    @Bind(R.id.tv_to_city_depart)
    TextView tvtoCityDepart;

    @Bind(R.id.tv_to_time_depart)
    TextView tvToTimeDepart;

    @Bind(R.id.tv_from_time_depart)
    TextView tvFromTimeDepart;

    /**
     * Container for the whole return-leg section. It is hidden when the booking has only one
     * detail entry.
     */
    @Bind(R.id.lin_roundtrip)
    LinearLayout linRoundTrip;

    @Bind(R.id.tv_home_date)
    TextView tvHomeDate;

    @Bind(R.id.tv_payment_status_home)
    TextView tvPaymentStatusHome;

    @Bind(R.id.tv_train_name_home)
    TextView tvTrainNameHome;

    @Bind(R.id.tv_train_class_home)
    TextView tvTrainClassHome;

    @Bind(R.id.tv_station_from_home)
    TextView tvStationFromHome;

    @Bind(R.id.tv_from_city_home)
    TextView tvFromCityHome;

    @Bind(R.id.tv_from_time_home)
    TextView tvFromTimeHome;

    @Bind(R.id.tv_station_to_home)
    TextView tvStationToHome;

    @Bind(R.id.tv_to_city_home)
    TextView tvToCityHome;

    @Bind(R.id.tv_to_time_home)
    TextView tvToTimeHome;

    @Bind(R.id.tv_depart_pnr)
    TextView tvDepartPnr;

    @Bind(R.id.tv_home_pnr)
    TextView tvHomePnr;

    @Bind(R.id.tv_valuesDewasa)
    TextView tvValuesDewasa;

    @Bind(R.id.tv_valuesBayi)
    TextView tvValuesBayi;

    /**
     * One TextView per passenger of the first detail entry is appended here. It is never cleared,
     * so filling the screen twice would list passengers twice.
     */
    @Bind(R.id.lin_passenger)
    LinearLayout linPassanger;

    /**
     * Opens the ticket download only when the payment status is "issued". Otherwise it is greyed
     * out and made non-clickable.
     */
    @Bind(R.id.layout_eTicket)
    LinearLayout linEticket;

    /**
     * Taken from the intent extra. It is sent as the request key and shown unchanged as the order
     * number, so it is null if the extra is missing.
     */
    String orderCode;

    /**
     * Starts as an empty model and is replaced only when the success response parses. A failed
     * parse keeps this earlier value.
     */
    public HistoryDetailTrainModel myModel = new HistoryDetailTrainModel();

    /**
     * Replaced in onCreate by the stored login information. Its token authorizes the detail
     * request.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history_train_detail_pending);
        getSupportActionBar().setTitle(getResources().getString(R.string.tite_history_payment));
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(this);
        orderCode = getIntent().getStringExtra("EXTRA_ORDERCODE");
        analyticName = "BookingHistoryTrainDetailScreen";
        // The request runs last because callDetailApi uses progressView, orderCode and
        // loginInfoModel, all of which must be set up first.
        callDetailApi();
    }

    /**
     * Returns immediately. The result arrives later in listener, which also ends the progress
     * started here.
     */
    private void callDetailApi() {
        progressView.startProgress();
        ValteRiaApi.SSO_HISTORY_TRAIN_DETAIL_API.callApi(this, orderCode, listener, loginInfoModel.getToken());
    }

    /**
     * Created as a field initializer, so it already exists when onCreate passes it to the request.
     */
    BaseApi.ApiListener<SsoHistoryDao> listener = new BaseApi.ApiListener<SsoHistoryDao>() {
        @Override
        public void onApiSuccess(SsoHistoryDao result, String rawJson) {
            Log.e("cekHistory", " raw " + rawJson);
            // The status must equal "success" exactly, case included. Any other value, such as
            // "Success", takes the error branch.
            if (result.getStatus().equals("success")) {
                Gson convert = new Gson();

                try {
                    // The untyped data object is written to JSON with Gson and read back as
                    // HistoryDetailTrainModel. This round trip turns a generic structure into the
                    // typed model. Any exception is only logged.
                    JSONObject json = new JSONObject(convert.toJson(result.getData()));
                    Type listType = new TypeToken<HistoryDetailTrainModel>() {
                    }.getType();
                    myModel = convert.fromJson(json.toString(), listType);
                } catch (Exception e) {
                    Log.e("cekHistory2", e.toString());
                }

                // Runs even when the conversion above threw, in which case the screen is filled
                // from the previous myModel.
                initDataFromApi();
            } else {
                Gson convert = new Gson();

                String msg = "";
                try {
                    // The error object is serialized and its "message" key is read. If the key is
                    // absent, JSONException leaves msg as "" and the dialog shows an empty
                    // message.
                    msg = new JSONObject(convert.toJson(result.getError())).getString("message");
                } catch (JSONException e) {
                    // no message in the error; show an empty one
                }

                AlertDialogHelpers.showDialogCloseLogin(msg, "OK", HistoryTrainDetail.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
            // Placed after both branches, so the spinner stops whether the response succeeded or
            // reported an error.
            progressView.stopAndGone();
        }

        @Override
        public void onApiError(String errorMessage) {
            // A transport-level failure is only logged. No dialog appears, and the views keep
            // their layout defaults.
            Log.e("cekHistory2", " err " + errorMessage);
            progressView.stopAndGone();
        }
    };

    /**
     * Requires myModel to hold at least one detail entry. Index 0 is always the outbound leg and
     * index 1, when present, is the return leg.
     */
    public void initDataFromApi() {
        Log.e("cekTrain", "my =" + myModel.getCon_email());
        tvOrderNumber.setText(orderCode);
        tvGuestName.setText(myModel.getCon_fullname());
        tvOrderDate.setText(myModel.getCreated());
        tv_payment_method.setText(myModel.getPayment_type());
        tvPaymentStatus.setText(myModel.getPayment_status());
        tvPaymentStatusDepart.setText((myModel.getDetail().get(0)).getBooking_message());
        // The status is upper-cased before comparing and the first match wins. For example,
        // "Cancelled by user" becomes "CANCELLED BY USER", fails the three exact checks and the
        // PENDING check, then matches contains("CANCEL") and gets the payment_cancel color. A
        // status that matches nothing keeps the layout's default color.
        if (myModel.getPayment_status().toUpperCase().equals("EXPIRED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
            tvPaymentStatusDepart.setTextColor(getResources().getColor(R.color.payment_cancel));
        } else if (myModel.getPayment_status().toUpperCase().equals("CONFIRMED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
            tvPaymentStatusDepart.setTextColor(getResources().getColor(R.color.green));
        } else if (myModel.getPayment_status().toUpperCase().equals("ISSUED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.green));
            tvPaymentStatusDepart.setTextColor(getResources().getColor(R.color.green));
        } else if (myModel.getPayment_status().toUpperCase().equals("PENDING")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.orange));
            tvPaymentStatusDepart.setTextColor(getResources().getColor(R.color.orange));
        } else if (myModel.getPayment_status().toUpperCase().contains("CANCEL")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
            tvPaymentStatusDepart.setTextColor(getResources().getColor(R.color.payment_cancel));
        } else if (myModel.getPayment_status().toUpperCase().contains("CANCELLED")) {
            tvPaymentStatus.setTextColor(getResources().getColor(R.color.payment_cancel));
            tvPaymentStatusDepart.setTextColor(getResources().getColor(R.color.payment_cancel));
        }

        tvDepartDate.setText((myModel.getDetail().get(0)).getDep_date());
        tvTrainNameDepart.setText((myModel.getDetail().get(0)).getTrain_name());
        tvTrainClassDepart.setText((myModel.getDetail().get(0)).getMain_class());
        // The station names get a "St. " prefix here, so the model values are expected to be bare
        // names.
        tvStationFromDepart.setText("St. " + (myModel.getDetail().get(0)).getDep_station_name());
        tvStationToDepart.setText("St. " + (myModel.getDetail().get(0)).getArv_station_name());
        tvtoCityDepart.setText((myModel.getDetail().get(0)).getArv_area());
        tvToTimeDepart.setText((myModel.getDetail().get(0)).getArv_date());
        // The outbound departure time shows the same dep_date value as the outbound date field.
        tvFromTimeDepart.setText((myModel.getDetail().get(0)).getDep_date());
        tvDepartPnr.setText((myModel.getDetail().get(0)).getBook_code());

        // The check is case-insensitive through lower-casing. The URL from getDownload is read
        // when the view is clicked, not when the listener is set.
        if (myModel.getPayment_status().toLowerCase().equals("issued")) {


            linEticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myModel.getDownload()));
                    startActivity(browserIntent);
                }
            });
        } else {
            linEticket.setBackgroundColor(getResources().getColor(R.color.calendar_inactive_month_bg));
            linEticket.setClickable(false);
        }

        Log.e("cekSize", myModel.getDetail().size() + "aa");
        // Only a second detail entry counts as a return trip. Extra entries beyond index 1 are not
        // shown.
        if (myModel.getDetail().size() > 1) {
            tvHomeDate.setText((myModel.getDetail().get(1)).getDep_date());
            tvTrainNameHome.setText((myModel.getDetail().get(1)).getTrain_name());
            tvPaymentStatusHome.setText((myModel.getDetail().get(1)).getBooking_message());
            tvTrainClassHome.setText((myModel.getDetail().get(1)).getMain_class());
            tvStationFromHome.setText("St. " + (myModel.getDetail().get(1)).getDep_station_name());
            tvStationToHome.setText("St. " + (myModel.getDetail().get(1)).getArv_station_name());
            tvToCityHome.setText((myModel.getDetail().get(1)).getArv_area());
            tvToTimeHome.setText((myModel.getDetail().get(1)).getArv_date());
            tvFromTimeHome.setText((myModel.getDetail().get(1)).getDep_date());
            tvHomePnr.setText((myModel.getDetail().get(1)).getBook_code());

        } else {

            // GONE removes the return section from layout entirely instead of leaving blank space.
            linRoundTrip.setVisibility(View.GONE);
        }

        // Only passengers of the first detail entry are counted. A type equal to "dewasa" in any
        // case counts as adult and every other type counts as kid. For example, types "Dewasa",
        // "Bayi" and "DEWASA" give adult=2 and kid=1.
        int adult = 0, kid = 0;
        if (myModel.getDetail().get(0).getPassenger() != null) {

            for (int i = 0; i < myModel.getDetail().get(0).getPassenger().size(); i++) {
                if (myModel.getDetail().get(0).getPassenger().get(i).getType().toLowerCase().equals("dewasa")) {
                    adult += 1;
                } else {
                    kid += 1;
                }

                TextView text = new TextView(this);
                // Each row reads "n. salutation name(type)", numbered from 1, with no space before
                // the parenthesis.
                text.setText((i + 1) + ". " + myModel.getDetail().get(0).getPassenger().get(i).getSalutation()
                        + " " + myModel.getDetail().get(0).getPassenger().get(i).getName()
                        + "(" + myModel.getDetail().get(0).getPassenger().get(i).getType() + ")");
                text.setTextSize(12);
                text.setGravity(Gravity.LEFT);
                // Full width and wrap height, so each passenger row stacks vertically inside
                // linPassanger.
                text.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                linPassanger.addView(text);

            }
            // Both counts are written only when the passenger list exists. With a null list these
            // views keep their layout text.
            tvValuesDewasa.setText(String.valueOf(adult));
            tvValuesBayi.setText(String.valueOf(kid));
        }
    }
}
