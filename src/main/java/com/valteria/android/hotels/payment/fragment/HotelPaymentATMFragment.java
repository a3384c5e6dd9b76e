/*
 * Payment details step for hotel ATM or bank transfer. It loads the chosen payment group and the
 * booking parameters from shared preferences, shows transfer instructions with a deadline, and
 * pre-fills the account holder name. Tapping next builds a snackbar anchored to the tapped view.
 * sumbitInfoPayment then validates the name, completes the parameter object and sends it to the
 * hotel submit payment API. A response with an order code opens the finish screen. Other outcomes
 * surface through a dialog or the snackbar, with a retry that calls sumbitInfoPayment again.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishATMActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentErrorDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitDao;

import java.util.Calendar;
import java.util.HashMap;

public class HotelPaymentATMFragment extends BaseFragment{

    @Bind(R.id.et_account_name)
    EditText etAccountName;

    @Bind(R.id.info_payment_one)
    TextView tvInfoPaymentOne;

    @Bind(R.id.info_payment_two)
    TextView tvInfoPaymentTwo;

    @Bind(R.id.info_payment_three)
    TextView tvInfoPaymentThree;

    @Bind(R.id.info_payment_four)
    TextView tvInfoPaymentFour;

    @Bind(R.id.lin_atm_transfer)
    LinearLayout linATMTransfer;

    @Bind(R.id.lin_bank_transfer)
    LinearLayout linBankTransfer;

    @Bind(R.id.bii_info)
    TextView tvBiiInfo;

    @Bind(R.id.tv_info_atm)
    TextView tvInfoAtm;

    /**
     * Read from shared preferences in main. mParamsDao is then changed and sent by
     * sumbitInfoPayment, and because it is the same object, its values carry over to each retry.
     */
    private PaymentMethodDao mHotelPayment;
    private GroupPaymentDao mGorupPayment;
    private HotelPaymentMethodParamsDao mParamsDao;
    ProgressDialog progressDialog;
    /**
     * Created on each tap of the next button, and reused by every API callback and retry action.
     * sumbitInfoPayment relies on OnClickBtnNext having set it first.
     */
    Snackbar snackbar;

    /**
     * The arguments are an empty bundle. The fragment takes all its data from shared preferences
     * instead.
     */
    public static HotelPaymentATMFragment newInstance() {
        HotelPaymentATMFragment paymentATM = new HotelPaymentATMFragment();
        Bundle bundle = new Bundle();
        paymentATM.setArguments(bundle);
        return paymentATM;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mHotelPayment = SharePreferenceHelpers.getHotelsPayment(getActivity());
        mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(getActivity());
        mParamsDao = SharePreferenceHelpers.getHotelsParams(getActivity());

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading));

        Calendar c = Calendar.getInstance();
        // The deadline shown is the current time plus 3 hours. For example, 14:30 becomes 17:30,
        // which the hh pattern below prints as 05:30.
        c.add(Calendar.HOUR, 3);

        // Any method name other than "transfer" shows the ATM layout with the BII text and ATM
        // info. Only "transfer" shows the bank transfer layout.
        if(!mGorupPayment.getPayment_method_name().equals("transfer")){
            linATMTransfer.setVisibility(View.VISIBLE);
            linBankTransfer.setVisibility(View.GONE);
            tvBiiInfo.setText(Html.fromHtml(this.getResources().getString(R.string.bii_info)));
            tvInfoAtm.setVisibility(View.VISIBLE);
        }else {
            linATMTransfer.setVisibility(View.GONE);
            linBankTransfer.setVisibility(View.VISIBLE);
            tvInfoAtm.setVisibility(View.GONE);
        }

        // Html.fromHtml renders the markup in these strings, such as the bold tags wrapped around
        // the deadline.
        tvInfoPaymentOne.setText(Html.fromHtml(Utils.infoBankTransferHoursHotel(mGorupPayment.getTime_limit_hours() + " jam")));
        tvInfoPaymentTwo.setText(Html.fromHtml(Utils.infoBankTransferDateTime("<b>" + DateHelper.dateParseToString(c.getTime(), "EEEE, dd-MM-yyyy - hh:mm") + "</b>")));
        tvInfoPaymentFour.setText(Html.fromHtml(Utils.infoTermOfService(true)));
        tvInfoPaymentFour.setVisibility(View.VISIBLE);
        tvInfoPaymentFour.setMovementMethod(LinkMovementMethod.getInstance());
        Helper.dismissKeyboard(getActivity(), etAccountName, true);

        // The guest name from the booking parameters becomes the default account holder name,
        // which the user can edit before submitting.
        etAccountName.setText(mParamsDao.getGuest_name());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_info_bank_transfer;
    }

    public boolean isValidation() {
        if (etAccountName.getText().toString().isEmpty()) {
            etAccountName.setError("Wajib disi");
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(View view) {
        // The snackbar starts with the app name as its text. Each callback replaces that text
        // before showing it.
        snackbar = Helper.snackbar(getActivity(), view, getResources().getString(R.string.app_name));
        sumbitInfoPayment();
    }

    public void sumbitInfoPayment() {
        if(isValidation()) {
            progressDialog.show();
            // Not cancelable, so the user cannot close it while the request runs. It is dismissed
            // when an order code arrives and in onApiError.
            progressDialog.setCancelable(false);

            mParamsDao.setAcc_holder_name(etAccountName.getText().toString());
            mParamsDao.setCountry_cd("ID");
            Log.e("cekAff", "aff=" + mParamsDao.getAff_cd());

            // Only the "discount" method copies its name, code and first bank code into the
            // parameters. Other methods submit whatever mParamsDao already held. get(0) needs at
            // least one bank code in the list.
            if(mGorupPayment.getPayment_method_name().equals("discount")){
                mParamsDao.setPayment_method_name(mGorupPayment.getPayment_method_name());
                mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
                mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
            }

            ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, new BaseApi.ApiListener<HashMap<String, Object>>() {

                @Override
                public void onApiSuccess(HashMap<String, Object> result, String rawJson) {

                    Gson gson = new Gson();
                    // The raw JSON is parsed into PaymentSubmitDao instead of using the map passed
                    // as result.
                    PaymentSubmitDao res = gson.fromJson(rawJson, PaymentSubmitDao.class);

                    if(res != null) {
                        // An order code is the success signal. Without one, the server message is
                        // shown with a retry.
                        if (res.getOrder_code() != null) {

                            HotelPaymentFinishATMActivity.startThisActivity(getActivity(), res);
                            progressDialog.dismiss();
                        } else{
                            snackbar.setText(res.getMessage());
                            snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sumbitInfoPayment();
                                }
                            });
                            snackbar.show();
                        }
                    }else{
                        // Gson returns null for an empty body, and that case gets a generic system
                        // error text with a retry.
                        snackbar.setText("Terjadi kesalahan pada sistem");
                        snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sumbitInfoPayment();
                            }
                        });
                        snackbar.show();
                    }
                }

                @Override
                public void onApiError(String errorMessage) {
                    Log.e("cekError", "e = " + errorMessage);
                    progressDialog.dismiss();

                    try {
                        Gson gson = new Gson();
                        // Gson returns null for a null message, so getMessage then throws. That,
                        // and any parse failure, falls through to the snackbar below.
                        PaymentErrorDao paymentErrorDao = gson.fromJson(errorMessage, PaymentErrorDao.class);

                        AlertDialogHelpers.showDialogClose(paymentErrorDao.getMessage(), getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }catch (Exception e){
                        // A non-empty raw message is shown as it is; otherwise a generic text is
                        // used. Both paths end with a retry action that resubmits.
                        if(errorMessage != null && !errorMessage.isEmpty()){
                            snackbar.setText(errorMessage);
                        }else{
                            snackbar.setText("Terjadi kesalahan pada sistem");
                            snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sumbitInfoPayment();
                                }
                            });
                            snackbar.show();
                        }

                        snackbar.setAction("Coba Lagi", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sumbitInfoPayment();
                            }
                        });
                        snackbar.show();
                    }
                }
            });
        }
    }

}
