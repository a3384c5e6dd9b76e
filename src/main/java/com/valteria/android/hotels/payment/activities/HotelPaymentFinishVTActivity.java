/*
 * Shows the finished-booking screen for a hotel payment. onCreate reads a PaymentSubmitDao from
 * the launch intent and three payment DAOs from SharePreferenceHelpers. It then fills the booking
 * summary, starts a countdown to the payment time limit, and picks one of four layouts, each with
 * its own instruction panels. An optional status extra replaces the countdown with a paid or
 * expired label. mCount is filled by a background count of stored PaymentItemDao rows and is read
 * by the button visibility, onBackPressed and onDestroy. Together these decide whether the confirm
 * button shows, how the back press reaches the home screen, and whether this booking is saved as a
 * new payment item.
 */
package com.valteria.android.hotels.payment.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.base.WebViewActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMHotel;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.dao.PaymentItemDao;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.views.PaymentHowToView;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitDao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HotelPaymentFinishVTActivity extends BaseActivity {

    @Bind(R.id.tv_time_countdown)
    TextView tvTimeCountdown;
    @Bind(R.id.tv_time_warning)
    TextView tvTimeWarning;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_kcp)
    TextView tvBankKcp;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.tv_account_number)
    TextView tvAccountNumber;
    @Bind(R.id.tv_amount_payment)
    TextView tvAmmountPayment;
    @Bind(R.id.et_ordernumber)
    EditText etOrderNumber;
    @Bind(R.id.et_payment_method)
    EditText etPaymentMethod;
    @Bind(R.id.et_total_payment)
    EditText etTotalPayment;
    @Bind(R.id.et_checkin_date)
    EditText etCheckinDate;
    @Bind(R.id.et_checkout_date)
    EditText etChekoutDate;
    @Bind(R.id.et_date_booking)
    EditText etBookingDate;
    @Bind(R.id.et_type_room)
    EditText etTypeRoom;
    @Bind(R.id.et_hotel_name)
    EditText etHotelName;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubTitle;

    @Bind(R.id.tv_code_bank)
    TextView tvBankCode;

    @Bind(R.id.atm_bca1)
    PaymentHowToView atmBCA1;
    @Bind(R.id.atm_bca2)
    PaymentHowToView atmBCA2;
    @Bind(R.id.atm_bca3)
    PaymentHowToView atmBCA3;
    @Bind(R.id.atm_bca4)
    PaymentHowToView atmBCA4;
    @Bind(R.id.atm_bca5)
    PaymentHowToView atmBCA5;
    @Bind(R.id.atm_bca)
    PaymentHowToView atmBCA;
    @Bind(R.id.atm_alto)
    PaymentHowToView atmAlto;
    @Bind(R.id.atm_bii)
    PaymentHowToView atmPermata;
    @Bind(R.id.atm_mandiri)
    PaymentHowToView atmMandiri;

    @Bind(R.id.lin_atm_transfer)
    LinearLayout linAtmTransfer;
    @Bind(R.id.lin_bank_name)
    LinearLayout linBankName;
    @Bind(R.id.lin_cabang)
    LinearLayout linCabang;
    @Bind(R.id.lin_ats_name)
    LinearLayout linAtsName;
    @Bind(R.id.lin_code_bank)
    LinearLayout linCodeBank;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.tv_limit_info_time_payment)
    TextView tvTimeLimitInfo;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.lin_vt_bca)
    LinearLayout linVtTransfer;
    @Bind(R.id.tv_titl_code_bank)
    TextView tvTitleCodeBank;


    /**
     * Supplies the travel type and the cumulative booking count that sendGTMData pushes.
     */
    private HotelPaymentMethodDao mMethodDao;
    /**
     * Read from preferences in onCreate and used only as JSON inside saveData.
     */
    private PaymentMethodDao mPaymentBankCode;
    /**
     * The booking shown on this screen. It is the intent extra under EXTRA_PAYMENT_CONFIRM, and
     * nearly every method reads it.
     */
    PaymentSubmitDao mPaymentConfirm;
    /**
     * The chosen payment method. Its first bank code entry and its method name pick the layout
     * branch in onCreate, and its first installment entry feeds the analytics.
     */
    private GroupPaymentDao mPaymentMethodItem;
    private static final String EXTRA_PAYMENT_CONFIRM = "paymentfix";
    private static final String EXTRA_PAYMENT_STATUS = "status";
    /**
     * The payment deadline, formatted for display in onCreate. saveData stores the same string.
     */
    private String mTimeLimit;
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    ProgressDialog progressDialog;
    /**
     * Starts at 1, not 0, so a back press before any count finishes takes the recount path. It
     * also keeps onDestroy from saving until a count has actually returned zero.
     */
    long mCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hotel_payment_confirm_vt);

        progressDialog = new ProgressDialog(this);

        // All screen setup depends on the serialized booking extra. Without it, no field is
        // filled.
        if (getIntent().getSerializableExtra(EXTRA_PAYMENT_CONFIRM) != null) {
                mPaymentConfirm = (PaymentSubmitDao) getIntent().getSerializableExtra
                        (EXTRA_PAYMENT_CONFIRM);
                // These three DAOs come from shared preferences, not from the intent. An earlier
                // payment step must have stored them.
                mPaymentBankCode = SharePreferenceHelpers.getHotelsPayment(this);
                mPaymentMethodItem = SharePreferenceHelpers.getHotelsGroupPayment(this);
                mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(this);

                tvToolbarTitle.setText(getResources().getString(R.string.finish_booking));
                tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());

                // Shows empty text instead of a null bank name. The next three lines read
                // bank_info directly.
                tvBankName.setText(mPaymentConfirm.getBank_info() != null && mPaymentConfirm
                        .getBank_info().getBank_name() == null ? "" : mPaymentConfirm
                        .getBank_info
                        ().getBank_name());
                tvBankKcp.setText(mPaymentConfirm.getBank_info().getBranch());
                tvAccountBank.setText(mPaymentConfirm.getBank_info().getA_n());
                tvAccountNumber.setText(mPaymentConfirm.getBank_info().getAcc_number());

                // getTotal_amount must be numeric text, because Double.parseDouble throws
                // otherwise. The same value is formatted again for etTotalPayment below.
                tvAmmountPayment.setText(getResources().getString(R.string.currency_amount) + " " +
                        NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble(mPaymentConfirm
                                .getTotal_amount())));

                etOrderNumber.setText(mPaymentConfirm.getOrder_code());
                etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());
                etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " "
                        + NumberHelper.formatRupiahWithoutSymbol(Double.parseDouble
                        (mPaymentConfirm.getTotal_amount())));

                tvBankCode.setText(mPaymentMethodItem.getPayment_method_title());

                // the time limit may come in either of two formats
                Date date = DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(), "dd/MM/yyyy HH:mm:ss");
                // Falls back to the second format only when the first parse returns null.
                if (date == null) {
                    date = DateHelper.dateParseToDate(mPaymentConfirm.getPayment_time_limit(), "yyyy/MM/dd HH:mm");
                }
                // The Calendar c holds the deadline. It drives both the displayed limit text and
                // the countdown length below.
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                mTimeLimit = DateHelper.dateParseToString(c.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");

                tvTimeLimit.setText(Utils.infoBankTransferDateTime(mTimeLimit));

                // Check-in and booking times arrive with hours and minutes, while check-out
                // arrives as a date only. Each gets its own input pattern, but all three share one
                // output pattern.
                etCheckinDate.setText(DateHelper.dateParseToString(mPaymentConfirm
                        .getCheckin_date(), "yyyy/MM/dd HH:mm", "EEEE, dd MMMM yyyy"));

                etBookingDate.setText(DateHelper.dateParseToString(mPaymentConfirm
                        .getBooking_time(), "yyyy/MM/dd HH:mm", "EEEE, dd MMMM yyyy"));

                etChekoutDate.setText(DateHelper.dateParseToString(mPaymentConfirm
                        .getCheckout_date(), "yyyy/MM/dd", "EEEE, dd MMMM yyyy"));

                etTypeRoom.setText(mPaymentConfirm.getRoom_name());
                etHotelName.setText(mPaymentConfirm.getHotel_name());

                Date tanggal = new Date();
                // Milliseconds left until the deadline, measured from the moment the screen is
                // created. If the deadline has already passed, this is zero or negative. The
                // countdown then finishes at once without a tick, and onFinish does nothing.
                long timeTo = c.getTimeInMillis() - tanggal.getTime();

                // Ticks once per second and rewrites tvTimeCountdown as hours:minutes:seconds.
                CountDownTimer timer = new CountDownTimer(timeTo, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Hours are the total hours and are not wrapped at 24. For example, l =
                        // 3725000 ms gives hours 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 =
                        // 5, shown as "01:02:05". l = 90000000 ms shows as "25:00:00".
                        String hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(l));
                        String minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit
                                .MILLISECONDS.toHours(l)));

                        String seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit
                                .MILLISECONDS.toMinutes(l)));
                        tvTimeCountdown.setText(hours + ":" + minutes + ":" + seconds);
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();

                // A status extra of 4, 6 or 3 stops the countdown and puts a fixed label in its
                // place. When the extra is missing, getIntExtra returns -1, so the countdown keeps
                // running.
                if (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 4 ||
                        getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 6 ||
                        getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1) == 3) {
                    timer.cancel();
                    // 4 shows the paid label in green and 3 the expired label in red. 6 uses the
                    // paid label but in red. The guard above means the default case is never
                    // reached.
                    switch (getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, -1)) {
                        case 4:
                            tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                            tvTimeCountdown.setTextColor(getResources().getColor(R.color.green));
                            break;
                        case 3:
                            tvTimeCountdown.setText(getResources().getString(R.string.lbl_expired));
                            tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                            break;
                        case 6:
                            tvTimeCountdown.setText(getResources().getString(R.string.lbl_paid));
                            tvTimeCountdown.setTextColor(getResources().getColor(R.color.red));
                            break;
                        default:
                            break;

                    }
                }

                // Chooses one of four layouts. The first test looks only at the first bank code
                // entry. The permata name test must come before the broader "virtual" test,
                // because a name containing "vt_virtual_account_permata" also contains "virtual".
                // The final else covers every remaining method.
                if (mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")) {
                    linAtmTransfer.setVisibility(View.VISIBLE);
                    linBankName.setVisibility(View.GONE);
                    linCabang.setVisibility(View.GONE);
                    linAtsName.setVisibility(View.GONE);

                    linCodeBank.setVisibility(View.VISIBLE);

                    tvAccountNumber.setText(mPaymentConfirm.getBank_info().getAcc_number());
                    tvToolbarSubTitle.setText("ATM Transfer");
                    tvBankCode.setText(mPaymentMethodItem.getBank_code().get(0).getBank_code_value());

                    // analyticName is not declared here, so this sets the screen name that the
                    // base class uses.
                    analyticName = "HotelPaymentFinishATMActivity";
                    atmListener();
                } else if (mPaymentMethodItem.getPayment_method_name().contains("vt_virtual_account_permata")) {
                    linAtmTransfer.setVisibility(View.VISIBLE);
                    linBankName.setVisibility(View.GONE);
                    linCabang.setVisibility(View.GONE);
                    linAtsName.setVisibility(View.GONE);

                    linCodeBank.setVisibility(View.VISIBLE);

                    tvAccountNumber.setText(mPaymentConfirm.getBank_info().getAcc_number());
                    tvBankCode.setText(mPaymentMethodItem.getBank_code().get(0).getBank_code_value());
                    tvTitleCodeBank.setText("Kode Bank Permata : ");
                    tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
                    analyticName = "HotelPaymentFinishVTActivity";
                    atmListener();
                } else if (mPaymentMethodItem.getPayment_method_name().contains("virtual")) {
                    linAtmTransfer.setVisibility(View.GONE);
                    linVtTransfer.setVisibility(View.VISIBLE);
                    linBankName.setVisibility(View.GONE);
                    linCabang.setVisibility(View.GONE);
                    linAtsName.setVisibility(View.GONE);

                    linCodeBank.setVisibility(View.GONE);


                    tvAccountNumber.setText(mPaymentConfirm.getBank_info().getAcc_number());
                    tvBankCode.setText(mPaymentMethodItem.getBank_code().get(0).getBank_code_value());
                    tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
                    analyticName = "HotelPaymentFinishVTActivity";
                    atmListenerBca();
                } else {
                    analyticName = "HotelPaymentFinishBankTransferActivity";
                    linAtmTransfer.setVisibility(View.GONE);
                    linBankName.setVisibility(View.VISIBLE);
                    linCabang.setVisibility(View.VISIBLE);
                    linAtsName.setVisibility(View.VISIBLE);

                    linCodeBank.setVisibility(View.GONE);

                    tvTimeLimitInfo.setVisibility(View.VISIBLE);

                    tvBankCode.setText(mPaymentMethodItem.getBank_code().get(0).getBank_code_value());

                    // Html.fromHtml makes the hotel name bold inside the thank-you text.
                    Spanned text = Html.fromHtml("Terima kasih atas reservasi anda. Proses pemesanan Anda untuk <b>" + mPaymentConfirm.getHotel_name() + "</b> telah berhasil, bukti pemesanan akan dikirimkan ke email setelah verifikasi pembayaran masuk 10 menit.");
                    tvTimeLimitInfo.setText(text);

                    atmListener();
                }

                // Sends the toolbar's up arrow through onBackPressed, so it follows the same
                // mCount rules as the system back key.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

            // Runs only for bookings without a confirmation id. It copies the member code saved
            // under "membercd" to a key equal to the order code, then clears "membercd".
            // OnClikReservation later reads the member code back under that order-code key.
            if (mPaymentConfirm.getConfirmation_id() == null) {
                String memberCode = SharePreferenceHelpers.getString(this, "membercd");
                if (!memberCode.equals("")) {
                    SharePreferenceHelpers.saveString(this, mPaymentConfirm.getOrder_code(),
                            memberCode);
                    SharePreferenceHelpers.saveString(this, "membercd", "");
                }
        }

        }

        // These run after the intent check, whether or not the extra was present. countPaymentItem
        // only starts a background count, so mCount may still be 1 when onCreate returns.
        countPaymentItem();
        sendGTMData();
        sendAppsflyerData();
    }

    /**
     * Fills the four ATM instruction panels. Each panel's text is a string resource with the
     * account number inserted by String.format.
     */
    public void atmListener() {
        atmAlto.setData(R.mipmap.alto, "ATM Alto", String.format(getResources().getString(R.string
                .atm_alto_vt_permata), mPaymentConfirm.getBank_info().getAcc_number()));
        // Each panel works like an accordion: a tap first closes any open panel in the group, then
        // opens the tapped one, so at most one stays expanded.
        atmAlto.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmAlto.setVisibilityContent(true);
            }
        });

        atmMandiri.setData(R.mipmap.atmbersama, "ATM Mandiri/ATM Bersama", String.format
                (getResources().getString(R.string.atm_mandiri_vt_permata), mPaymentConfirm
                        .getBank_info().getAcc_number()));
        atmMandiri.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmMandiri.setVisibilityContent(true);
            }
        });

        atmPermata.setData(R.mipmap.va_permata, "ATM Permata", String.format(getResources()
                .getString(R.string.howto_permata), mPaymentConfirm.getBank_info().getAcc_number
                ()));
        atmPermata.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmPermata.setVisibilityContent(true);
            }
        });

        atmBCA.setData(R.mipmap.prima, "ATM BCA/Prima", String.format
                (getResources().getString(R.string.atm_bca_vt_permata), mPaymentConfirm
                        .getBank_info().getAcc_number()));
        atmBCA.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtm();
                atmBCA.setVisibilityContent(true);
            }
        });
    }

    /**
     * Closes the four panels used by atmListener. It leaves the atmBCA1 to atmBCA5 panels alone.
     */
    public void collapseAllAtm() {
        if (atmAlto.isExpand()) {
            atmAlto.setVisibilityContent(false);
        }
        if (atmMandiri.isExpand()) {
            atmMandiri.setVisibilityContent(false);
        }
        if (atmPermata.isExpand()) {
            atmPermata.setVisibilityContent(false);
        }
        if (atmBCA.isExpand()) {
            atmBCA.setVisibilityContent(false);
        }
    }

    /**
     * Works like atmListener, but for the five panels in linVtTransfer. Each one gets its own
     * icon, title and instruction resource.
     */
    public void atmListenerBca() {
        atmBCA1.setData(R.mipmap.ic_bca_icon_6, "ATM/ANT/SETAR-Setor Tarik", String.format
                (getResources().getString(R.string.howto_vbca_setor), mPaymentConfirm
                        .getBank_info().getAcc_number()));

        atmBCA1.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA1.setVisibilityContent(true);
            }
        });

        atmBCA2.setData(R.mipmap.ic_bca_icon_2, "KlikBCA Individu (Full Site dan versi Smartphone)",
                String.format(getResources()
                        .getString(R.string.howto_vbca_klik), mPaymentConfirm.getBank_info()
                        .getAcc_number()));
        atmBCA2.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA2.setVisibilityContent(true);
            }
        });

        atmBCA3.setData(R.mipmap.ic_bca_icon_3, "KlikBCA Bisnis", String.format(getResources()
                .getString(R.string.howto_vbca_bisnis), mPaymentConfirm
                .getBank_info().getAcc_number()));

        atmBCA3.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA3.setVisibilityContent(true);
            }
        });

        atmBCA4.setData(R.mipmap.ic_bca_icon_7, "m-BCA (BCA Mobile)", String.format(getResources
                ().getString(R.string.howto_vbca_mobile), mPaymentConfirm.getBank_info()
                .getAcc_number()));
        atmBCA4.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA4.setVisibilityContent(true);
            }
        });

        atmBCA5.setData(R.mipmap.ic_bca_icon_5, "m-BCA (STK)", String.format(getResources()
                .getString(R.string.howto_vbca_stk), mPaymentConfirm
                .getBank_info().getAcc_number()));

        atmBCA5.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseAllAtmBca();
                atmBCA5.setVisibilityContent(true);
            }
        });
    }

    /**
     * Closes the five panels set up by atmListenerBca.
     */
    public void collapseAllAtmBca() {
        if (atmBCA1.isExpand()) {
            atmBCA1.setVisibilityContent(false);
        }
        if (atmBCA2.isExpand()) {
            atmBCA2.setVisibilityContent(false);
        }
        if (atmBCA3.isExpand()) {
            atmBCA3.setVisibilityContent(false);
        }
        if (atmBCA4.isExpand()) {
            atmBCA4.setVisibilityContent(false);
        }
        if (atmBCA5.isExpand()) {
            atmBCA5.setVisibilityContent(false);
        }
    }


    /**
     * Bound to the same button as OnClikReservation. The binder calls this one first on each tap.
     */
    @OnClick(R.id.btn_confirm)
    public void OnClickButtonConfirm() {

    }

    /**
     * Launches the screen without a status, so getIntExtra returns -1 and the countdown keeps
     * running.
     */
    public static void startThisActivity(Context context, PaymentSubmitDao data) {
        Intent intent = new Intent(context, HotelPaymentFinishVTActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, data);
        context.startActivity(intent);
    }

    /**
     * Passes a status that onCreate checks against 4, 6 and 3 to replace the countdown with a
     * label.
     */
    public static void startThisActivity(Context context, PaymentSubmitDao data, int status) {
        Intent intent = new Intent(context, HotelPaymentFinishVTActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRM, data);
        intent.putExtra(EXTRA_PAYMENT_STATUS, status);
        context.startActivity(intent);
    }

    /**
     * When the last count found no stored payment items, this asks before going home. Otherwise it
     * recounts first, because mCount may still be its starting value or out of date.
     */
    @Override
    public void onBackPressed() {
        if (mCount == 0) {
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.go_to_home),
                    HotelPaymentFinishVTActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    MainActivity.startThisClearTopActivity(HotelPaymentFinishVTActivity.this);
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        } else {
            // The recount decides between a dialog and going straight home once it finishes.
            countPaymentItemLoading();
        }
    }

    /**
     * Opens a web page for checking the reservation. The link depends on whether the booking has a
     * confirmation id.
     */
    @OnClick(R.id.btn_confirm)
    public void OnClikReservation() {
        String url;
        String param;

        // Without a confirmation id, the query sends the order code and the member code that
        // onCreate stored under the order code. With one, it sends the confirmation id and the
        // order code. Both add isApp=1.
        if (mPaymentConfirm.getConfirmation_id() == null) {
            url = "https://www.travel-booking.example/uo/uop5100/uow5102init.do";
            param = "rsvNo" + "=" + mPaymentConfirm.getOrder_code() + "&"
                    + "memberCdParam" + "=" + SharePreferenceHelpers.getString
                    (HotelPaymentFinishVTActivity.this, mPaymentConfirm.getOrder_code())
                    + "&" + "isApp" + "=1";
        } else {
            url = "https://www.travel-booking.example/uo/uop5300/uow5302init.do";
            param = "oneshotId" + "=" + mPaymentConfirm.getConfirmation_id() + "&"
                    + "rsvNo" + "=" + mPaymentConfirm.getOrder_code() + "&"
                    + "isApp" + "=1";
        }

        // The parameters are joined onto the URL as they are, after a "?".
        WebViewActivity.startActivity(this, getResources().getString(R.string.check_reservation),
                url + "?" + param);
    }

    /**
     * Counts stored payment items off the main thread, then either asks before going home or goes
     * home at once.
     */
    public void countPaymentItemLoading() {
        new AsyncTask<Void, Void, Long>() {
            @Override
            protected Long doInBackground(Void... voids) {
                // Sets mCount to 0 before the query. If getCount throws, the count stays 0 and is
                // treated like an empty store.
                mCount = 0;
                Log.e("MCount", String.valueOf(mCount));
                try {
                    mCount = PaymentItemDao.getCount();
                } catch (Exception e) {
                    Log.d("countData : ", e.getMessage());
                }
                Log.e("MCount2", String.valueOf(mCount));

                return mCount;
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
                // A count above zero shows a confirm dialog with its own message. A count of zero
                // goes straight to MainActivity and ends this screen.
                if (mCount > 0) {
                    AlertDialogHelpers.showDialogClose(getResources().getString(R.string.back_main_page), HotelPaymentFinishVTActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MainActivity.startThisClearTopActivity(HotelPaymentFinishVTActivity.this);
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                } else {
                    MainActivity.startThisClearTopActivity(HotelPaymentFinishVTActivity.this);
                    finish();
                }
            }

        }.execute();
    }

    /**
     * The count run at creation. A count above zero hides the confirm button; zero, including a
     * failed count, shows it. The same mCount later decides whether onDestroy saves.
     */
    public void countPaymentItem() {
        new AsyncTask<Void, Void, Long>() {
            @Override
            protected Long doInBackground(Void... voids) {
                mCount = 0;
                Log.e("MCount", String.valueOf(mCount));
                try {
                    mCount = PaymentItemDao.getCount();
                } catch (Exception e) {
                    Log.d("countData : ", e.getMessage());
                }
                Log.e("MCount2", String.valueOf(mCount));

                return mCount;
            }

            @Override
            protected void onPostExecute(Long aLong) {
                super.onPostExecute(aLong);
                if (mCount > 0) {
                    visibleButton(View.GONE);
                } else {
                    visibleButton(View.VISIBLE);
                }
            }
        }.execute();
    }

    /**
     * Posts the change to the UI thread, so callers on any thread can use it.
     */
    final void visibleButton(final int visible) {
        runOnUiThread(new Runnable() {
            public void run() {
                btnConfirm.setVisibility(visible);
            }
        });
    }

    /**
     * Saves this booking only when the last count found no stored items. With the starting value
     * of 1, nothing is saved.
     */
    @Override
    protected void onDestroy() {
        if (mCount == 0) {
            saveData();
        }
        super.onDestroy();
    }

    /**
     * Builds one PaymentItemDao from the booking and the payment DAOs and stores it. The booking
     * and both payment DAOs are kept as Gson JSON strings, and type, status and paymentType are
     * fixed numbers.
     */
    private void saveData() {
        Gson gson = new Gson();
        PaymentItemDao paymentItemDao = new PaymentItemDao();

        paymentItemDao.setOrderid(mPaymentConfirm.getOrder_code());
        paymentItemDao.setType(1);
        paymentItemDao.setStatus(1);
        paymentItemDao.setFrom_booking(mPaymentConfirm.getCheckin_date());
        paymentItemDao.setTo_booking(mPaymentConfirm.getCheckout_date());
        paymentItemDao.setTitle(mPaymentConfirm.getHotel_name());
        paymentItemDao.setBankname(mPaymentMethodItem.getPayment_method_title());
        paymentItemDao.setBankdescription(mPaymentMethodItem.getPayment_method_title());
        paymentItemDao.setBank_code(mPaymentMethodItem.getIcon());
        paymentItemDao.setBookReview(gson.toJson(mPaymentConfirm));
        paymentItemDao.setPamentBankCode(gson.toJson(mPaymentBankCode));
        paymentItemDao.setMethodItem(gson.toJson(mPaymentMethodItem));
        paymentItemDao.setPaymentType(3);
        paymentItemDao.setTimelimit(mTimeLimit);
        // The app code comes from the hotel parameters in preferences, not from the booking.
        paymentItemDao.setAppcd(SharePreferenceHelpers.getHotelsParams(this).getApp_cd());

        paymentItemDao.save();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Picks a screen name using only the first bank code test. This can differ from the
     * analyticName chosen in onCreate, where permata and other virtual methods get a different
     * name. Installment data comes from the first installment entry.
     */
    private void sendGTMData() {
        String name;

        Log.e("cekGTM", "sent");

        if (mPaymentMethodItem.getBank_code().get(0).getBank_code_value().equals("016")) {
            name = "HotelPaymentFinishATMActivity";
        } else {
            name = "HotelPaymentFinishBankTransferActivity";
        }

        GtmHelper.sendGTMDataHotel(this, name,
                mPaymentConfirm.getTotal_amount(),
                mPaymentConfirm.getOrder_code(),
                mPaymentMethodItem.getPayment_method_name(),
                mPaymentMethodItem.getInstallment().get(0).getHandling_fee(),
                mPaymentMethodItem.getInstallment().get(0).getDiscount_amount());

        SendGTMHotel gtmHotel = SendGTMHotel.thisClass(this);
        gtmHotel.orderID = mPaymentConfirm.getOrder_code();

        GtmHelper.pushToEcommerce(this, name, GtmHelper.mapsOf(gtmHotel));

        // Pushes the stored cumulative booking count plus one. For example, "4" becomes "5". If
        // the value is not an integer, or reading it throws, "1" is sent instead.
        try {
            int bookingCount = Integer.valueOf(mMethodDao.getHotelBookingCum()) + 1;
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), String.valueOf(bookingCount));
        } catch (Exception e) {
            GtmHelper.pushTripTypeFinish(this, mMethodDao.getTravelType(), "1");
        }

        GtmHelper.onPurchaseCompletedHotel(this, gtmHotel);
    }

    /**
     * Send data to Appsflyer about the purchase of this particular activity
     */
    private void sendAppsflyerData() {
        // totalPrice and idHotel come from SendGTMHotel, not from mPaymentConfirm. Only the
        // receipt id uses the order code.
        SendGTMHotel gtmHotel = SendGTMHotel.thisClass(this);

        Map<String, Object> eventValue = new HashMap<String, Object>();

        eventValue.put(AFInAppEventParameterName.RECEIPT_ID, mPaymentConfirm.getOrder_code());
        eventValue.put(AFInAppEventParameterName.CURRENCY, "IDR");

        // Reports one purchased item with quantity 1. Revenue and price both take the same total.
        Map[] allItemsPurchased = new Map[1];
        Map<String, Object> itemPurchased = new HashMap<String, Object>();
        itemPurchased.put(AFInAppEventParameterName.REVENUE, gtmHotel.totalPrice);
        itemPurchased.put(AFInAppEventParameterName.PRICE, gtmHotel.totalPrice);
        itemPurchased.put(AFInAppEventParameterName.CONTENT_ID, gtmHotel.idHotel);
        itemPurchased.put(AFInAppEventParameterName.QUANTITY, 1);
        allItemsPurchased[0] = itemPurchased;
        eventValue.put("product", allItemsPurchased);

        // Logs a standard purchase event. The item list sits under the custom "product" key.
        AppsFlyerLib.getInstance().logEvent(this, AFInAppEventType.PURCHASE, eventValue);
    }
}
