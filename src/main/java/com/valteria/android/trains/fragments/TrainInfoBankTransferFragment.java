/*
 * Drives the payment-details step of a train order paid by bank or ATM transfer. main reads the
 * chosen bank code and payment method from the hosting TrainOrderActivity, shows the matching
 * section of the layout, fills in the payment deadline and prefills the name and contact fields
 * from saved preferences. Tapping next runs isValidation, copies the entered values into the
 * activity's shared transBankParam, shows a timed loading dialog in al and calls one of four
 * payment APIs that all report to listener. listener then opens the final screen, offers a
 * re-priced resubmission through changePrice, or shows an error with a way back or a retry.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;

import java.util.Calendar;

public class TrainInfoBankTransferFragment extends BaseFragment {
    /**
     * Filled by the generated view binder and set to null again by its unbind, so these are only
     * usable while the view exists.
     */
    @Bind(R.id.tv_account_name) TextView tvAccountName;
    @Bind(R.id.et_account_name) EditText etAccountName;
    @Bind(R.id.info_payment_one) TextView tvInfoPaymentOne;
    @Bind(R.id.info_payment_two) TextView tvInfoPaymentTwo;
    @Bind(R.id.info_payment_three) TextView tvInfoPaymentThree;
    @Bind(R.id.info_payment_four) TextView tvInfoPaymentFour;
    @Bind(R.id.lin_atm_transfer) LinearLayout linATMTransfer;
    @Bind(R.id.tv_title_atm_transfer) TextView tvTitleAtmTrans;
    @Bind(R.id.lin_logo_atm_transfer) LinearLayout linLogoAtmTrans;
    @Bind(R.id.atm_bii) ImageView bii;
    @Bind(R.id.atm_permata) ImageView permata;
    @Bind(R.id.lin_bank_transfer) LinearLayout linBankTransfer;
    @Bind(R.id.bii_info)
    TextView tvBiiInfo;
    @Bind(R.id.tv_info_atm)
    TextView tvInfoAtm;
    @Bind(R.id.lin_bca_form)
    LinearLayout linBcaForm;
    @Bind(R.id.et_first_name)
    EditText etFirstName;
    @Bind(R.id.et_last_name)
    EditText etLastName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_email)
    EditText et_email;
    Snackbar snackbar;
    /**
     * Loading dialog created anew on each submission. Both listener callbacks and the dialog's own
     * timer dismiss it, and they only run after sumbitInfoPayment has assigned it.
     */
    AlertDialog al;
    /**
     * Set in main by casting getActivity(), so the fragment must be hosted by TrainOrderActivity.
     * Its booking, payment and transBankParam fields are the data this screen reads and writes.
     */
    TrainOrderActivity activity;
    private String mOrderNumber;
    private PaymentMethodBankCode mPaymentBankCode;
    private PaymentMethodItem mPaymentMethod;
    ProgressDialog progressDialog;
    /**
     * Screen name pushed by sendGTM. main sets it per bank branch and the method-code 400 check
     * can overwrite it; otherwise the fallback branch leaves it empty.
     */
    private String analyticName = "";

    /**
     * Arguments are an empty Bundle because everything the screen needs is taken from the activity
     * in main.
     */
    public static TrainInfoBankTransferFragment newInstance() {
        TrainInfoBankTransferFragment fragment = new TrainInfoBankTransferFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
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
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        activity = (TrainOrderActivity) getActivity();
        mPaymentBankCode = activity.paymentBank;
        mPaymentMethod = activity.paymentMethod;

        // A non-null return trip means a two-way booking, whose order number comes from
        // bookSubmitTwoWay instead of bookSubmit.
        if (activity.selectedReturn != null)
        {
            mOrderNumber = activity.bookSubmitTwoWay.getOrder_number();
        }
        else {
            mOrderNumber = activity.bookSubmit.getOrder_number();
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Memesan Kereta...\nProses ini dapat berlangsung hingga Max 5 menit. mohon menunggu");

        String timeExpiredPayment;
        // Without an expiry count from the payment method, the fixed default on the next branch is
        // used and parsed below like any server value.
        if (mPaymentMethod.getExpired_date_count() != null) {
            timeExpiredPayment = activity.paymentMethod.getExpired_date_count();
        } else {
            timeExpiredPayment = "0 jam 50 menit";
        }

        // The expiry text is read as space-separated tokens: "0 jam 50 menit" gives ["0", "jam",
        // "50", "menit"], so token 0 is the hours and token 2 the minutes.
        String[] arrTimeExpired = timeExpiredPayment.split(" ");

        //payment method
        if(mPaymentBankCode.getBank_code_value().equals("016"))
        {
            // The bank-code tests here pick the visible layout sections, and sumbitInfoPayment
            // picks its API with the same tests in the same order. A new bank therefore needs
            // matching changes in both places and in the form checks.
            analyticName = "TrainPaymentInfoATMTransferFragment";
            linATMTransfer.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);
            tvBiiInfo.setText(Html.fromHtml(this.getResources().getString(R.string.bii_info)));
            tvInfoAtm.setVisibility(View.VISIBLE);
        }else if (mPaymentBankCode.getBank_code_value().equals("013"))
        {
            // This branch also hides the account-name input and shows the contact form, which
            // isValidation then checks instead of the account name.
            analyticName = "TrainPaymentInfoATMTransferPermataFragment";
            linATMTransfer.setVisibility(View.VISIBLE);
            tvAccountName.setVisibility(View.GONE);
            etAccountName.setVisibility(View.GONE);
            linBcaForm.setVisibility(View.VISIBLE);
            bii.setVisibility(View.GONE);
            permata.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);
            tvBiiInfo.setText(Html.fromHtml(this.getResources().getString(R.string.permata_info)));
            tvInfoAtm.setVisibility(View.GONE);
        }else if(mPaymentBankCode.getBank_code_value().equals("014") && mPaymentMethod.getPayment_method_code() == 1500 )
        {
            // Code 014 reaches this branch only with payment method 1500. Any other method with
            // 014 falls to the generic bank-transfer layout below.
            analyticName = "TrainPaymentInfoVABCAFragment";
            linATMTransfer.setVisibility(View.VISIBLE);
            tvTitleAtmTrans.setVisibility(View.GONE);
            linLogoAtmTrans.setVisibility(View.GONE);
            tvAccountName.setVisibility(View.GONE);
            etAccountName.setVisibility(View.GONE);
            linBcaForm.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);
            tvBiiInfo.setText(Html.fromHtml(this.getResources().getString(R.string.bca_info)));
            tvInfoAtm.setVisibility(View.GONE);
        }
        else
        {
            linATMTransfer.setVisibility(View.GONE);
            linBankTransfer.setVisibility(View.VISIBLE);
            tvInfoAtm.setVisibility(View.GONE);
        }

        // Runs after the bank branches, so method 400 renames the screen for analytics whichever
        // branch ran.
        if(mPaymentMethod.getPayment_method_code() == 400)
        {
            analyticName = "TrainPaymentInfoBankTransferFragment";

        }

        Calendar calendar = Calendar.getInstance();

        // The fields are set on the current time, not added to it. With the default text the
        // calendar keeps today's date and gets hour field 0 (within the current AM or PM half) and
        // minute 50, and that moment is shown as the deadline. A token that is not a number makes
        // parseInt throw.
        if (arrTimeExpired.length > 0) {
            calendar.set(Calendar.HOUR, Integer.parseInt(arrTimeExpired[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(arrTimeExpired[2]));
        }

        if(timeExpiredPayment.contains("0 menit"))
        {
            timeExpiredPayment.replace("0 menit", "");
        }
        // Utils wraps each value in its HTML sentence. The deadline is bolded and formatted as day
        // name, date and 12-hour time, while tvInfoPaymentThree is left as the layout defines it.
        tvInfoPaymentOne.setText(Html.fromHtml(Utils.infoBankTransferHoursTrain(timeExpiredPayment)));
        tvInfoPaymentTwo.setText(Html.fromHtml(Utils.infoBankTransferDateTime("<b>" + DateHelper.dateParseToString(calendar.getTime(), "EEEE, dd-MM-yyyy - hh:mm") + "</b>")));
        tvInfoPaymentFour.setText(Html.fromHtml(Utils.infoTermOfService(false)));
        // Needed for links in the terms-of-service HTML to respond to taps.
        tvInfoPaymentFour.setMovementMethod(LinkMovementMethod.getInstance());

        Helper.dismissKeyboard(getActivity(), etAccountName, true);
        FlightOrderContactModel user = SharePreferenceHelpers.getContact(getActivity());
        // The account holder defaults to the saved contact's first and last name joined by a
        // space. String.format writes null for a missing part.
        etAccountName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        // && binds tighter than ||, so this reads as (014 with method 1500) or 013. It is the same
        // test isValidation and sumbitInfoPayment use for the contact-form case.
        if(mPaymentBankCode.getBank_code_value().equals("014") && mPaymentMethod.getPayment_method_code() == 1500  || mPaymentBankCode.getBank_code_value().equals("013")   )
        {
            etFirstName.setText(user.getFirstName());
            etLastName.setText(user.getLastName());
            etPhone.setText(user.getPhoneNumber());
            et_email.setText(user.getEmail());
        }

    }

    /**
     * Checks every field instead of stopping at the first failure, so each bad field gets its own
     * setError message, and the result is false if any check failed. For example, a first name of
     * "Al" fails the three-character minimum while the other fields are still checked.
     */
    public boolean isValidation(){
        boolean isvalid = true;
        if(mPaymentBankCode.getBank_code_value().equals("014") && mPaymentMethod.getPayment_method_code() == 1500  || mPaymentBankCode.getBank_code_value().equals("013")   )
        {
            if (etFirstName.getText().toString().isEmpty()) {
                etFirstName.setError("Nama Depan tidak boleh kosong");
                isvalid = false;
            } else {
                if (etFirstName.getText().length() < 3) {
                    etFirstName.setError("Nama Depan kurang dari tiga karakter");
                    isvalid = false;
                }
            }
            if (etLastName.getText().toString().isEmpty()) {
                etLastName.setError("Nama Belakang tidak boleh kosong");
                isvalid = false;
            } else {
                if (etLastName.getText().length() < 3) {
                    etLastName.setError("Nama Belakang kurang dari tiga karakter");
                    isvalid = false;
                }
            }
            // Each later phone check runs only if the earlier one passed, so the field shows at
            // most one error: empty, then under 7 characters, then RegexHelper.number.
            if (etPhone.getText().toString().toString().isEmpty()) {
                etPhone.setError("No telepon tidak boleh kosong");
                isvalid = false;
            } else {
                if (etPhone.getText().toString().toString().length() < 7) {
                    etPhone.setError("No telepon kurang dari 7 angka");
                    isvalid = false;
                } else {
                    if (!RegexHelper.number(etPhone.getText().toString())) {
                        isvalid = false;
                        etPhone.setError("Format No telepon salah");
                    }
                }
            }
            if (et_email.getText().toString().length() < 3) {
                isvalid = false;
                et_email.setError("Email kurang dari 3 karakter");
            } else {
                if (!RegexHelper.email(et_email.getText().toString()) || et_email.getText().toString().isEmpty()) {
                    isvalid = false;
                    et_email.setError("Format Email Salah");
                }
            }
        }
        else {


            // Other layouts only show the account-holder name, which needs at least 3 characters.
            if (etAccountName.getText().toString().isEmpty()) {
                etAccountName.setError("Wajib disi");
                isvalid = false;
            } else {
                if (etAccountName.getText().length() < 3) {
                    etAccountName.setError("Kurang dari 3 karakter");
                    isvalid = false;
                }
            }
        }
        return isvalid;
    }

    /**
     * Bound to btn_next by the generated binder. It hands off to sumbitInfoPayment, which does the
     * validation.
     */
    @OnClick(R.id.btn_next)
    public void OnClickNext(View view)
    {
        snackbar = Helper.snackbar(getActivity(), view, getActivity(). getResources().getString(R.string.app_name));
        sumbitInfoPayment();

    }

    /**
     * Shared entry point for the first submit, the retry in onApiError's snackbar and the continue
     * button in changePrice. Each call validates again and creates a new loading dialog before
     * calling the API.
     */
    public void sumbitInfoPayment(){

        // Returns before any dialog or request when a field is invalid, leaving the setError
        // messages visible.
        if(!isValidation()) return;
       al =  AlertDialogHelpers.showLoading(getActivity(), "Memesan Tiket Kereta", new AlertDialogHelpers.TimerDialogListener() {
           // Runs when the loading dialog's timer ends. If no API result has dismissed al by then,
           // it shows a system-error dialog whose OK button returns to MainActivity with clear-top
           // and finishes this activity.
           @Override
           public void onFinish() {
               try {
                   if (al.isShowing()) {
                       AlertDialogHelpers.showDialogClose("Maaf, terjadi kesalahan sistem, Anda akan diarahkan ke halaman pencarian kereta",
                               "OK", "", getActivity(), new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               MainActivity.startThisClearTopActivity(getActivity(), 5);
                               getActivity().finish();
                           }
                       },
                               new DialogInterface.OnClickListener() {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) {
                                   }
                               });
                       al.dismiss();
                   }
               } catch (Exception e) {
                   Log.e("Error",e.getLocalizedMessage());
               }
           }
       }).show();

       if(!mPaymentBankCode.getBank_code_value().equals("014") || mPaymentMethod.getPayment_method_code() != 1500  || mPaymentBankCode.getBank_code_value().equals("013")   )
      {
          activity.transBankParam.setAccount_holder_name(etAccountName.getText().toString());
       }
        SharePreferenceHelpers.getContact(getActivity());

        // For the contact-form layouts, the entered name, phone and email go into the shared
        // transBankParam that the API call sends.
        if(mPaymentBankCode.getBank_code_value().equals("014") && mPaymentMethod.getPayment_method_code() == 1500  || mPaymentBankCode.getBank_code_value().equals("013")   )
      {
          activity.transBankParam.setCon_firstname(etFirstName.getText().toString());
          activity.transBankParam.setCon_lastname(etLastName.getText().toString());
          activity.transBankParam.setBilling_phone(etPhone.getText().toString());
          activity.transBankParam.setCon_email(et_email.getText().toString());

       }

        // All four endpoints take the same transBankParam and report to the same listener, so
        // response handling does not depend on which bank was chosen.
        if(mPaymentBankCode.getBank_code_value().equals("016"))
        {
            ValteRiaApi.TRAIN_PAYMENT_ATM_API.callApi(getActivity(),activity.transBankParam,listener);
        }
        else if (mPaymentBankCode.getBank_code_value().equals("013"))
        {
            ValteRiaApi.TRAIN_PAYMENT_ATM_PERMATA_API.callApi(getActivity(),activity.transBankParam,listener);
        }
        else if(mPaymentBankCode.getBank_code_value().equals("014") && mPaymentMethod.getPayment_method_code() == 1500 )
        {
            ValteRiaApi.TRAIN_PAYMENT_ATM_BCA_API.callApi(getActivity(),activity.transBankParam,listener);
        }
        else
        {
            ValteRiaApi.TRAIN_PAYMENT_TRANS_API.callApi(getActivity(),activity.transBankParam,listener);
        }


    }



    /**
     * Both callbacks dismiss al on every path. Because onFinish checks al.isShowing(), this also
     * keeps the timeout dialog from appearing after a response.
     */
    private BaseApi.ApiListener<PaymentTransDao> listener = new BaseApi.ApiListener<PaymentTransDao>() {
        @Override
        public void onApiSuccess(PaymentTransDao result, String rawJson) {
            al.dismiss();
            // Status "OK" continues to the final transfer screen. is_roundtrip "1" passes the
            // two-way booking, otherwise the one-way booking is passed along with the same other
            // data.
            if (TextUtils.equals(result.getStatus(), "OK") ) {
                if (activity.transBankParam.getIs_roundtrip().equals("1")){
                    TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),activity.selectedDepart,activity.selectedReturn,activity.bookSubmitTwoWay,
                            activity.trainSearchModel,activity.passengers,activity.transBankParam,activity.paymentMethod,activity.paymentBank,result,1,9);
                }else{
                    TrainOrderActivity.startThisActivityForBankTransFinal(getContext(),activity.selectedDepart,activity.selectedReturn,activity.bookSubmit,activity.trainSearchModel,activity.passengers,
                            activity.transBankParam,activity.paymentMethod,activity.paymentBank,result,1,9);
                }

            }else {
                // error code "02" means the price has changed
                if (result.getError_code().equals("02")) {
                    changePrice(result);
                } else {
                    // Any other error code shows this message in a non-cancelable dialog whose
                    // button returns to MainActivity and closes this activity.
                    String message = "Ada kesalahan dalam proses pembayaran Anda. Kode booking Anda akan dibatalkan. Silakan coba kembali";
                    AlertDialogHelpers.showDialogClose(message, getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainActivity.startThisClearTopActivity(getActivity(), 5);
                            getActivity().finish();
                        }
                    }).setCancelable(false);

                }

            }

            // Reached after every success-callback outcome, including the price-change and error
            // dialogs.
            VolleySingleton.getInstance(getActivity()).destroyRequest();
        }

        @Override
        public void onApiError(String errorMessage) {
            try {
                if (errorMessage != null) {
                    // Host-resolution and unreachable-network messages are matched
                    // case-insensitively and replaced with a no-internet text. Other messages are
                    // shown as received.
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errorMessage = "Tidak ada koneksi internet";
                    }
                    Log.e("result bank atm", errorMessage);
                } else {
                    // A null message falls back to the generic system-error string.
                    errorMessage = getResources().getString(R.string.error_system);
                    Log.e("result bank atm", "error no message");
                }

                // The retry action calls sumbitInfoPayment again, which re-validates and shows a
                // fresh loading dialog.
                Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sumbitInfoPayment();
                    }
                }).show();
                al.dismiss();
            }catch (Exception e){
                // If building the snackbar throws, the loading dialog is still dismissed so the
                // screen is not left blocked.
                al.dismiss();
            }
        }
    };




    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_payment_info_bank_transfer;
    }


    /**
     * Shown when the payment response reports a price change. It displays current_amount against
     * new_price, both formatted without the currency symbol.
     */
    public void changePrice(final PaymentTransDao result){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppThemeDialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_price,
                null);

        TextView tv_message = ButterKnife.findById(view, R.id.tv_message);
        tv_message.setText("Terjadi perubahan harga kereta, ini terjadi karena beberapa faktor");

        TextView tv_old_price = ButterKnife.findById(view, R.id.tv_old_price);
        tv_old_price.setText("Dari Rp "+NumberHelper.formatRupiahWithoutSymbol(result.getData().getCurrent_amount()) + " menjadi Rp "+NumberHelper.formatRupiahWithoutSymbol(result.getData().getNew_price()));
        alertDialog.setView(view);

        // Continuing copies the server's new total and handling fee into transBankParam, and the
        // voucher amount only when a voucher code is set. It then submits again with those values.
        alertDialog.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.transBankParam.setTotal_amount(""+result.getData().getNew_price());
                if(!TextUtils.isEmpty(activity.transBankParam.getVoucher_code())) {
                    activity.transBankParam.setVoucher_amount("" + result.getData().getVoucher_amount());
                }
                activity.transBankParam.setHandling_fee(""+result.getData().getHandling_fee());
                sumbitInfoPayment();
            }
        });

        // Cancelling abandons the order and returns to MainActivity with clear-top, finishing this
        // activity.
        alertDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.startThisClearTopActivity(getActivity(), 5);
                getActivity().finish();
            }
        });
        alertDialog.show();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }
    /**
     * Pushes the open-screen event with whatever analyticName holds at this point. It refreshes
     * the tag container only when ContainerHolderSingleton has one.
     */
    private void sendGTM() {
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");
    }
    @Override
    public void onDestroy() {
        // Asks VolleySingleton to destroy its request when the fragment goes away, as onApiSuccess
        // also does after handling a result.
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

}
