/*
 * Shows the price review step of a flight booking and prepares the amount that goes on to payment.
 * The fragment gets an order number and an optional voucher through its arguments. main then loads
 * the stored booking, payment method and bank-transfer params, builds price lines for each leg,
 * adds the handling fee and subtracts a voucher or promo discount. main, the redeem flow and
 * emptyVoucher keep mTotal, mVoucherDao, mVoucherIsValid and mBankTransferParams in step,
 * re-saving the params as JSON after changes. The next button hands off to FlightOrderActivity and
 * then records analytics from the same totals.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.activities.FlightOrderActivity;
import com.valteria.android.flights.models.FlightPriceInfoModel;
import com.valteria.android.flights.models.GTMFlightReviewActivityModel;
import com.valteria.android.flights.views.FlightPriceDetailsView;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GTMTripFglith;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMFlight;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.bookreview.daos.BookingInfo;
import com.valteria.apis.flight.bookreview.daos.BookingPassengerInfo;
import com.valteria.apis.flight.paymentmethod.daos.DiscountDao;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.valteria.apis.flight.voucher.daos.VoucherDao;
import com.valteria.apis.flight.voucher.daos.VoucherParamsDao;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be attached to a FlightOrderActivity, because onAttach casts the host to that type and the
 * voucher code calls summarySide on it.
 */
public class FlightPaymentReviewFragment extends BaseFragment {
    @Bind(R.id.price_depart) FlightPriceDetailsView mPriceDepart;
    @Bind(R.id.price_return) FlightPriceDetailsView mPriceReturn;
    @Bind(R.id.tv_price_total) TextView tvPriceTotal;
    @Bind(R.id.btn_next) Button btnNext;
    @Bind(R.id.lin_coupon) LinearLayout linCoupon;
    @Bind(R.id.et_coupon) EditText etCoupon;
    @Bind(R.id.tv_link_coupon) TextView tvLinkCoupon;
    @Bind(R.id.tv_handling_fee) TextView tvHandlingFee;
    @Bind(R.id.tv_type_payment) TextView tvTypePayment;
    @Bind(R.id.tv_title_discount) TextView tvTitleDiscount;
    @Bind(R.id.btn_redeem) Button btnRadeem;
    /**
     * Argument keys shared by the newInstance factories and onCreate.
     */
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String EXTRA_VOUCHER_SELECTED = "voucher";
    private BookReviewStatus mBookReview;
    private String mOrderNumber;
    private FlightItem mFlightItemDepart;
    private FlightItem mFlightItemReturn;
    private PaymentMethodItem mPaymentMethodItem;
    private PaymentConfirmParams mBankTransferParams;
    private VoucherDao mVoucherDao;
    /**
     * Host set in onAttach and null until then, so the summarySide calls and the analyticName read
     * assume the fragment is attached.
     */
    FlightOrderActivity orderActivity;
    private DiscountDao discountDao;
    public static FlightPaymentReviewFragment newInstance(String oderNumber) {
        FlightPaymentReviewFragment fragment = new FlightPaymentReviewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_ORDER_NUMBER, oderNumber);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Passes a pre-selected voucher through the arguments. putSerializable requires VoucherDao to
     * be Serializable, and onCreate restores it into mVoucherDao so main can apply it.
     */
    public static FlightPaymentReviewFragment newInstance(String oderNumber, VoucherDao voucherDao) {
        FlightPaymentReviewFragment fragment = new FlightPaymentReviewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_ORDER_NUMBER, oderNumber);
        args.putSerializable(EXTRA_VOUCHER_SELECTED, voucherDao);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);
            //gettingVoucher
            if(getArguments().getSerializable(EXTRA_VOUCHER_SELECTED)!=null) {
                mVoucherDao = (VoucherDao) getArguments().getSerializable(EXTRA_VOUCHER_SELECTED);
            }else{
                mVoucherDao=null;
            }
        }
    }

    /**
     * Tracks whether linCoupon is expanded so each coupon-link tap reverses the last animation.
     * main and the voucher code set it to false when they close or lock the form.
     */
    boolean isOpenFormCoupon=false;
    private  Snackbar snackbar;
    @OnClick(R.id.tv_link_coupon)
    public void OnClikCoupon(){
        if(isOpenFormCoupon) {
            AnimHelpers.collapse(linCoupon);
            isOpenFormCoupon=false;
        }else{
            AnimHelpers.expand(linCoupon);
            isOpenFormCoupon=true;
        }
    }
    /**
     * Running payable amount: fare lines plus the handling fee, minus any voucher or promo
     * discount, and each change is mirrored into tvPriceTotal. mVoucherIsValid is true only while
     * mVoucherDao holds an applied voucher, which emptyVoucher relies on.
     */
    private double mTotal = 0;
    private boolean mVoucherIsValid=false;
    int handlingFee=0;

    /**
     * Relies on mOrderNumber from onCreate to look up the stored booking. The booking's first
     * embedded flight is the departure leg and an optional second one is the return leg.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<FlightPriceInfoModel> departPrice;
        List<FlightPriceInfoModel> returnPrice;
        mBookReview  = SharePreferenceHelpers.getLastBook(getActivity(), mOrderNumber);
        mBankTransferParams = SharePreferenceHelpers.getParamsBankTransfers(getActivity());
        mFlightItemDepart = mBookReview.getEmbeded().get(0);
        mPaymentMethodItem  = SharePreferenceHelpers.getMethodItem(getActivity());
        // A promo payment method drops any passed-in voucher here, so the voucher branch below is
        // skipped and only the promo discount is taken off.
        if(mPaymentMethodItem.isPromo()){
            mVoucherDao=null;//unset voucher if has promo
        }
        departPrice = new ArrayList<>();
        returnPrice = new ArrayList<>();
        // A return leg exists only when the booking holds more than one flight. It is priced
        // first, and its getPriceInfo result starts mTotal.
        if(mBookReview.getEmbeded().size() > 1){
            mFlightItemReturn = mBookReview.getEmbeded().get(1);
            String titleReturn = mFlightItemReturn.getAirlineName() + " " + mFlightItemReturn.getFlightNumber();
            // for return
            returnPrice.add(new FlightPriceInfoModel(  "Harga Dewasa (" + mFlightItemReturn.getAdultNum() + ")",
                  mFlightItemReturn.getAdultNum(),
                  mFlightItemReturn.getTotalDisplayAdultFare()
                 ));
            // The return-leg baggage total sums getBaggagePrice_return over all passengers. The
            // call is repeated with type 2 when children travel, and totalBagage sums type 2 the
            // same way.
            int totalBaggageReturn=totalBagage(false,1);
            if(mFlightItemReturn.getChildNum() > 0){
                returnPrice.add(new FlightPriceInfoModel( "Penumpang anak("+mFlightItemReturn.getChildNum()+")",
                       mFlightItemReturn.getChildNum(),
                        mFlightItemReturn.getTotalDisplayChildFare()
                      ));
                totalBaggageReturn =totalBagage(false,2);
            }
            if(mFlightItemReturn.getInfantNum() > 0){
                returnPrice.add(new FlightPriceInfoModel(  "Penumpang bayi("+mFlightItemReturn.getInfantNum()+")",
                       mFlightItemReturn.getInfantNum(),
                        mFlightItemReturn.getTotalDisplayInfantFare()
                     ));
            }
            // Baggage is added after the fare lines as one line with quantity 1 carrying the
            // summed price.
            returnPrice.add(new FlightPriceInfoModel(  "Total Bagasi ",
                   1,
                    totalBaggageReturn
                 ));
            mPriceReturn.subTitle(
                    mFlightItemReturn.getDepartureAirport()+"-"+mFlightItemReturn.getArrivalAirport()+" | "+
                            dateParse(mFlightItemReturn.getDepartureDate())+ " | "+
                            mFlightItemReturn.getDepartureTime()+"-"+mFlightItemReturn.getArrivalTime()
                    );
            // getPriceInfo draws the lines under the given title and returns a number that is
            // added to the running total. For example, 700000 returned here, 800000 for departure
            // and a 15000 handling fee make mTotal 1515000.
            mTotal += mPriceReturn.getPriceInfo(returnPrice, titleReturn);
            mPriceReturn.setVisibility(View.VISIBLE);
        }

        String titleDepart = mFlightItemDepart.getAirlineName()+" "+mFlightItemDepart.getFlightNumber();
        mPriceDepart.subTitle(
                mFlightItemDepart.getDepartureAirport()+"-"+mFlightItemDepart.getArrivalAirport()+" | "+
                    dateParse(mFlightItemDepart.getDepartureDate())+ " | "+
                    mFlightItemDepart.getDepartureTime()+"-"+mFlightItemDepart.getArrivalTime()
        );
        departPrice.add(new FlightPriceInfoModel(  "Harga Dewasa (" + mFlightItemDepart.getAdultNum() + ")",
                mFlightItemDepart.getAdultNum(),
                mFlightItemDepart.getTotalDisplayAdultFare()
        ));
        int  totalBaggageDepart=totalBagage(true,1);

        if(mFlightItemDepart.getChildNum() > 0){
            departPrice.add(new FlightPriceInfoModel( "Penumpang anak ("+mFlightItemDepart.getChildNum()+")",
                    mFlightItemDepart.getChildNum(),
                    mFlightItemDepart.getTotalDisplayChildFare()
            ));
            totalBaggageDepart = totalBagage(true,2);
        }
        if(mFlightItemDepart.getInfantNum() > 0){
            departPrice.add(new FlightPriceInfoModel(  "Penumpang bayi ("+mFlightItemDepart.getInfantNum()+")",
                    mFlightItemDepart.getInfantNum(),
                    mFlightItemDepart.getTotalDisplayInfantFare()
            ));
        }

        departPrice.add(new FlightPriceInfoModel(  "Total Bagasi ",
                1,
                totalBaggageDepart
        ));

        mTotal += mPriceDepart.getPriceInfo(departPrice, titleDepart);
        //Add handling fee
         handlingFee = mPaymentMethodItem.getInstallment().get(0).getHandling_fee();
        mTotal +=handlingFee;
        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotal));
        tvHandlingFee.setText(NumberHelper.formatRupiahWithoutSymbol(handlingFee));
        // The cast truncates any fraction, so 1515000.75 becomes 1515000. The params are saved now
        // with the undiscounted total and saved again if a voucher changes it.
        mBankTransferParams.setTotal_amount((int)mTotal);
        SharePreferenceHelpers.saveString(getActivity(), "params_bank_transfer", new Gson().toJson(mBankTransferParams));

        // Applies a voucher passed in through the arguments. It shows the fixed value as a red
        // negative amount, subtracts it, records the code and amount in the params, locks the
        // coupon field, turns the redeem button into a cancel action and posts the voucher on
        // EventBus. With 1515000 and a 50000 voucher the total becomes 1465000.
        if(mVoucherDao!=null){
            tvLinkCoupon.setText("-" + NumberHelper.formatRupiahWithoutSymbol(mVoucherDao.getValue().getFixed_value()));
            tvLinkCoupon.setEnabled(false);
            tvLinkCoupon.setTextColor(getResources().getColor(R.color.red));
            mTotal -= mVoucherDao.getValue().getFixed_value();
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotal));
            mBankTransferParams.setVoucher_code(mVoucherDao.getCode());
            mBankTransferParams.setVoucher_amount(String.valueOf(mVoucherDao.getValue().getFixed_value()));
            mBankTransferParams.setTotal_amount((int)mTotal);
            SharePreferenceHelpers.saveString(getActivity(), "params_bank_transfer", new Gson().toJson(mBankTransferParams));
            isOpenFormCoupon=false;
            btnRadeem.setText(getResources().getString(R.string.cancel));
            etCoupon.setCompoundDrawables(new IconDrawable(getActivity(), Iconify.IconValue.fa_check_circle).colorRes(R.color.green).actionBarSize(), null, null, null);
            mVoucherIsValid=true;
            btnRadeem.setSelected(mVoucherIsValid);
            etCoupon.setText(mVoucherDao.getCode());
            etCoupon.setEnabled(false);
            EventBus.getDefault().post(mVoucherDao);
        }else{
            AnimHelpers.collapse(linCoupon);
        }
        // Promo discount path, reached with mVoucherDao already null from above. It subtracts
        // getDiscount_amount, labels the discount with the method title and posts a DiscountDao
        // that OnClickBtnNext later passes to FlightOrderActivity.
        if(mPaymentMethodItem.isPromo()){
            Log.e("cekPromo", "isPromo");
            tvLinkCoupon.setText("-" + NumberHelper.formatRupiahWithoutSymbol(mPaymentMethodItem.getDiscount_amount()));
            tvLinkCoupon.setEnabled(false);
            tvLinkCoupon.setTextColor(getResources().getColor(R.color.grey_text));
            mTotal -= mPaymentMethodItem.getDiscount_amount();
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotal));
            mBankTransferParams.setDiscount_amount(String.valueOf(mPaymentMethodItem.getDiscount_amount()));
            mBankTransferParams.setTotal_amount((int)mTotal);
            isOpenFormCoupon=false;
            tvTitleDiscount.setText(mPaymentMethodItem.getPayment_method_title());
            AnimHelpers.collapse(linCoupon);
            discountDao =new DiscountDao();
            discountDao.setTitleDiscount(mPaymentMethodItem.getPayment_method_title());
            discountDao.setDiscount((int)mPaymentMethodItem.getDiscount_amount());
            EventBus.getDefault().post(discountDao);

        }
        // Label kept when the group matches none of the cases below.
        String txtHdPayment="Promo";
        // Maps the payment group to the label shown in tvTypePayment. Group 1 strips the word
        // Promo from the title and puts Promo on its own line, so the title 'Promo Card' becomes
        // 'Promo\n Card' with the leading space kept.
        switch (mPaymentMethodItem.getGroup()) {
            case 3 :
                txtHdPayment="Kartu Kredit\n";
                break;
            case 6 :
                txtHdPayment="Swalayan";
                break;
            case 4 :
                txtHdPayment="Internet Banking\n"+mPaymentMethodItem.getPayment_method_title();
                break;
            case 1 :
                String title = mPaymentMethodItem.getPayment_method_title().replace("Promo", "");
                 txtHdPayment="Promo\n"+title;
                break;
            case 2:
                // Group 2 reads the stored bank code. When none is stored, the bank name is empty
                // and the check below falls through to the plain bank-transfer label.
                PaymentBankCode mPaymentBankCode   = SharePreferenceHelpers.getPaymentBankCode(getActivity());
                 String title2="";
                if(mPaymentBankCode!=null){
                    title2 = mPaymentBankCode.getBank_description().getBank_name();
                }else{
                    title2 = "";
                }
                // A method name containing 'virtual' uses its own title. Otherwise one specific
                // bank code value selects the ATM label, and every other bank gets 'Bank Transfer'
                // plus the bank name.
                if(mPaymentMethodItem.getPayment_method_name().contains("virtual")){
                    txtHdPayment =  mPaymentMethodItem.getPayment_method_title()+"\n";
                }else{
                    if(mPaymentBankCode!=null && mPaymentBankCode.getBank_code_value().equals("016")){
                        txtHdPayment =  "ATM Transfer\n";
                    }else{
                        txtHdPayment   = "Bank Transfer\n"+title2;
                    }
                }
                break;
        }
        tvTypePayment.setText(txtHdPayment);




    }
    /**
     * Reformats a yyyy-MM-dd date into a long form with weekday, day, month name and year for the
     * leg subtitles.
     */
    public String dateParse(String date){
        String depatureDate = DateHelper.dateParseToString(date, "yyyy-MM-dd", "EEEE, dd MMMM yyyy");
        return depatureDate;
    }

    /**
     * Sums each passenger's departure or return baggage price depending on isDepart. Types 1, 2
     * and 3 add the same value, and any other type returns 0. With two passengers paying 100000
     * and 50000 for departure baggage, totalBagage(true, 1) returns 150000.
     */
    public int totalBagage(boolean isDepart,int typepassenger){
        BookingInfo bookingInfo = mBookReview.getBookingInfo();
        int total=0;
        for(BookingPassengerInfo passengerInfo: bookingInfo.getPassengers()){
            switch (typepassenger) {
                case 1:
                    if(isDepart)
                        total +=  passengerInfo.getBaggagePrice();
                    else total +=  passengerInfo.getBaggagePrice_return();
                    break;
                case 2:
                    if(isDepart)
                        total +=  passengerInfo.getBaggagePrice();
                    else total +=  passengerInfo.getBaggagePrice_return();
                    break;
                case 3:
                    if(isDepart)
                        total +=  passengerInfo.getBaggagePrice();
                    else total += passengerInfo.getBaggagePrice_return();
                    break;
            }

        }
        return total;
    }

    /**
     * Starts the bank-transfer payment step with the order number and whichever discount or
     * voucher is held, then records analytics, with sendGTM running before sendAppsflyerData.
     */
    @OnClick(R.id.btn_next)
    public void OnClickBtnNext(){
        snackbar = Helper.snackbar(getActivity(), getView(), getResources().getString(R.string.app_name));
        FlightOrderActivity.startThisActivityForBankTransferPayment(getActivity(), mOrderNumber,discountDao,mVoucherDao);
        sendGTM();
        sendAppsflyerData();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payment_review;
    }


    /**
     * Either checks a typed coupon or cancels an applied one, chosen by mVoucherIsValid.
     */
    @OnClick(R.id.btn_redeem)
    public void OnClickBtnRadem(){
        if(!mVoucherIsValid) {
            // The snackbar is built before the request so both callbacks, and contentVoucher on a
            // rejected code, have one to set text on.
            snackbar = Helper.snackbar(getActivity(), getView(), getResources().getString(R.string.app_name));
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Cek Kode Kupon");
            dialog.show();
            VoucherParamsDao params = new VoucherParamsDao();
            // The voucher request carries the booking's getPriceNew value as the total, together
            // with the code typed in etCoupon.
            params.setTotal_amount(String.valueOf(mBookReview.getPriceNew()));
            params.setVoucher_code(etCoupon.getText().toString());
            ValteRiaApi.FLIGHT_VOUCHER_CONFIRM.callApi(getActivity(), params, new BaseApi.ApiListener<VoucherDao>() {
                @Override
                public void onApiSuccess(VoucherDao result, String rawJson) {
                    contentVoucher(result);
                    dialog.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {
                    snackbar.setText(errorMessage).show();
                    dialog.dismiss();
                }
            });
        }else{
            // An applied voucher is removed only after the user confirms this dialog, which then
            // calls emptyVoucher.
            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.cancel_voucher),getActivity(),new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    emptyVoucher();
                }
            });

        }
    }

    /**
     * Accepts a result whose response code is 200 or 0. Any other code shows the server message
     * and leaves the total and params untouched. In both cases the form is marked closed and the
     * keyboard hidden.
     */
    private void contentVoucher(VoucherDao result){
        if(result.getResponse_code()==200||result.getResponse_code()==0){
            mVoucherDao=result;
            // The host summary and EventBus subscribers are told of the new voucher.
            // mVoucherIsValid is set together with mVoucherDao so a later redeem tap goes to the
            // cancel branch.
            orderActivity.summarySide(mVoucherDao);
            mVoucherIsValid=true;
            tvLinkCoupon.setText("-"+NumberHelper.formatRupiahWithoutSymbol(result.getValue().getFixed_value()));
            tvLinkCoupon.setEnabled(false);
            tvLinkCoupon.setTextColor(getResources().getColor(R.color.red));
            mTotal -=result.getValue().fixed_value;
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotal));
            // The params keep the typed code and the fixed value and are saved as JSON under
            // params_bank_transfer.
            mBankTransferParams.setVoucher_code(etCoupon.getText().toString());
            mBankTransferParams.setVoucher_amount(String.valueOf(result.getValue().getFixed_value()));
            etCoupon.setCompoundDrawables(new IconDrawable(getActivity(), Iconify.IconValue.fa_check_circle).colorRes(R.color.green).actionBarSize(), null, null, null);
            btnRadeem.setSelected(mVoucherIsValid);
            etCoupon.setEnabled(false);
            btnRadeem.setText(getResources().getString(R.string.cancel));
            SharePreferenceHelpers.saveString(getActivity(), "params_bank_transfer", new Gson().toJson(mBankTransferParams));
            EventBus.getDefault().post(mVoucherDao);
        }else{
            snackbar.setText(result.getResponse_message()).show();
        }
        isOpenFormCoupon=false;
        Helper.dismissKeyboard(getActivity(), etCoupon, false);
    }

    /**
     * Reverses an applied voucher. It adds the fixed value back to mTotal, restores the coupon
     * link and editable field, clears the voucher code and amount in the saved params and resets
     * the button to redeem. It expects mVoucherDao to be non-null, which holds because it is
     * reached only while mVoucherIsValid is true. For example, 1465000 with a 50000 voucher
     * returns to 1515000.
     */
    public  void emptyVoucher(){
        mTotal += mVoucherDao.getValue().getFixed_value();
        tvLinkCoupon.setTextColor(getResources().getColor(R.color.blue));
        tvLinkCoupon.setText(getResources().getString(R.string.clikhere));
        tvLinkCoupon.setEnabled(true);
        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotal));
        mBankTransferParams.setVoucher_code("");
        mBankTransferParams.setVoucher_amount("");
        SharePreferenceHelpers.saveString(getActivity(), "params_bank_transfer", new Gson().toJson(mBankTransferParams));
        etCoupon.setEnabled(true);
        etCoupon.setText("");
        etCoupon.setCompoundDrawables(null, null, null, null);
        btnRadeem.setText(getResources().getString(R.string.radeem));
        mVoucherIsValid = false;
        btnRadeem.setSelected(mVoucherIsValid);
        btnRadeem.setText(getResources().getString(R.string.radeem));
        // setValid(-1) marks the voucher as cancelled before the host summary and EventBus receive
        // it. The field is cleared only after those calls so they still get the object.
        mVoucherDao.setValid(-1);//unset
        orderActivity.summarySide(mVoucherDao);
        EventBus.getDefault().post(mVoucherDao);
        mVoucherDao=null;
        AnimHelpers.collapse(linCoupon);
    }

    /**
     * EventBus delivers posted StackActivity events here by its onEvent method-name convention,
     * and the fragment then closes its host activity.
     */
    public void onEvent(StackActivity stackActivity) {
        getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because onResume runs on every return to the foreground. The
        // single unregister happens in onDestroy, so events also arrive while the fragment is
        // stopped.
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
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity.
        orderActivity = (FlightOrderActivity) activity;
    }


    /**
     * Builds a flight analytics model from the departure leg, adding return-leg fields and a
     * return category when a return leg exists. It saves the model as JSON under saveflight,
     * pushes it as a map through GtmHelper and stores a purchase summary under epurchase.
     */
    private void sendGTM() {
        List<GTMTripFglith> trips = new ArrayList();
        GTMTripFglith gtmTripFglithDepart = new GTMTripFglith();
        GTMFlightReviewActivityModel gtmFlight = new GTMFlightReviewActivityModel();
        gtmFlight.setTpc_page("flight_form");
        gtmFlight.setTpc_dep_area(mFlightItemDepart.getDepartureAirportName());
        gtmFlight.setTpc_dep_area_cd(mFlightItemDepart.getDepartureAirport());
        gtmFlight.setTpc_dep_date(mFlightItemDepart.getDepartureDate());
        // The departure date is also sent as epoch milliseconds taken from the parsed yyyy-MM-dd
        // date.
        gtmFlight.setTpc_dep_date_unix(String.valueOf(DateHelper.dateParseToDate(mFlightItemDepart.getDepartureDate(), "yyyy-MM-dd").getTime()));
        gtmFlight.setTpc_no_adult(String.valueOf(mFlightItemDepart.getAdultNum()));
        gtmFlight.setTpc_no_child(String.valueOf(mFlightItemDepart.getChildNum()));
        gtmFlight.setTpc_no_infant(String.valueOf(mFlightItemDepart.getInfantNum()));
        gtmTripFglithDepart.flightNumber = mFlightItemDepart.getFlightNumber();
        gtmTripFglithDepart.flightPrice = String.valueOf(mFlightItemDepart.getTotalDisplayFare());
        gtmTripFglithDepart.trips = mFlightItemDepart.getDepartureAirport()+"-"+mFlightItemDepart.getArrivalAirport();
        trips.add(gtmTripFglithDepart);
        if (mFlightItemReturn != null) {
            GTMTripFglith gtmTripFglithReturn = new GTMTripFglith();
            gtmTripFglithReturn.flightNumber = mFlightItemReturn.getFlightNumber();
            gtmTripFglithReturn.flightPrice = String.valueOf(mFlightItemReturn.getTotalDisplayFare());
            gtmTripFglithReturn.trips = mFlightItemReturn.getDepartureAirport()+"-"+mFlightItemReturn.getArrivalAirport();
            trips.add(gtmTripFglithReturn);
            gtmFlight.setTpc_arr_area(mFlightItemReturn.getArrivalAirportName());
            gtmFlight.setTpc_arr_area_cd(mFlightItemReturn.getArrivalAirport());
            gtmFlight.setTpc_category("return");
            gtmFlight.setTpc_arr_date_unix(String.valueOf(DateHelper.dateParseToDate(mFlightItemReturn.getDepartureDate(), "yyyy-MM-dd").getTime()));
            gtmFlight.setTpc_arr_date_day(DateHelper.dateParseToString(mFlightItemReturn.getDepartureDate(), "yyyy-MM-dd", "dd"));
            gtmFlight.setTpc_arr_date_month(DateHelper.dateParseToString(mFlightItemReturn.getDepartureDate(), "yyyy-MM-dd", "MM"));
            gtmFlight.setTpc_arr_date_year(DateHelper.dateParseToString(mFlightItemReturn.getDepartureDate(), "yyyy-MM-dd", "yyyy"));

        } else {
            gtmFlight.setTpc_category("direct");
        }
        gtmFlight.setTpc_currency("IDR");
        gtmFlight.setTpc_price(String.valueOf(mTotal));
        int discount = 0;
        if (mVoucherDao != null)
            discount = mVoucherDao.getValue().fixed_value;
        // With mTotal 1465000, handlingFee 15000 and a voucher fixed value of 50000, the original
        // price sent is 1400000. Without a voucher, discount stays 0.
        gtmFlight.setTpc_price_original(String.valueOf(mTotal - handlingFee - discount));//without handling fee and voucher
        gtmFlight.setTpc_brand(mFlightItemDepart.getAirlineName());//name airline
        gtmFlight.setTpc_flight_no(mFlightItemDepart.getFlightNumber());//flight number
        gtmFlight.setTpc_dep_date_day(DateHelper.dateParseToString(mFlightItemDepart.getDepartureDate(), "yyyy-MM-dd", "dd"));
        gtmFlight.setTpc_dep_date_month(DateHelper.dateParseToString(mFlightItemDepart.getDepartureDate(), "yyyy-MM-dd", "MM"));
        gtmFlight.setTpc_dep_date_year(DateHelper.dateParseToString(mFlightItemDepart.getDepartureDate(), "yyyy-MM-dd", "yyyy"));
        Gson gson = new Gson();
        String jsonGtm = gson.toJson(gtmFlight);
        SharePreferenceHelpers.saveString(getActivity(),"saveflight",jsonGtm);
        HashMap<String, Object> params = new HashMap();
        Log.d("params " + this.getClass().getName().toString(), jsonGtm);
        gson = new Gson();
        // Re-reading the JSON with the HashMap class turns the model's serialized fields into
        // key/value entries for the GTM push.
        Type type = params.getClass();
        params = gson.fromJson(jsonGtm, type);
        GtmHelper.pushOpenScreenEventWithMap(getActivity(),orderActivity.analyticName,params);
        SendGTMFlight ge = new SendGTMFlight();
        ge.adult = mFlightItemDepart.getAdultNum();
        ge.child = mFlightItemDepart.getChildNum();
        ge.infant = mFlightItemDepart.getInfantNum();
        ge.tpc_transaction_id=mOrderNumber;
        ge.tpc_brand=mFlightItemDepart.getAirlineName();
        ge.totalPrice = String.valueOf(mTotal - handlingFee - discount);
        ge.tpc_price = String.valueOf(mTotal);
        ge.tpc_flight_no = mFlightItemDepart.getFlightNumber();
        ge.tripFgliths = trips;
        // The purchase summary is stored as the text returned by SendGTMFlight.toString.
        SharePreferenceHelpers.saveString(getActivity(), "epurchase", ge.toString());
    }

    /**
     * Sends an add-to-cart event with IDR currency and one product entry. The entry holds the
     * transaction id, the price and quantity 1, with the id and price read from
     * SendGTMFlight.thisClass for the current activity.
     */
    private void sendAppsflyerData() {
        SendGTMFlight sendGTMFlight   = SendGTMFlight.thisClass(getActivity());
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_currency","IDR");
        Map<String, Object>[] allItems = (Map<String, Object>[])new Map[1];
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("af_content_id", sendGTMFlight.tpc_transaction_id);
        item.put("af_price", sendGTMFlight.totalPrice);
        item.put("af_quantity", 1);
        allItems[0] = item;
        eventValue.put("product", allItems);
        AppsFlyerLib.getInstance().logEvent(getActivity(), "af_add_to_cart", eventValue);
    }
}
