/*
 * Collects card and billing details for a flight payment. newInstance packs an order number, a
 * payment method and a book review into the fragment arguments, and onCreate reads them back into
 * fields. When the payment button is tapped, OnClickBtnPayment runs isValidation over all eleven
 * inputs. If every input is filled, it parses the expiry month and year, sets the SDK's static
 * configuration, and assembles a VTCardDetails with the amount from the book review on a VTDirect
 * instance. A separate helper builds a date picker dialog whose day spinner is hidden through
 * reflection.
 */
package com.valteria.android.payment.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;

import id.co.veritrans.android.api.VTDirect;
import id.co.veritrans.android.api.VTModel.VTCardDetails;
import id.co.veritrans.android.api.VTUtil.VTConfig;

import java.lang.reflect.Field;

public class FlightPaymentCreditCardFragment extends BaseFragment {

    /**
     * These keys are shared by newInstance and onCreate, so changing one side without the other
     * loses the value.
     */
    private static final String PAYMENT_METHOD = "payment_method";
    private static final String BOOK_REVIEW = "book_review";
    private static final String ORDER_NUMBER = "order_number";

    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.et_first_name)
    EditText etFirstName;
    @Bind(R.id.et_last_name)
    EditText etLastName;
    @Bind(R.id.et_number_cc)
    EditText etNumberCC;
    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;
    @Bind(R.id.et_city)
    EditText etCity;
    @Bind(R.id.et_pos)
    EditText etPos;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_month)
    EditText etExMonth;
    @Bind(R.id.et_year)
    EditText etExYear;

    private String mOrderNumber;
    private PaymentMethodItem mPaymentItem;
    private BookReviewStatus mBookReview;

    /**
     * Creating the fragment through this factory puts the values in arguments, which Android
     * restores when it recreates the fragment.
     */
    public static FlightPaymentCreditCardFragment newInstance(String orderNumber,
                                                              PaymentMethodItem paymentMethodItem,
                                                              BookReviewStatus bookReviewStatus) {
        FlightPaymentCreditCardFragment fragment = new FlightPaymentCreditCardFragment();
        Bundle args = new Bundle();

        args.putString(ORDER_NUMBER, orderNumber);
        args.putSerializable(PAYMENT_METHOD, paymentMethodItem);
        args.putSerializable(BOOK_REVIEW, bookReviewStatus);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null. OnClickBtnPayment later dereferences
        // mBookReview.
        if (getArguments() != null) {
            mOrderNumber = getArguments().getString(ORDER_NUMBER);
            mPaymentItem = (PaymentMethodItem) getArguments().getSerializable(PAYMENT_METHOD);
            mBookReview = (BookReviewStatus) getArguments().getSerializable(BOOK_REVIEW);
        }
    }

    @Override
    protected void main(View view, LayoutInflater inflater,
                        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Every field is checked rather than stopping at the first failure, so all empty fields show
     * their errors together. For example, with address and phone empty, both get errors and the
     * result is false. Only emptiness is tested, so "  " passes.
     */
    public boolean isValidation() {
        boolean status = true;
        if (etAddress.getText().toString().isEmpty()) {
            etAddress.setError(getResources().getString(R.string.val_address_empty));
            status = false;
        }
        if (etCity.getText().toString().isEmpty()) {
            etCity.setError(getResources().getString(R.string.val_city_empty));
            status = false;
        }
        if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
            status = false;
        }
        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError(getResources().getString(R.string.val_fistname_empty));
            status = false;
        }
        if (etLastName.getText().toString().isEmpty()) {
            etLastName.setError(getResources().getString(R.string.val_lastname_empty));
            status = false;
        }
        if (etPhone.getText().toString().isEmpty()) {
            etPhone.setError(getResources().getString(R.string.val_phone_empty));
            status = false;
        }
        if (etPos.getText().toString().isEmpty()) {
            etPos.setError(getResources().getString(R.string.val_pos_empty));
            status = false;
        }
        if (etNumberCC.getText().toString().isEmpty()) {
            etNumberCC.setError(getResources().getString(R.string.val_numbercc_empty));
            status = false;
        }
        if (etVerifyCode.getText().toString().isEmpty()) {
            etVerifyCode.setError(getResources().getString(R.string.val_verifycode_empty));
            status = false;
        }
        if (etExMonth.getText().toString().isEmpty()) {
            // Month and year share one generic empty-value message instead of field-specific text.
            etExMonth.setError(getResources().getString(R.string.val_empty));
            status = false;
        }
        if (etExYear.getText().toString().isEmpty()) {
            etExYear.setError(getResources().getString(R.string.val_empty));
            status = false;
        }
        return status;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_credit_card;
    }

    @OnClick(R.id.btn_payment)
    public void OnClickBtnPayment() {
        boolean status = isValidation();

        if (status) {
            // Validation only ensures non-empty text, so input such as "ab" throws
            // NumberFormatException here. "03" parses to 3.
            int cardExpMonth = Integer.parseInt(etExMonth.getText().toString());
            int cardExpYear = Integer.parseInt(etExYear.getText().toString());
            // These are static SDK settings that apply process-wide, and they are set before the
            // VTDirect instance is created.
            VTConfig.VT_IsProduction = false;
            VTConfig.CLIENT_KEY = "XXXXXXX";
            VTDirect vtDirect = new VTDirect();
            VTCardDetails cardDetails = new VTCardDetails();
            cardDetails.setCard_number(etNumberCC.getText().toString());
            cardDetails.setCard_cvv(etVerifyCode.getText().toString());
            cardDetails.setCard_exp_month(cardExpMonth);
            cardDetails.setCard_exp_year(cardExpYear);
            cardDetails.setSecure(true);
            // The amount is passed as the String.valueOf form of whatever getPriceNew returns.
            cardDetails.setGross_amount(String.valueOf(mBookReview.getPriceNew()));
            vtDirect.setCard_details(cardDetails);
        }
    }

    /**
     * Reflection finds the dialog's mDatePicker field and then that picker's mDaySpinner, and
     * hides the spinner so only month and year remain. The null listener means choosing a date
     * triggers no callback.
     */
    private DatePickerDialog createDialogWithoutDateField() {
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), null, 2014, 1, 24);
        // Any reflection failure is caught and ignored. The dialog is then returned with its day
        // field still visible.
        try {
            // getDeclaredFields covers only the dialog's own class, not superclasses. If no field
            // is named mDatePicker, nothing changes.
            Field[] datePickerDialogFields = dpd.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(dpd);
                    Field[] datePickerFields = datePickerDialogField.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        // Logs every declared field name of the picker type under the tag "test".
                        Log.i("test", datePickerField.getName());
                        if ("mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            // The spinner object is cast to View and set to GONE, which removes it
                            // from the layout instead of leaving a blank gap.
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return dpd;
    }
}
