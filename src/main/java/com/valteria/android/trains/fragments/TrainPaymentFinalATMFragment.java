/*
 * Shows the final bank or ATM transfer screen for a train booking: the amount due, order number,
 * destination account, a countdown to the payment deadline and expandable how-to panels. main
 * reads the chosen payment method and bank from the hosting TrainOrderActivity and the transfer
 * result from the fragment arguments. It then fills the bound views, starts the countdown and
 * finally sets up the panels through atmListener. The bank code value ('016', '013', '014' with
 * method code 1500, or anything else) picks the layout, and the same checks recur in atmListener,
 * collapseAllAtm and sendGTM, so they must change together. Timing out offers a booking cancel
 * that returns to MainActivity, while the confirm button opens TrainPaymentConfirmBankActivity.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMHotel;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.payment.views.PaymentHowToView;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.activities.TrainPaymentConfirmBankActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.book.dao.BookCancelDao;
import com.valteria.apis.train.book.dao.BookCancelParam;
import com.valteria.apis.train.paymentconfirm.dao.PaymentConfirmParam;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TrainPaymentFinalATMFragment extends BaseFragment {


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
    @Bind(R.id.tv_code_bank)
    TextView tvBankCode;
    @Bind(R.id.tv_titl_code_bank)
    TextView tvTitleCodeBank;
    @Bind(R.id.atm_bca)
    PaymentHowToView atmBCA;
    @Bind(R.id.atm_alto)
    PaymentHowToView atmAlto;
    @Bind(R.id.atm_bii)
    PaymentHowToView atmBii;
    @Bind(R.id.atm_permata)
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
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * The bank picked in the hosting activity. Its code value drives every layout, panel and
     * analytics branch in this class.
     */
    private PaymentMethodBankCode mPaymentBankCode;
    private PaymentMethodItem mPaymentMethodItem;
    /**
     * The transfer result passed in through the arguments. It supplies the amounts, order number,
     * account number and expiry used throughout.
     */
    private PaymentTransDao mPaymentConfirm;
    /**
     * Set in main by casting the host, so any host other than TrainOrderActivity fails there with
     * a ClassCastException.
     */
    TrainOrderActivity activity;
    /**
     * Keeps its initial value when neither branch in sendGTM matches, and is pushed as the screen
     * name regardless.
     */
    private String analyticName = "";
    /**
     * Held as a field so onTick can cancel the timer from inside its own callback.
     */
    private CountDownTimer countDownTimer = null;
    private static final String EXTRA_PAYMENT_TRANS = "bank_trans";

    /**
     * Created in setProgressDialog only on the timeout-cancel path, and dismissed by both outcomes
     * of bookCancelListener.
     */
    private ProgressDialog progressDialog;

    /**
     * The transfer result travels as a Serializable in the arguments, so it is restored with the
     * fragment. main reads it back under the same key.
     */
    public static TrainPaymentFinalATMFragment newInstance(PaymentTransDao paymentTransDao) {
        TrainPaymentFinalATMFragment frag = new TrainPaymentFinalATMFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PAYMENT_TRANS, paymentTransDao);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls read mPaymentBankCode, activity and mPaymentConfirm, which main assigns, so
        // main must have run before this point.
        sendGTM();
        sendAppsflyerData();
    }



    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (TrainOrderActivity) getActivity();
        mPaymentMethodItem = activity.paymentMethod;
        mPaymentBankCode = activity.paymentBank;
        mPaymentConfirm = (PaymentTransDao) getArguments().getSerializable(EXTRA_PAYMENT_TRANS);

        // Bank name, branch, account holder and account number come from the bank's description
        // and are shown as given.
        tvBankName.setText(mPaymentBankCode.getBank_description().getBank_name());
        tvBankKcp.setText(mPaymentBankCode.getBank_description().getBranch_name());
        tvAccountBank.setText(mPaymentBankCode.getBank_description().getAccount_name());
        tvAccountNumber.setText(mPaymentBankCode.getBank_description().getAccount_number());

        // The amount due is the round-trip total when a return journey is selected, otherwise the
        // one-way balance, plus the handling fee minus the voucher. For example, 300000 + 7500 -
        // "10000" gives 297500. A voucher_amount that is null or non-numeric makes
        // Integer.parseInt throw.
        if (activity.selectedReturn != null) {
            tvAmmountPayment.setText(getResources().getString(R.string.currency_amount) + " "
                    + NumberHelper.formatRupiahWithoutSymbol((mPaymentConfirm.getData().getTotal_book_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        }else {
            tvAmmountPayment.setText(getResources().getString(R.string.currency_amount) + " "
                    + NumberHelper.formatRupiahWithoutSymbol((mPaymentConfirm.getData().getBook_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        }
        etOrderNumber.setText(mPaymentConfirm.getData().getOrder_number());

        // Overwrites the shared payment method's title, which is held by the activity, so the new
        // title stays visible wherever else that object is shown.
        if (mPaymentBankCode.getBank_code_value().equals("016") || mPaymentBankCode.getBank_code_value().equals("013")) {
            mPaymentMethodItem.setPayment_method_title("ATM Transfer");
        } else if (mPaymentBankCode.getBank_code_value().equals("014")) {
            // For '014' the title changes only when the method code is 1500. Otherwise the
            // existing title is kept.
            if (activity.paymentMethod.getPayment_method_code() == 1500)
                mPaymentMethodItem.setPayment_method_title("Virtual Account BCA");
        }
        etPaymentMethod.setText(mPaymentMethodItem.getPayment_method_title());

        // Uses the same formula as the amount text above, so the two figures always agree.
        if (activity.selectedReturn != null) {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " "
                    + NumberHelper.formatRupiahWithoutSymbol((mPaymentConfirm.getData().getTotal_book_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        }else {
            etTotalPayment.setText(getResources().getString(R.string.currency_amount) + " "
                    + NumberHelper.formatRupiahWithoutSymbol((mPaymentConfirm.getData().getBook_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount())));
        }

        tvBankCode.setText(mPaymentBankCode.getBank_code_value());
        //countdown time
        String timeExpiredPayment;
        // Without a server count, the fallback text is used. Splitting it on spaces gives four
        // parts, with hours at index 0 and minutes at index 2.
        if (mPaymentConfirm.getData().getExpired_date_count()!=null){
            timeExpiredPayment = mPaymentConfirm.getData().getExpired_date_count();
        }else{
            timeExpiredPayment = "0 jam 50 menit";
        }
        // For "0 jam 50 menit" the split yields ["0","jam","50","menit"], giving 0 hours and 50
        // minutes. A text with fewer than three parts, or non-numeric parts, throws here.
        String arrTimeExpired[] = timeExpiredPayment.split(" ");
        Calendar targetCalendar = Calendar.getInstance();
        if (arrTimeExpired.length > 0) {
            targetCalendar.add(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0]));
            targetCalendar.add(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[2]));
        }
        // setTime sets the calendar outright to the expiry parsed as dd/MM/yyyy HH:mm:ss. That
        // instant is the deadline both displayed and counted down to.
        targetCalendar.setTime(DateHelper.dateParseToDate(mPaymentConfirm.getData().getExpired_date(), "dd/MM/yyyy HH:mm:ss"));
        tvTimeLimit.setText(Utils.infoBankTransferDateTime(DateHelper.dateParseToString(targetCalendar.getTime(), "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")));

        // The remaining time in milliseconds. A value of zero or less makes start() call onFinish
        // immediately instead of ticking.
        long diffTime = targetCalendar.getTimeInMillis() - new Date().getTime();
        countDownTimer = new CountDownTimer(diffTime, 1000) {
            public void onTick(long millisUntilFinished) {

                // Splits the remaining time into hours, minutes and seconds. For 3,725,000 ms:
                // hours 1, minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, shown as "01:02:05".
                // Hours are not capped at 24.
                String stringHours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                String stringMinutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                String stringSeconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                // When writing to the view throws, the timer is cancelled so no further ticks
                // touch that view.
                try {
                    tvTimeCountdown.setText(stringHours + ":" + stringMinutes + ":" + stringSeconds);
                } catch (Exception e) {
                    countDownTimer.cancel();
                }
            }

            // On timeout, the positive button cancels the booking and shows a blocking progress
            // dialog. The negative button does nothing and leaves the user on this screen with the
            // timer ended.
            public void onFinish() {
                AlertDialogHelpers.showDialogClose("Maaf, waktu Anda telah habis"
                        , "OK"
                        , ""
                        , getActivity()
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                setProgressDialog();
                                progressDialog.show();
                                BookCancelParam params = new BookCancelParam();

                                // The order code comes from the two-way submission when present,
                                // otherwise from the one-way one. When both are null, order_code
                                // is left unset.
                                if (activity.bookSubmitTwoWay != null) {
                                    params.order_code = activity.bookSubmitTwoWay.getOrder_number();
                                } else if (activity.bookSubmit != null ) {
                                    params.order_code = activity.bookSubmit.getOrder_number();
                                }

                                // The outcome arrives in bookCancelListener, which dismisses the
                                // dialog and navigates away.
                                ValteRiaApi.TRAIN_BOOK_CANCEL_API.callApi(getActivity(), params, bookCancelListener);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
            }
        };

        countDownTimer.start();

        // set view
        if (mPaymentBankCode.getBank_code_value().equals("016")) {
            linAtmTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.VISIBLE);
            tvAccountNumber.setText(mPaymentConfirm.getData().getAcc_number());
            btnConfirm.setVisibility(View.GONE);
        } else if (mPaymentBankCode.getBank_code_value().equals("013")) {
            linAtmTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.VISIBLE);
            // For '013' the code row's title and value are set explicitly rather than relying on
            // the earlier tvBankCode text.
            tvTitleCodeBank.setText("Kode Bank Permata");
            tvBankCode.setText("013");
            tvAccountNumber.setText(mPaymentConfirm.getData().getAcc_number());
            btnConfirm.setVisibility(View.GONE);
        } else if (mPaymentBankCode.getBank_code_value().equals("014")
                && activity.paymentMethod.getPayment_method_code() == 1500) {
            // '014' with method 1500 uses the same layout but also hides the bank-code row.
            linAtmTransfer.setVisibility(View.VISIBLE);
            linBankName.setVisibility(View.GONE);
            linCabang.setVisibility(View.GONE);
            linAtsName.setVisibility(View.GONE);
            linCodeBank.setVisibility(View.GONE);
            tvAccountNumber.setText(mPaymentConfirm.getData().getAcc_number());
            btnConfirm.setVisibility(View.GONE);
        } else {
            // Any other bank shows the plain account details and the confirm button, which leads
            // to OnClickConfirm.
            linAtmTransfer.setVisibility(View.GONE);
            linBankName.setVisibility(View.VISIBLE);
            linCabang.setVisibility(View.VISIBLE);
            linAtsName.setVisibility(View.VISIBLE);
            linCodeBank.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility setup because it may re-show atmBii and atmPermata depending
        // on the bank.
        atmListener();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_thankyoupage_atm;
    }

    /**
     * Fills the Alto, Mandiri and BCA panels with instructions formatted with the account number,
     * then applies bank-specific overrides. Each panel acts as an accordion: tapping a closed
     * panel collapses all others and opens it, tapping an open one collapses everything, so at
     * most one stays open.
     */
    public void atmListener() {

        atmAlto.setData(R.mipmap.alto, "ATM Alto", String.format(getResources().getString(R.string.atm_alto), mPaymentConfirm.getData().getAcc_number()));
        atmAlto.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!atmAlto.isExpand()) {
                    collapseAllAtm();
                    atmAlto.setVisibilityContent(true);
                } else {
                    collapseAllAtm();
                }
            }
        });
        atmMandiri.setData(R.mipmap.atmbersama, "ATM Mandiri/ATM Bersama", String.format(getResources().getString(R.string.atm_mandiri), mPaymentConfirm.getData().getAcc_number()));
        atmMandiri.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!atmMandiri.isExpand()) {
                    collapseAllAtm();
                    atmMandiri.setVisibilityContent(true);
                } else {
                    collapseAllAtm();
                }
            }
        });

        atmBCA.setData(R.mipmap.prima, "ATM BCA/Prima", String.format(getResources().getString(R.string.atm_bca), mPaymentConfirm.getData().getAcc_number()));
        atmBCA.setOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!atmBCA.isExpand()) {
                    collapseAllAtm();
                    atmBCA.setVisibilityContent(true);
                } else {
                    collapseAllAtm();
                }
            }
        });

        // '013' replaces the three default texts with their '013'-specific resource strings and
        // adds a fourth, Permata, panel. Bii is hidden.
        if (mPaymentBankCode.getBank_code_value().equals("013")) {
            atmPermata.setVisibility(View.VISIBLE);
            atmBii.setVisibility(View.GONE);
            atmAlto.setData(R.mipmap.alto, "ATM Alto", String.format(getResources().getString(R.string.atm_alto_permata), mPaymentConfirm.getData().getAcc_number()));
            atmMandiri.setData(R.mipmap.atmbersama, "ATM Mandiri/ATM Bersama", String.format(getResources().getString(R.string.atm_mandiri_permata), mPaymentConfirm.getData().getAcc_number()));
            atmBCA.setData(R.mipmap.prima, "ATM BCA/Prima", String.format(getResources().getString(R.string.atm_bca_permata), mPaymentConfirm.getData().getAcc_number()));
            atmPermata.setData(R.mipmap.permata, "ATM Permata", String.format(getResources().getString(R.string.atm_permata), mPaymentConfirm.getData().getAcc_number()));

            atmPermata.setOnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!atmPermata.isExpand()) {
                        collapseAllAtm();
                        atmPermata.setVisibilityContent(true);
                    } else {
                        collapseAllAtm();
                    }
                }
            });
        } else if (mPaymentBankCode.getBank_code_value().equals("016")) {
            // '016' adds the Bii panel and hides Permata, keeping the default three texts.
            atmBii.setVisibility(View.VISIBLE);
            atmPermata.setVisibility(View.GONE);
            atmBii.setData(R.mipmap.bii, "ATM Bii", String.format(getResources().getString(R.string.atm_bii), mPaymentConfirm.getData().getAcc_number()));
            atmBii.setOnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!atmBii.isExpand()) {
                        collapseAllAtm();
                        atmBii.setVisibilityContent(true);
                    } else {
                        collapseAllAtm();
                    }
                }
            });
        } else if (mPaymentBankCode.getBank_code_value().equals("014")) {
            // Method 1500 reuses all five panels with new titles and fixed texts that don't
            // include the account number. The listeners for Alto, Mandiri and BCA set earlier
            // still apply.
            if (activity.paymentMethod.getPayment_method_code() == 1500) {
                atmPermata.setVisibility(View.VISIBLE);
                atmBii.setVisibility(View.VISIBLE);
                atmBCA.setData(R.mipmap.atm_ant, "ATM/ANT/SETAR-Setor Tarik", getResources().getString(R.string.atm_ant_bca));
                atmMandiri.setData(R.mipmap.klikbca_indv, "KlikBCA Individu (Full Site dan Versi Smartphone)", getResources().getString(R.string.atm_klik_indv_bca));
                atmAlto.setData(R.mipmap.klikbca_bis, "KlikBCA Bisnis", getResources().getString(R.string.atm_klik_bis_bca));
                atmBii.setData(R.mipmap.bca_mob, "m-BCA (BCA Mobile)", getResources().getString(R.string.atm_m_bca));
                atmPermata.setData(R.mipmap.m_bca, "m-BCA(STK)", getResources().getString(R.string.atm_m_stk_bca));

                atmPermata.setOnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!atmPermata.isExpand()) {
                            collapseAllAtm();
                            atmPermata.setVisibilityContent(true);
                        } else {
                            collapseAllAtm();
                        }
                    }
                });

                atmBii.setOnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!atmBii.isExpand()) {
                            collapseAllAtm();
                            atmBii.setVisibilityContent(true);
                        } else {
                            collapseAllAtm();
                        }
                    }
                });

            }
        }
    }

    /**
     * Closes whichever panels are open. Permata and Bii are checked only under the same bank and
     * method conditions that gave them listeners in atmListener.
     */
    public void collapseAllAtm() {
        if (atmAlto.isExpand()) atmAlto.setVisibilityContent(false);
        if (atmMandiri.isExpand()) atmMandiri.setVisibilityContent(false);
        if (mPaymentBankCode.getBank_code_value().equals("013")) {
            if (atmPermata.isExpand()) atmPermata.setVisibilityContent(false);
        } else if (mPaymentBankCode.getBank_code_value().equals("016")) {
            if (atmBii.isExpand()) atmBii.setVisibilityContent(false);
        } else if (mPaymentBankCode.getBank_code_value().equals("014")) {
            if (activity.paymentMethod.getPayment_method_code() == 1500) {
                if (atmPermata.isExpand()) atmPermata.setVisibilityContent(false);
                if (atmBii.isExpand()) atmBii.setVisibilityContent(false);
            }
        }
        if (atmBCA.isExpand()) atmBCA.setVisibilityContent(false);
    }


    @OnClick(R.id.btn_confirm)
    public void OnClickConfirm() {

        // Builds the confirmation request. Both order_code and desc carry the order number, and
        // cus_email comes from the stored contact.
        PaymentConfirmParam params = new PaymentConfirmParam();
        params.bank = mPaymentBankCode.getBank_description().getBank_name();
        params.order_code = mPaymentConfirm.getData().getOrder_number();
        params.desc = mPaymentConfirm.getData().getOrder_number();
        params.cus_email = SharePreferenceHelpers.getContact(getActivity()).getEmail();
        if (activity.selectedReturn != null) {
            // Uses the same amount formula as the on-screen total, so the confirmed amount matches
            // what the user saw.
            params.total_amount = (mPaymentConfirm.getData().getTotal_book_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount());
        }else {
            params.total_amount = (mPaymentConfirm.getData().getBook_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount());
        }

        // Hands the bank name, the payment method (with any title set in main) and the request to
        // the confirm screen, which sends it from there.
        TrainPaymentConfirmBankActivity.startThisActivity(getActivity(),
                mPaymentBankCode.getBank_description().getBank_name(),
                mPaymentMethodItem,
                params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a fresh dialog on each call. Because it can't be cancelled, the user must wait for
     * bookCancelListener to dismiss it.
     */
    public void setProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);  // not able to dismiss
        progressDialog.setMessage(getResources().getString(R.string.loading));
    }


    private BaseApi.ApiListener<BookCancelDao> bookCancelListener = new BaseApi.ApiListener<BookCancelDao>() {
        @Override
        public void onApiSuccess(BookCancelDao result, String rawJson) {
            progressDialog.dismiss();
            if (result != null) {
                if (result.status.equalsIgnoreCase("OK")) {
                    Toast.makeText(getActivity(), "Pesanan Anda telah dibatalkan", Toast.LENGTH_SHORT).show();
                }
                MainActivity.startThisClearTopActivity(getActivity(), 5);
                getActivity().finish();
                // Clears pending requests after the navigation has been started.
                VolleySingleton.getInstance(getActivity()).destroyRequest();
            }
        }

        @Override
        public void onApiError(String errorMessage) {
            // Host-resolution or unreachable-network messages are replaced with a fixed
            // no-connection message before the toast. Either way, the user is then sent to
            // MainActivity.
            progressDialog.dismiss();
            if (errorMessage != null) {
                if (errorMessage.toLowerCase().contains("unable to resolve host") ||
                        errorMessage.toLowerCase().contains("network is unreachable")) {
                    errorMessage = "Tidak ada koneksi internet";
                }
                Log.e("Cancel Book", errorMessage);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                getResources().getString(R.string.error_system);
                Log.e("Cancel Book", "error no message");
            }
            MainActivity.startThisClearTopActivity(getActivity(), 5);
            getActivity().finish();
        }
    };

    private void sendGTM() {

        // Uses the same bank checks as main to pick the screen name, so a new bank code must be
        // added in both places.
        if (mPaymentBankCode.getBank_code_value().equals("016") || mPaymentBankCode.getBank_code_value().equals("013")) {
            analyticName = "FlightPaymentFinishATMActivity";
        } else if (mPaymentBankCode.getBank_code_value().equals("014")) {
            if (activity.paymentMethod.getPayment_method_code() == 1500)
                analyticName = "TrainPaymentFinishVABCAActivity";
        }

        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }

        try {
            // Pushes the stored "trainnocum" count plus one; for example, a stored 3 pushes 4. Any
            // exception while reading falls back to 1, and the count is never written back here.
            GtmHelper.pushTrainCumFinish(getActivity(), 1 + SharePreferenceHelpers.getInt(getActivity(), "trainnocum"));
        } catch (Exception e) {
            GtmHelper.pushTrainCumFinish(getActivity(), 1);
        }

        Log.e("cekPushScreen", "pushed");
    }


    private void sendAppsflyerData() {
        String total;
        // The total is the formatted display text with the currency prefix, not a number. The same
        // text is sent as both revenue and price.
        if (activity.selectedReturn != null) {
            total = getResources().getString(R.string.currency_amount) + " "
                    + NumberHelper.formatRupiahWithoutSymbol((mPaymentConfirm.getData().getTotal_book_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount()));
        }else{
            total = getResources().getString(R.string.currency_amount) + " "
                    + NumberHelper.formatRupiahWithoutSymbol((mPaymentConfirm.getData().getBook_balance()) + (mPaymentConfirm.getData().getHandling_fee()) - Integer.parseInt(mPaymentConfirm.getData().getVoucher_amount()));
        }

        SendGTMHotel.thisClass(getActivity());
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_receipt_id", mPaymentConfirm.getData().getOrder_number());
        eventValue.put("af_currency", "IDR");
        // The purchased items go under "product" as a one-element array of maps holding the train
        // number and a quantity of one.
        Map[] purchasedItems = new Map[1];
        Map<String, Object> item1Values = new HashMap<String, Object>();
        item1Values.put("af_revenue", total);
        item1Values.put("af_price", total);
        item1Values.put("af_content_id", mPaymentConfirm.getData().getTrain_no());
        item1Values.put("af_quantity", 1);
        purchasedItems[0] = item1Values;
        eventValue.put("product", purchasedItems);

        AppsFlyerLib.getInstance().logEvent(getActivity(), "af_purchase_train", eventValue);
        Log.e("cekCriteo", "addedcart REVENUE" + total + " PRICE="+total + " CONTENT_ID="+mPaymentConfirm.getData().getTrain_no());
    }

}
