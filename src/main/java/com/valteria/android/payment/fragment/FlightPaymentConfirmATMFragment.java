/*
 * Sets up the ATM bank-transfer confirmation screen. onCreate reads a payment method item and a
 * selected bank code from the fragment arguments, then flattens the item's bank codes into an
 * array of bank names. After the layout is in place, main registers the fragment as both click and
 * focus listener on the bank destination button. The four view fields are filled by the generated
 * ViewBinder, so main relies on them already being bound.
 */
package com.valteria.android.payment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handling fragment Flight Payment Confirm ATM
 */
public class FlightPaymentConfirmATMFragment extends BaseFragment implements
        View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Argument key for the serialized PaymentMethodItem. The caller must store the item under this
     * exact string.
     */
    private static final String PAYMENT_METHOD = "payment_method";

    /**
     * Argument key for the selected bank code string.
     */
    private static final String BANK_CODE = "bank_code";

    @Bind(R.id.ed_name_sender)
    EditText edNameSender;
    @Bind(R.id.ed_bank_sender)
    EditText edBankSender;
    @Bind(R.id.ed_total_payment)
    EditText edTotalPayment;
    @Bind(R.id.btn_bank_destination)
    Button btnBankDestination;

    private PaymentMethodItem mPaymentMethodItem;

    private String mBankSelected;
    /**
     * Filled once in onCreate, so it is not cleared or rebuilt if onCreate were to run again on
     * the same instance.
     */
    private List<String> bankName = new ArrayList<>();
    private String[] mStringArray;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // There is no null check here. Arguments must be set and must hold a PaymentMethodItem
        // under PAYMENT_METHOD, or the bank-code loop below throws.
        mPaymentMethodItem = (PaymentMethodItem) getArguments()
                .getSerializable(PAYMENT_METHOD);
        mBankSelected = getArguments().getString(BANK_CODE);

        // Names keep the order of the item's bank code list. For example, three codes give three
        // names at indexes 0 to 2.
        for (PaymentBankCode code : mPaymentMethodItem.getBank_code()) {
            bankName.add(code.getBank_description().getBank_name());
        }

        // Array copy of the names in the same order, sized exactly to the list.
        mStringArray = bankName.toArray(new String[bankName.size()]);
    }

    @Override
    protected void main(View view, LayoutInflater inflater,
                        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dereferences btnBankDestination, so this only works after the binder has assigned the
        // field.
        btnBankDestination.setOnFocusChangeListener(this);

        btnBankDestination.setOnClickListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_confirm_bank_transfer;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

}
