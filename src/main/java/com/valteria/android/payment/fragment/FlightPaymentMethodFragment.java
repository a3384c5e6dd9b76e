/*
 * Shows a flight order's payment options as expandable rows, one per payment group, and lets the
 * user redeem or cancel one voucher. onCreate splits the item list from the arguments by group.
 * main then loads the order's last saved booking review, which every row and the voucher request
 * use, and builds one row per group into the list layout. Rows act as an accordion through
 * setExpand. An applied voucher goes to the host activity's summary, to every row and onto the
 * EventBus, and the same bus delivers vouchers and removal marks (valid == -1) to this fragment
 * from onResume until onDestroy.
 */
package com.valteria.android.payment.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.activities.FlightOrderActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.android.payment.views.PaymentMethodExpandItemView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankDescription;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.voucher.daos.VoucherDao;
import com.valteria.apis.flight.voucher.daos.VoucherParamsDao;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlightPaymentMethodFragment extends BaseFragment {

    public static final String ORDER_NUMBER = "order_number";

    private static final String PAYMENT_METHOD = "payment_method";

    @Bind(R.id.list_payment)
    LinearLayout linPaymentMethod;

    @Bind(R.id.et_voucher)
    EditText etVoucher;

    @Bind(R.id.tv_voucher_success)
    TextView tvVoucherSuccess;

    @Bind(R.id.btn_redeem)
    Button btnRedeem;

    ProgressDialog pdialog;

    /**
     * True while a voucher is applied; it decides whether the redeem button requests a voucher or
     * offers to cancel one, and only contentVoucher and emptyVoucher change it.
     */
    boolean isWasGetVoucher = false;

    Snackbar snackbar;

    /**
     * The applied voucher, or null after emptyVoucher; contentVoucher and emptyVoucher both
     * dereference it, so it must be set before either runs.
     */
    VoucherDao mVoucherDao;
    String orderNumber;

    /**
     * All payment items from the arguments, in their given order; parsingParams sorts them into
     * the five group lists below.
     */
    List<PaymentMethodItem> paymentMethodItemHashMap = new ArrayList<>();
    /**
     * Rows in the order generateList added them; listenerPayment, collapseAll and both voucher
     * methods walk this list.
     */
    List<PaymentMethodExpandItemView> paymentMethod = new ArrayList<>();

    List<PaymentMethodItem> promoPayment = new ArrayList<>();
    List<PaymentMethodItem> bankTransferPayment = new ArrayList<>();
    List<PaymentMethodItem> creditCardPayment = new ArrayList<>();
    List<PaymentMethodItem> internetBanking = new ArrayList<>();
    List<PaymentMethodItem> swalayan = new ArrayList<>();

    /**
     * Loaded in main before any row is built; each row receives it, and the redeem request reads
     * its new price.
     */
    BookReviewStatus mBookReview;

    /**
     * Set in onAttach; contentVoucher and emptyVoucher update its order summary through it.
     */
    FlightOrderActivity orderActivity;

    public FlightPaymentMethodFragment() {
    }

    /**
     * The list is stored as Serializable, so a list type that does not implement it throws
     * ClassCastException here; ArrayList does implement it.
     */
    public static FlightPaymentMethodFragment newInstance(String orderNumber, List<PaymentMethodItem> paymentData) {
        FlightPaymentMethodFragment fragment = new FlightPaymentMethodFragment();
        Bundle args = new Bundle();
        args.putString(FlightPaymentMethodFragment.ORDER_NUMBER, orderNumber);
        args.putSerializable(PAYMENT_METHOD, (Serializable) paymentData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the group lists stay empty and orderNumber stays null.
        if (getArguments() != null) {
            paymentMethodItemHashMap = (List<PaymentMethodItem>) getArguments().getSerializable(PAYMENT_METHOD);
            orderNumber = getArguments().getString(ORDER_NUMBER);
            parsingParams();
        }
    }

    /**
     * Each item goes to one list by its group number: groups 1, 2, 3, 4 and 6 each have a list,
     * and items of any other group, 5 included, are dropped. Items keep their relative order
     * within a group.
     */
    public void parsingParams(){
        for (PaymentMethodItem p : paymentMethodItemHashMap) {
             switch (p.getGroup()) {
                 case 1:
                     promoPayment.add(p);
                     break;
                 case 2:
                     bankTransferPayment.add(p);
                     break;
                 case 3:
                     creditCardPayment.add(p);
                     break;
                 case 4:
                     internetBanking.add(p);
                     break;

                 case 6:
                     swalayan.add(p);
                     break;
             }
        }
    }


    /**
     * Builds one expandable row for a group, derives its subtitle from the group's items, picks
     * the icon and title from position, then records the row and shows it. Position uses the same
     * numbers as the group codes.
     */
    public void generateList(final int position, List<PaymentMethodItem> data) {
        final PaymentMethodExpandItemView paymentMethodExpandItemView = new PaymentMethodExpandItemView(getActivity());
        paymentMethodExpandItemView.setmOrderNumber(orderNumber);
        paymentMethodExpandItemView.setBookReview(mBookReview);

        StringBuffer buffer = new StringBuffer();

        boolean isAdd = true;

        PaymentMethodItem p;
        // Only the list is new; the PaymentBankCode objects edited below are the same ones held by
        // the argument items.
        List<PaymentMethodItem> dataPayment = new ArrayList<>(data);

        for (PaymentMethodItem paymentMethodItem : dataPayment) {
             p = paymentMethodItem;

             // Items named ecash, or whose title contains Call Center, add nothing to the row.
             if (!p.getPayment_method_name().equals("ecash") && !p.getPayment_method_title().contains("Call Center")){

                 // Items with three or more bank codes add one subtitle entry per code; items with
                 // two or fewer are handled as a single entry in the else branch.
                 if (p.getBank_code().size() > 2) {

                     paymentMethodExpandItemView.setPaymentMethod(p);
                     PaymentBankCode pc;

                     List<PaymentBankCode> bankCodes = new ArrayList<>();

                     // Every code is stamped with the item's title and expiry count. A code
                     // without a description gets one built entirely from the item title and is
                     // collected into bankCodes; a code that has a description only adds its bank
                     // name to the subtitle.
                     for (PaymentBankCode paymentBankCode : p.getBank_code()) {
                          pc = paymentBankCode;
                          pc.setPayment_type(p.getPayment_method_title());
                          pc.setExpired_date_count(p.getExpired_date_count());

                          if (pc.getBank_description() != null) {
                              Log.e("cekSubtitle", "masuk1" + position);
                              buffer.append(pc.getBank_description().getBank_name());

                          } else {
                              Log.e("cekSubtitle", "masuk2" + position);
                              buffer.append(p.getPayment_method_title());

                              PaymentBankDescription bankDescription = new PaymentBankDescription();
                              bankDescription.setAccount_name(p.getPayment_method_title());
                              bankDescription.setAccount_number(p.getPayment_method_title());
                              bankDescription.setBank_name(p.getPayment_method_title());
                              bankDescription.setBranch_name(p.getPayment_method_title());

                              pc.setBank_description(bankDescription);
                              bankCodes.add(pc);

                          }

                          buffer.append(",");
                     }


                     // If any code needed a built description, only those codes go to the row;
                     // otherwise the item's full code list does.
                     if (bankCodes.size() > 0) {
                         paymentMethodExpandItemView.setBankCode(bankCodes);

                     } else {
                         paymentMethodExpandItemView.setBankCode(p.getBank_code());
                     }




                 } else {
                     // Only the first item with two or fewer codes adds its title, and the row
                     // then receives the whole group list rather than that single item.
                     if (isAdd){
                         Log.e("cekSubtitle", "masuk3" + position);
                         buffer.append(p.getPayment_method_title());
                         buffer.append(",");
                         paymentMethodExpandItemView.setBankPromo(data);
                         isAdd = false;
                     }
                 }
             }

        }

        String subTitle = "";

        // Removes the trailing comma: bank names X, Y and Z build X,Y,Z, with a comma after Z,
        // which becomes X,Y,Z. An empty buffer leaves the subtitle empty.
        if (buffer.toString().length() > 0) {
            subTitle = buffer.substring(0, buffer.toString().length() - 1);
        }



        // These defaults are what a position outside the switch cases gets.
        int icon = R.drawable.ic_promo_new;
        String title = "Pembayaran degan Promo";


        switch (position) {
            case 1:
                icon = R.drawable.ic_promo_new;
                title = getResources().getString(R.string.promo);
                break;
            case 2:
                icon = R.drawable.ic_bankatm;
                title = getResources().getString(R.string.bankatm);
                break;
            case 3:
                icon = R.drawable.ic_creditcard;
                title = getResources().getString(R.string.creditcard);
                // Credit card rows prefix the subtitle with their title: title T and subtitle X,Y
                // give T & X,Y.
                subTitle = title + " & " + subTitle;
                break;
            case 4:
                icon = R.drawable.ic_ebanking;
                title = getResources().getString(R.string.ebanking);
                break;
            case 6:
                icon = R.drawable.ic_swalayan;
                title = getResources().getString(R.string.swalayan);
                // Group 6 drops the computed subtitle and shows fixed text instead.
                subTitle = "Indomaret & Alfamart";
                break;
            default:
                break;
        }

        paymentMethodExpandItemView.setAttributPaymentMethod(icon, title,subTitle);
        paymentMethod.add(paymentMethodExpandItemView);
        // Rows are added to the layout in call order, and that order is their order on screen.
        linPaymentMethod.addView(paymentMethodExpandItemView);
    }


    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Keeps the keyboard hidden when the screen opens, even though the voucher field can be
        // edited.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        pdialog = new ProgressDialog(getActivity());
        // This has to run before the generateList calls, because they hand the review to every
        // row.
        mBookReview = SharePreferenceHelpers.getLastBook(getActivity(), orderNumber);

        // Promo and group 6 rows appear only when they have items; groups 2, 3 and 4 always get a
        // row, even when empty.
        if (promoPayment.size() > 0 ){

            // runOnUiThread runs the task at once when called on the UI thread and queues it
            // otherwise. listenerPayment below only sees rows that are already in paymentMethod.
            getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            generateList(1, promoPayment);
                                            }
                                        }
            );

        }

        getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            generateList(2, bankTransferPayment);
                                        }
                                    }
        );

        getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            generateList(3, creditCardPayment);
                                        }
                                    }
        );

        getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            generateList(4, internetBanking);
                                        }
                                    }
        );

        if (swalayan.size() > 0 ){

            getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                generateList(6, swalayan);
                                            }
                                        }
            );
        }

        listenerPayment();

    }

    /**
     * When isOpen is true every row collapses; otherwise all rows collapse and then the given row
     * expands, so this path leaves at most one row expanded.
     */
    public void setExpand(boolean isOpen, PaymentMethodExpandItemView items){
        if (!isOpen) {
            collapseAll();
            items.setExpandView();
        } else {
            collapseAll();
        }
    }

    private void listenerPayment() {

        // Attaches the accordion listener to each row built so far; rows added after this call get
        // no listener.
        for (final PaymentMethodExpandItemView f : paymentMethod){

             final PaymentMethodExpandItemView fa=f;

             f.setExpandListener(new PaymentMethodExpandItemView.ActionExpandListener() {
                 @Override
                 public void OnExpanListener(boolean isOpen) {
                     setExpand(isOpen, fa);
                 }
             });
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_method;
    }


    public void collapseAll(){
        for (PaymentMethodExpandItemView f : paymentMethod){
             f.setCollapseView();
        }
    }

    /**
     * Works as a toggle on isWasGetVoucher. The first tap sends the entered code with the order's
     * new price for confirmation, and later taps ask the user before removing the applied voucher.
     */
    @OnClick(R.id.btn_redeem)
    public void OnClickBtnRadeem() {

        if (!isWasGetVoucher) {
            pdialog.setMessage(getResources().getString(R.string.check_coupon));
            pdialog.show();

            VoucherParamsDao paramsDao = new VoucherParamsDao();
            // Reads the mBookReview loaded in main; the price is sent as text.
            paramsDao.setTotal_amount(String.valueOf(mBookReview.getPriceNew()));
            paramsDao.setVoucher_code(etVoucher.getText().toString());

            // The snackbar is created with the app name as its text, and each callback below
            // replaces that text before showing it.
            snackbar = Helper.snackbar(getActivity(), getView(),
                    getResources().getString(R.string.app_name));

            ValteRiaApi.FLIGHT_VOUCHER_CONFIRM.callApi(getActivity(), paramsDao, new BaseApi.ApiListener<VoucherDao>() {
                @Override
                public void onApiSuccess(VoucherDao result, String rawJson) {
                    pdialog.dismiss();

                    // A response code other than 1 counts as an accepted voucher. Code 1 shows the
                    // server's message and leaves the voucher state unchanged.
                    if (result.getResponse_code() != 1) {
                        mVoucherDao = result;
                        String text = getResources().getString(R.string.notif_voucher_success) + " " +
                                getResources().getString(R.string.currency_amount) + NumberHelper.formatRupiahWithoutSymbol(mVoucherDao.getValue().fixed_value);
                        snackbar.setText(text);
                        snackbar.show();
                        btnRedeem.setText(getResources().getString(R.string.cancel));

                        contentVoucher();

                        // Posts the accepted voucher on the default bus for its subscribers.
                        EventBus.getDefault().post(mVoucherDao);

                    } else {
                        snackbar.setText(result.getResponse_message());
                        snackbar.show();
                    }

                    Helper.dismissKeyboard(getActivity(), etVoucher, false);
                }

                @Override
                public void onApiError(String errorMessage) {
                    pdialog.dismiss();
                    snackbar.setText(getResources().getString(R.string.failed_coupon));
                    snackbar.show();
                    Helper.dismissKeyboard(getActivity(), etVoucher, true);
                }
            });

        } else {
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.cancel_voucher), getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    emptyVoucher();
                }
            });
        }
    }

    /**
     * Applies mVoucherDao, which must be set. It updates the host summary, passes the voucher to
     * each row, locks the field with a green check, shows the discount, and marks the voucher as
     * held, so the next button tap offers cancelling.
     */
    public void contentVoucher() {
        orderActivity.summarySide(mVoucherDao);

        for (PaymentMethodExpandItemView paymentMethodExpandItemView : paymentMethod) {
            paymentMethodExpandItemView.setVoucher(mVoucherDao);
        }

        etVoucher.setCompoundDrawables(new IconDrawable(getActivity(), Iconify.IconValue.fa_check_circle)
                .colorRes(R.color.green).actionBarSize(), null, null, null);
        etVoucher.setEnabled(false);
        tvVoucherSuccess.setVisibility(View.VISIBLE);
        tvVoucherSuccess.setText(getResources().getString(R.string.notif_voucher_success) + " " + getResources().getString(R.string.currency_amount) + " " + NumberHelper.formatRupiahWithoutSymbol(mVoucherDao.getValue().fixed_value));
        isWasGetVoucher = true;
        etVoucher.setText(mVoucherDao.getCode());
        btnRedeem.setText(getResources().getString(R.string.cancel));
        btnRedeem.setSelected(isWasGetVoucher);
    }

    public void emptyVoucher() {
        // The -1 mark is how the summary and the bus subscribers learn the voucher was removed,
        // and onEvent checks for the same mark. The field is cleared only after these two calls,
        // because both use the object.
        mVoucherDao.setValid(-1);
        orderActivity.summarySide(mVoucherDao);
        EventBus.getDefault().post(mVoucherDao);
        mVoucherDao = null;

        // Each row receives null, which removes the voucher from that row.
        for (PaymentMethodExpandItemView paymentMethodExpandItemView : paymentMethod) {
            paymentMethodExpandItemView.setVoucher(mVoucherDao);
        }

        etVoucher.setEnabled(true);
        etVoucher.setText("");
        etVoucher.setCompoundDrawables(null, null, null, null);
        btnRedeem.setText(getResources().getString(R.string.radeem));
        tvVoucherSuccess.setVisibility(View.GONE);
        etVoucher.setEnabled(true);
        isWasGetVoucher = false;
        btnRedeem.setSelected(isWasGetVoucher);
    }

    /**
     * Handles vouchers from the bus: a valid value of -1 removes the current voucher, and any
     * other value adopts the posted voucher and shows it.
     */
    public void onEvent(VoucherDao voucherDao) {

        if (voucherDao.getValid() == -1) {
            emptyVoucher();
        } else {
            mVoucherDao = voucherDao;
            contentVoucher();
        }

    }

    /**
     * Closes the host activity whenever a StackActivity event arrives.
     */
    public void onEvent(StackActivity stackActivity) {
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume can run many times, and this check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Registration lasts from the first onResume until here, so events are handled even while
        // the fragment is stopped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a FlightOrderActivity; any other activity throws ClassCastException
        // here.
        orderActivity = (FlightOrderActivity) activity;
    }


}
