/*
 * Builds the hotel payment-method screen from payment data held by the host HotelOrderActivity,
 * adding one expandable row per payment method to a container. main reads that data, creates the
 * rows, then attaches expand listeners, and the rows behave like an accordion. Over EventBus, a
 * new HotelPaymentMethodDao replaces the data and redraws the rows, while a StackActivity event
 * closes the host activity.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.hotels.payment.HotelOrderActivity;
import com.valteria.android.hotels.payment.view.HotelPaymentMethodExpandItemView;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HotelPaymentMethodFragment extends BaseFragment {

    HotelPaymentMethodDao paymentMethodDao;
    /**
     * Rows in creation order; collapseAll and listenerPayment walk this list, not the container's
     * children.
     */
    List<HotelPaymentMethodExpandItemView> paymentMethodView = new ArrayList<>();
    HotelOrderActivity activity;

    @Bind(R.id.list_payment)
    LinearLayout linPaymentMethod;

    @Bind(R.id.et_voucher)
    EditText etVoucher;

    @Bind(R.id.tv_voucher_success)
    TextView tvVoucherSuccess;

    @Bind(R.id.btn_redeem)
    Button btnRedeem;


    public static HotelPaymentMethodFragment newInstance() {
        Bundle args = new Bundle();
        HotelPaymentMethodFragment fragment = new HotelPaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is not a HotelOrderActivity.
        activity = (HotelOrderActivity) getActivity();
        paymentMethodDao = activity.getmPaymentMethodDao();
        // With no payment data there is nothing to draw, so the user is sent to MainActivity
        // instead.
        if(paymentMethodDao != null) {
            generatePaymentMethod();
            listenerPayment();
        }else{
            MainActivity.startThisClearTopActivity(getActivity(), 3);
        }
    }

    public void generatePaymentMethod(){
        // Each row gets its own method's fields plus the voucher code, transaction details and
        // cancel policy shared by the whole DAO.
        for (PaymentMethodDao p : paymentMethodDao.getPayment_method()){
            HotelPaymentMethodExpandItemView h = new HotelPaymentMethodExpandItemView(getActivity());
            h.setAttributPaymentMethod(p.getGroup_icon(), p.getGroup_title(), p.getGroup_title());
            h.setPaymentMethod(p);
            h.setVoucher(paymentMethodDao.getVoucher_cd());
            h.setListTransaction(paymentMethodDao.getDetail_transaction(), paymentMethodDao.getCancel_policy());
            h.setBankCode(p.getGroup_payment());
            paymentMethodView.add(h);
            linPaymentMethod.addView(h);
        }
    }

    private void listenerPayment() {
        for (final HotelPaymentMethodExpandItemView f : paymentMethodView) {
            final HotelPaymentMethodExpandItemView fa = f;
            // Each listener captures its own row, so setExpand knows which item raised the event.
            f.setExpandListener(new HotelPaymentMethodExpandItemView.ActionExpandListener() {
                @Override
                public void OnExpanListener(boolean isOpen) {
                    setExpand(isOpen, fa);
                }
            });
        }
    }

    public void setExpand(boolean isOpen, HotelPaymentMethodExpandItemView items) {
        // When isOpen is false, every row collapses and then this one expands, so it is left as
        // the only open row. When isOpen is true, every row collapses, this one included.
        if (!isOpen) {
            collapseAll();
            items.setExpandView();
        } else {
            collapseAll();
        }
    }

    public void collapseAll() {
        for (final HotelPaymentMethodExpandItemView f : paymentMethodView) {
            f.setCollapseView();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_method;
    }

    /**
     * EventBus picks handlers by the onEvent name and parameter type, so posting a StackActivity
     * closes the host activity.
     */
    public void onEvent(StackActivity stackActivity){
        getActivity().finish();
    }

    /**
     * Stores the new data in both the fragment and the activity and copies its voucher code to the
     * activity. It then empties the container and builds and wires fresh rows.
     */
    public void onEvent(HotelPaymentMethodDao paymentMethodDao){
        this.paymentMethodDao = paymentMethodDao;
        activity.setmPaymentMethodDao(paymentMethodDao);
        activity.setVoucher_cd(paymentMethodDao.getVoucher_cd());
        linPaymentMethod.removeAllViews();
        generatePaymentMethod();
        listenerPayment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus rejects registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregistering only here keeps events arriving while the fragment is paused or stopped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
