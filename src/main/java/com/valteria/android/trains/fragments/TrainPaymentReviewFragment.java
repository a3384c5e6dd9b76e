/*
 * Drives the review step of a train booking payment: it reads the booking, selected trains and
 * chosen payment method from the host TrainOrderActivity and from stored preferences, builds
 * per-leg price breakdown views, and shows a total that adds the first installment's handling fee
 * and subtracts any promo or redeemed coupon. Setup runs in main, where generateTrainInfoModel is
 * called for the return leg first and both calls share the static detailIndex cursor, so call
 * order decides which order detail each list reads. A redeemed coupon is kept in couponResult and
 * later feeds the voucher fields. OnClickNext fills either the Veritrans or the bank-transfer
 * parameter object and passes it to the payment info screen.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.models.TrainPriceInfoModel;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.trains.views.TrainPriceDetailsView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.book.dao.BookSubmit;
import com.valteria.apis.train.book.dao.BookSubmitTwoWay;
import com.valteria.apis.train.coupon.dao.CouponDao;
import com.valteria.apis.train.coupon.dao.CouponParam;
import com.valteria.apis.train.dao.TrainSearchDao;
import com.valteria.apis.train.paymentmethod.dao.AdditionalRuleTrain;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;
import com.valteria.apis.train.paymentvititrans.dao.PaymentVitiParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainPaymentReviewFragment extends BaseFragment {

    @Bind(R.id.lin_coupon)
    LinearLayout linCoupon;
    @Bind(R.id.tv_link_coupon)
    TextView tvLinCoupon;
    @Bind(R.id.lin_price_info)
    LinearLayout mLinPrice;
    @Bind(R.id.tv_price_total)
    TextView tvPriceTotal;
    @Bind(R.id.tv_convenience_fee)
    TextView tvConvenienceFee;
    @Bind(R.id.tv_discount_channel)
    TextView tvDiscountChannel;
    @Bind(R.id.tv_handling_fee)
    TextView tvHandlingFee;
    @Bind(R.id.tv_type_payment)
    TextView tvTypePayment;
    @Bind(R.id.tv_title_discount)
    TextView tvTitleDiscount;
    @Bind(R.id.titleDiscount)
    TextView titleDiscount;
    @Bind(R.id.et_coupon)
    EditText etCoupon;
    @Bind(R.id.tv_discount_coupon)
    TextView tvDisCountCoupon;
    @Bind(R.id.btn_redeem)
    Button btnRedeem;
    /**
     * Host activity, cast in main; nearly every method reads booking, selection and payment state
     * from it, so none of them can run before main.
     */
    TrainOrderActivity activity;
    /**
     * Tracks whether the coupon panel is expanded; OnClickCoupon flips it and picks the matching
     * animation.
     */
    boolean isOpen = false;
    /**
     * Booking balance before handling fee, coupon or promo; set in setTotalPrice and reused by
     * every later total recomputation.
     */
    private double mTotalPrice = 0;
    /**
     * Static, so one counter is shared by all instances; onCreate resets it to 0 and each
     * generateTrainInfoModel call advances it by one, on the one-way path too.
     */
    private static int detailIndex = 0;
    private ProgressDialog mProgresDialog;
    private FlightOrderContactModel contact;
    private String analyticName = "";
    private CouponParam couponParam = new CouponParam();
    private PaymentTransParam mBankTransParam = new PaymentTransParam();
    private PaymentVitiParam vitiParam = new PaymentVitiParam();
    private BookSubmitTwoWay bookSubmitTwoWays = new BookSubmitTwoWay();
    private BookSubmit bookSubmit = new BookSubmit();
    /**
     * Non-null while a coupon is applied; this switches the redeem button between redeeming and
     * cancelling and adds the voucher fields in both parameter builders.
     */
    private CouponDao couponResult = null;
    private String mOrderNumber;
    /**
     * Text form of mTotalPrice plus handling fee, used for the AppsFlyer event; later coupon
     * discounts do not change it.
     */
    private String totalPrice = "";

    /**
     * The argument bundle stays empty; every input comes from the host activity and preferences
     * instead.
     */
    public static TrainPaymentReviewFragment newInstance() {
        TrainPaymentReviewFragment fragment = new TrainPaymentReviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so a new instance starts reading order details from index 0, since the static
        // counter keeps the value left by an earlier instance.
        detailIndex = 0;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mProgresDialog = new ProgressDialog(getActivity());
        mProgresDialog.setCancelable(false);
        mProgresDialog.setMessage(getResources().getString(R.string.loading));
        activity = (TrainOrderActivity) getActivity();
        // The stored contact and booking copies feed the price rows and contact fields, while the
        // activity's own booking objects drive totals and the order number.
        contact = SharePreferenceHelpers.getContact(getActivity());
        bookSubmitTwoWays = SharePreferenceHelpers.getBookSubmitTwoWay(getActivity());
        bookSubmit = SharePreferenceHelpers.getBookSubmit(getActivity());

        // A non-null selectedReturn is the round-trip test used throughout this class; the order
        // number is taken from the booking object matching it.
        if (activity.selectedReturn != null) {
            mOrderNumber = activity.bookSubmitTwoWay.getOrder_number();
        } else {
            mOrderNumber = activity.bookSubmit.getOrder_number();
        }

        // Both views are created even for one-way trips, but only priceDepart is added to the
        // layout in that case.
        priceDepart = new TrainPriceDetailsView(getActivity());
        priceReturn = new TrainPriceDetailsView(getActivity());
        List<TrainPriceInfoModel> returnPrice = null;

        // The return list is built before the departure list, so on round trips it reads
        // detailIndex 0 and the departure list reads index 1; setTotalPrice relies on this order.
        if (activity.selectedReturn != null) {
            returnPrice = generateTrainInfoModel(activity.selectedReturn, activity.trainSearchModel, false);
        }

        List<TrainPriceInfoModel> departPrice = generateTrainInfoModel(activity.selectedDepart, activity.trainSearchModel, true);
        //kalau returnPrice == null, berarti hanya ada harga departure

        //set total price
        setTotalPrice(activity.selectedDepart, departPrice, activity.selectedReturn, returnPrice);

        //payment method
        String title = "";

        // Branches are tested in order and the first match wins; every code other than 400 reads
        // the first card type entry here, so that list must not be empty, and anything left over
        // gets the credit-card title.
        if (activity.paymentMethod.getPayment_method_code() == 400) {
            analyticName = "TrainPaymentReviewBankTransferFragment";
            title = "Bank Transfer\n" + activity.paymentBank.getBank_description().getBank_name();
        } else if (TextUtils.equals(activity.paymentMethod.getCard_type().get(0).getCard_type_value(), "2C2PVA") || activity.paymentMethod.getPayment_method_code() == 1900) {
            analyticName = "TrainPaymentReviewATMTransferFragment";
            title = "ATM Transfer";
        } else if (activity.paymentMethod.getPayment_method_code() == 1500) {
            analyticName = "TrainPaymentReviewVABCAFragment";
            title = "Virtual Account BCA";
        } else if (activity.paymentMethod.getPayment_method_code() == 300) {
            analyticName = "TrainPaymentReviewKlikBCAFragment";
            title = "Klik BCA";
        } else if (activity.paymentMethod.getPayment_method_code() == 1200) {
            analyticName = "TrainPaymentReviewSwalayanFragment";
            title = "Swalayan";
        } else {
            analyticName = "TrainPaymentReviewCreditCardFragment";
            // A promo method puts its own title on a second line under the card label.
            if (activity.paymentMethod.getPromo()) {
                title = "Kartu Kredit\n" + activity.paymentMethod.getPayment_method_title();
            } else {
                title = "Kartu Kredit";
            }
        }


        tvTypePayment.setText(title);
        // Convenience fee and channel discount come from the total fields for round trips and from
        // the single-leg fields otherwise.
        if (activity.selectedReturn != null) {
            tvConvenienceFee.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_extra_fee()));
            tvDiscountChannel.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_discount()));
        } else {
            tvConvenienceFee.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getExtra_fee()));
            tvDiscountChannel.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getDiscount()));
        }

        // Every use of the installment list in this class reads entry 0 only, so it must hold at
        // least one entry.
        tvHandlingFee.setText(NumberHelper.formatRupiahWithoutSymbol(activity.paymentMethod.getInstallment().get(0).getHandling_fee()));
        // A promo method hides the coupon link, shows the negative promo discount and overwrites
        // the total set by setTotalPrice; for example, balance 300000, handling fee 5000 and
        // discount 20000 show 285000.
        if (activity.paymentMethod.getPromo()) {
            tvTitleDiscount.setText("Discount Promo");
            titleDiscount.setVisibility(View.VISIBLE);
            tvLinCoupon.setVisibility(View.GONE);
            tvDisCountCoupon.setVisibility(View.VISIBLE);
            tvDisCountCoupon.setText(NumberHelper.formatRupiahWithoutSymbol(-activity.paymentMethod.getDiscount_amount()));
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol((mTotalPrice + activity.paymentMethod.getInstallment().get(0).getHandling_fee()) - activity.paymentMethod.getDiscount_amount()));
        }
    }

    TrainPriceDetailsView priceDepart;
    TrainPriceDetailsView priceReturn;

    /**
     * Builds an adult row and, when infants are booked, an infant row for one leg. Booked totals
     * from the stored booking are preferred; if the adult total is 0, or reading the round-trip
     * detail at detailIndex throws, the per-passenger prices on trainItem are used instead. On a
     * round trip with no stored two-way booking the list comes back empty, yet detailIndex still
     * advances.
     */
    public List<TrainPriceInfoModel> generateTrainInfoModel(TrainSearchDao trainItem, TrainSearchModel searchModel, boolean isDepart) {
        List<TrainPriceInfoModel> price = new ArrayList<TrainPriceInfoModel>();
        if (activity.selectedReturn != null) {
            if (bookSubmitTwoWays != null) {
                // The catch covers an order detail list that is null or has no entry at
                // detailIndex, falling back to the train's listed prices.
                try {
                    if (bookSubmitTwoWays.getOrder_detail().get(detailIndex).getTotal_price_adult() != 0) {

                        price.add(new TrainPriceInfoModel("Harga Dewasa (" + searchModel.getNumAdult() + ")", searchModel.getNumAdult(), bookSubmitTwoWays.getOrder_detail().get(detailIndex).getTotal_price_adult()));

                        if (searchModel.getNumInfant() > 0) {
                            price.add(new TrainPriceInfoModel("Penumpang bayi (" + searchModel.getNumInfant() + ")", searchModel.getNumInfant(), bookSubmitTwoWays.getOrder_detail().get(detailIndex).getTotal_price_infant()));
                        }

                    } else {
                        price.add(new TrainPriceInfoModel("Harga Dewasa (" + searchModel.getNumAdult() + ")", searchModel.getNumAdult(), trainItem.getAdult_price()));

                        if (searchModel.getNumInfant() > 0) {
                            price.add(new TrainPriceInfoModel("Penumpang bayi (" + searchModel.getNumInfant() + ")", searchModel.getNumInfant(), trainItem.getInfant_price()));
                        }
                    }

                } catch (Exception e) {
                    price.add(new TrainPriceInfoModel("Harga Dewasa (" + searchModel.getNumAdult() + ")", searchModel.getNumAdult(), trainItem.getAdult_price()));

                    if (searchModel.getNumInfant() > 0) {
                        price.add(new TrainPriceInfoModel("Penumpang bayi (" + searchModel.getNumInfant() + ")", searchModel.getNumInfant(), trainItem.getInfant_price()));
                    }

                }
            }

        } else {
            // A zero booked adult total is treated as no booked price, so the listed per-passenger
            // prices are shown.
            if (bookSubmit.getTotal_price_adult() != 0) {

                price.add(new TrainPriceInfoModel("Harga Dewasa (" + searchModel.getNumAdult() + ")", searchModel.getNumAdult(), bookSubmit.getTotal_price_adult()));

                if (searchModel.getNumInfant() > 0) {
                    price.add(new TrainPriceInfoModel("Penumpang bayi (" + searchModel.getNumInfant() + ")", searchModel.getNumInfant(), bookSubmit.getTotal_price_infant()));
                }

            } else {
                price.add(new TrainPriceInfoModel("Harga Dewasa (" + searchModel.getNumAdult() + ")", searchModel.getNumAdult(), trainItem.getAdult_price()));

                if (searchModel.getNumInfant() > 0) {
                    price.add(new TrainPriceInfoModel("Penumpang bayi (" + searchModel.getNumInfant() + ")", searchModel.getNumInfant(), trainItem.getInfant_price()));
                }
            }

        }

        // each call reads the next order detail
        detailIndex++;
        return price;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_payment_review;
    }


    /**
     * Adds the departure view and, on round trips, refills it and adds the return view, then sets
     * mTotalPrice, the coupon request total and the displayed total. The coupon total includes the
     * handling fee, so a coupon check is sent the same amount the user sees. For example, balance
     * 300000 and handling fee 5000 show 305000, and totalPrice becomes "305000.0" because the sum
     * is a double.
     */
    public void setTotalPrice(TrainSearchDao titleDepart, List<TrainPriceInfoModel> trainDepart, TrainSearchDao titleReturn, List<TrainPriceInfoModel> trainReturn) {
        // On round trips this first fill is overwritten below before the view is displayed.
        priceDepart.getPriceInfo(trainDepart, titleDepart);
        mLinPrice.addView(priceDepart);
        if (trainReturn != null) {
            // return prices are generated first, so the lists are swapped here
            priceDepart.getPriceInfo(trainReturn, titleDepart);
            priceReturn.getPriceInfo(trainDepart, titleReturn);
            priceReturn.setVisibility(View.VISIBLE);
            mLinPrice.addView(priceReturn);
        }

        // The round-trip balance is the booking's total across both legs; the one-way balance is
        // the single booking's.
        if (activity.selectedReturn != null) {
            mTotalPrice = activity.bookSubmitTwoWay.getTotal_book_balance();
            couponParam.setTotal_amount(activity.bookSubmitTwoWay.getTotal_book_balance() + activity.paymentMethod.getInstallment().get(0).getHandling_fee());
        } else {
            mTotalPrice = activity.bookSubmit.getBook_balance();
            couponParam.setTotal_amount(activity.bookSubmit.getBook_balance() + activity.paymentMethod.getInstallment().get(0).getHandling_fee());
        }

        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice + activity.paymentMethod.getInstallment().get(0).getHandling_fee()));
        totalPrice = String.valueOf(mTotalPrice + activity.paymentMethod.getInstallment().get(0).getHandling_fee());
    }

    /**
     * Removes the price views that setTotalPrice added, leaving the container empty for a rebuild.
     */
    public void clearView() {
        mLinPrice.removeAllViews();
    }

    @OnClick(R.id.tv_link_coupon)
    public void OnClickCoupon() {
        // The flag is updated right after starting each animation so the next tap runs the
        // opposite one.
        if (isOpen) {
            AnimHelpers.collapse(linCoupon);
            isOpen = false;
        } else {
            AnimHelpers.expand(linCoupon);
            isOpen = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the displayed formatted total, including any coupon or promo discount, under the
        // key traintotalprice each time the fragment pauses.
        SharePreferenceHelpers.saveString(getActivity(), "traintotalprice", tvPriceTotal.getText().toString());
    }

    /**
     * With no coupon applied, the button validates the code and calls the coupon API; with one
     * applied, the same button cancels it, restoring the total without the coupon, re-enabling the
     * input, reporting a 0 discount to the host and toggling the coupon panel.
     */
    @OnClick(R.id.btn_redeem)
    public void OnClickRedeem() {
        if (couponResult == null) {
            if (TextUtils.isEmpty(etCoupon.getText().toString())) {
                etCoupon.setError("Kode kupon harus diisi!");
            } else {
                // The code goes into the shared couponParam, whose total was set in setTotalPrice,
                // so a retry from the error snackbar resends the same code and amount.
                couponParam.setVoucher_code(etCoupon.getText().toString());
                mProgresDialog.show();
                ValteRiaApi.TRAIN_COUPON_API.callApi(getActivity(), couponParam, couponListener);
                // The keyboard is hidden through the focused view's window token; with no focused
                // view there is no token, so nothing is done.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } else {
            couponResult = null;
            titleDiscount.setVisibility(View.GONE);
            tvDisCountCoupon.setVisibility(View.GONE);
            tvDisCountCoupon.setText("0");
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol((mTotalPrice + activity.paymentMethod.getInstallment().get(0).getHandling_fee())));
            tvLinCoupon.setVisibility(View.VISIBLE);
            activity.mFragmentInfo.onEvent(0, "Discount Coupon");
            etCoupon.setEnabled(true);
            btnRedeem.setText(getString(R.string.radeem));
            etCoupon.setText("");
            // Toggles the panel through isOpen, the same path as tapping the coupon link.
            OnClickCoupon();
        }

    }

    @OnClick(R.id.btn_next)
    public void OnClickNext() {
        // Card type VT on the first card entry selects the Veritrans parameters and every other
        // method uses the bank-transfer builder; each path passes the booking object that matches
        // selectedReturn.
        if (TextUtils.equals(activity.paymentMethod.getCard_type().get(0).getCard_type_value(), "VT")) {
            initParamVeritrans();
            if (activity.selectedReturn != null) {
                TrainOrderActivity.startThisActivityForInfoPayment(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmitTwoWay, activity.trainSearchModel, activity.passengers, vitiParam, activity.paymentMethod, activity.paymentBank, 1, 8);
            } else {
                TrainOrderActivity.startThisActivityForInfoPayment(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmit, activity.trainSearchModel, activity.passengers, vitiParam, activity.paymentMethod, activity.paymentBank, 1, 8);
            }

        } else {
            initBankTransParam();
            if (activity.selectedReturn != null) {
                TrainOrderActivity.startThisActivityForInfoPayment(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmitTwoWay, activity.trainSearchModel, activity.passengers, mBankTransParam, activity.paymentMethod, activity.paymentBank, 1, 8);
            } else {
                TrainOrderActivity.startThisActivityForInfoPayment(getContext(), activity.selectedDepart, activity.selectedReturn, activity.bookSubmit, activity.trainSearchModel, activity.passengers, mBankTransParam, activity.paymentMethod, activity.paymentBank, 1, 8);
            }

        }

    }

    /**
     * Handles the coupon check. An OK status with a value applies the coupon: it stores the
     * result, shows the negative fixed value, subtracts it from the total, switches the button to
     * CANCEL and reports the amount to the host. Any other status clears a previous coupon and
     * shows the server's message. OK without a value only dismisses the dialog.
     */
    private BaseApi.ApiListener<CouponDao> couponListener = new BaseApi.ApiListener<CouponDao>() {
        @Override
        public void onApiSuccess(CouponDao result, String rawJson) {
            mProgresDialog.dismiss();
            if (result != null) {
                if (TextUtils.equals(result.getStatus(), "OK")) {
                    if (result.getValue() != null) {
                        couponResult = result;
                        titleDiscount.setVisibility(View.VISIBLE);
                        tvLinCoupon.setVisibility(View.GONE);
                        tvDisCountCoupon.setVisibility(View.VISIBLE);
                        tvDisCountCoupon.setText(NumberHelper.formatRupiahWithoutSymbol(-result.getValue().getFixed_value()));
                        // For example, balance 300000, handling fee 5000 and coupon value 25000
                        // show 280000.
                        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol((mTotalPrice + activity.paymentMethod.getInstallment().get(0).getHandling_fee() - result.getValue().getFixed_value())));
                        Toast.makeText(getActivity(), "Set kupon berhasil", Toast.LENGTH_SHORT).show();
                        btnRedeem.setText("CANCEL");
                        etCoupon.setEnabled(false);
                        activity.mFragmentInfo.onEvent(result.getValue().getFixed_value(), "Discount Coupon");
                    }
                } else {
                    couponResult = null;
                    titleDiscount.setVisibility(View.GONE);
                    tvDisCountCoupon.setVisibility(View.GONE);
                    tvDisCountCoupon.setText("0");
                    tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol((mTotalPrice + activity.paymentMethod.getInstallment().get(0).getHandling_fee())));
                    tvLinCoupon.setVisibility(View.VISIBLE);
                    activity.mFragmentInfo.onEvent(0, "Discount Coupon");
                    etCoupon.setEnabled(true);
                    Toast.makeText(getActivity(), result.getResponse_message(), Toast.LENGTH_LONG).show();
                }

                VolleySingleton.getInstance(getActivity()).destroyRequest();
            }
        }

        @Override
        public void onApiError(String errorMessage) {
            mProgresDialog.dismiss();
            // A null message is replaced with the generic system error so the snackbar always has
            // text; its retry action resends couponParam unchanged to this same listener.
            if (errorMessage != null) {
                Log.e("result coupon check", errorMessage);
            } else {
                errorMessage = getResources().getString(R.string.error_system);
                Log.e("result coupon check", "error no message");
            }

            Helper.snackbar(getActivity(), getView(), errorMessage)
                    .setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ValteRiaApi.TRAIN_COUPON_API.callApi(getActivity(), couponParam, couponListener);
                        }
                    })
                    .show();

        }
    };

    /**
     * Fills mBankTransParam for non-Veritrans payments. Round trips take dates and amounts from
     * order details 0 and 1, so that list needs two entries, and dates are reformatted from
     * "yyyy-MM-dd HH:mm:ss" to "yyyyMMdd". The total is the booking balance without the handling
     * fee, which is sent in its own field, minus the coupon's fixed value when a coupon is
     * applied.
     */
    public void initBankTransParam() {
        if (activity.selectedReturn != null) {
            mBankTransParam.setIs_roundtrip("1");
            mBankTransParam.setDep_date(DateHelper.dateParseToString(activity.bookSubmitTwoWay.getOrder_detail().get(0).getDeparture_date(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));
            mBankTransParam.setRound_date(DateHelper.dateParseToString(activity.bookSubmitTwoWay.getOrder_detail().get(1).getDeparture_date(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));
            mBankTransParam.setDep_amount("" + activity.bookSubmitTwoWay.getOrder_detail().get(0).getBook_balance());
            mBankTransParam.setRound_amount("" + activity.bookSubmitTwoWay.getOrder_detail().get(1).getBook_balance());
        } else {
            mBankTransParam.setIs_roundtrip("0");
            mBankTransParam.setDep_amount("" + activity.bookSubmit.getBook_balance());
            mBankTransParam.setDep_date(DateHelper.dateParseToString(activity.bookSubmit.getDeparture_date(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));

        }
        mBankTransParam.setCon_email(contact.getEmail());
        // The last name is appended only when it is non-empty, so a contact with one name gets no
        // trailing space.
        if (!TextUtils.isEmpty(contact.getLastName())) {
            mBankTransParam.setCon_fullname(contact.getFirstName() + " " + contact.getLastName());
        } else {
            mBankTransParam.setCon_fullname(contact.getFirstName());
        }

        if (activity.selectedReturn != null) {
            mBankTransParam.setTotal_amount("" + activity.bookSubmitTwoWay.getTotal_book_balance());
        } else {
            mBankTransParam.setTotal_amount("" + activity.bookSubmit.getBook_balance());
        }

        mBankTransParam.setHandling_fee("" + activity.paymentMethod.getInstallment().get(0).getHandling_fee());
        mBankTransParam.setOrder_code(mOrderNumber);
        mBankTransParam.setOrder_description(mOrderNumber);
        mBankTransParam.setInstallment(activity.paymentMethod.getInstallment().get(0).getInstallment_value());
        mBankTransParam.setDevice("android");
        mBankTransParam.setMerchant_code("M00000000TRAIN");
        // Code 1100 takes the method name from the first card type's description and leaves
        // bank_select unset; every other code uses the method name and sets both bank fields from
        // paymentBank.
        if (activity.paymentMethod.getPayment_method_code() != 1100) {
            mBankTransParam.setPayment_method(activity.paymentMethod.getPayment_method_name());
            mBankTransParam.setPayment_method_code("" + activity.paymentMethod.getPayment_method_code());
            mBankTransParam.setBank_code(activity.paymentBank.getBank_code_value());
            mBankTransParam.setBank_select(activity.paymentBank.getBank_code_value());
        } else {
            mBankTransParam.setPayment_method(activity.paymentMethod.getCard_type().get(0).getCard_type_description());
            mBankTransParam.setPayment_method_code("" + activity.paymentMethod.getPayment_method_code());
            mBankTransParam.setBank_code(activity.paymentBank.getBank_code_value());
        }

        if (couponResult != null) {
            mBankTransParam.setVoucher_code(couponResult.getCoupon_code());
            mBankTransParam.setVoucher_amount("" + couponResult.getValue().getFixed_value());
            // The total and the voucher amount are parsed back from the strings just set, so both
            // must hold plain integers; for example, "300000" and "25000" give "275000".
            mBankTransParam.setTotal_amount("" + (Integer.parseInt(mBankTransParam.getTotal_amount()) - Integer.parseInt(mBankTransParam.getVoucher_amount())));
        } else {
            // Without a coupon the voucher fields are set explicitly, so an earlier cancelled
            // coupon does not stay on this reused field.
            mBankTransParam.setVoucher_code("");
            mBankTransParam.setVoucher_amount("0");
        }

    }


    /**
     * Fills vitiParam for Veritrans payments. Unlike the bank-transfer builder, total_amount here
     * already includes the handling fee; a coupon's fixed value and then a promo discount are each
     * subtracted by parsing the string back. For example, balance 300000, fee 5000, coupon 25000
     * and promo 20000 give 260000. One-way trips send round_amount "0".
     */
    public void initParamVeritrans() {

        if (activity.selectedReturn != null) {
            vitiParam.setIs_roundtrip("1");
            vitiParam.setDep_amount("" + activity.bookSubmitTwoWay.getOrder_detail().get(0).getBook_balance());
            vitiParam.setRound_amount("" + activity.bookSubmitTwoWay.getOrder_detail().get(1).getBook_balance());
            vitiParam.setTotal_amount("" + (activity.bookSubmitTwoWay.getTotal_book_balance() + activity.paymentMethod.getInstallment().get(0).getHandling_fee()));
        } else {
            vitiParam.setIs_roundtrip("0");
            vitiParam.setDep_amount("" + activity.bookSubmit.getBook_balance());
            vitiParam.setRound_amount("0");
            vitiParam.setTotal_amount("" + (activity.bookSubmit.getBook_balance() + activity.paymentMethod.getInstallment().get(0).getHandling_fee()));
        }

        vitiParam.setCon_email(contact.getEmail());
        vitiParam.setPayment_method("veritrans");
        vitiParam.setPayment_method_code("" + activity.paymentMethod.getPayment_method_code());
        vitiParam.setBank_code(activity.paymentBank.getBank_code_value());
        vitiParam.setInstallment(activity.paymentMethod.getInstallment().get(0).getInstallment_value());
        vitiParam.setDevice("android");
        vitiParam.setMerchant_code("M00000000TRAIN");
        vitiParam.setOrder_code(mOrderNumber);
        vitiParam.setOrder_description(mOrderNumber);
        vitiParam.setHandling_fee("" + activity.paymentMethod.getInstallment().get(0).getHandling_fee());

        if (couponResult != null) {
            vitiParam.setVoucher_code(couponResult.getCoupon_code());
            vitiParam.setVoucher_amount("" + couponResult.getValue().getFixed_value());
            vitiParam.setTotal_amount("" + (Integer.parseInt(vitiParam.getTotal_amount()) - Integer.parseInt(vitiParam.getVoucher_amount())));
        }
        // For promo methods the departure dates are filled in and the bank code taken from
        // paymentBank is replaced by the one in the method's additional rule.
        if (activity.paymentMethod.getPromo()) {
            if (activity.bookSubmit != null) {
                vitiParam.setDep_date(DateHelper.dateParseToString(activity.bookSubmit.getDeparture_date(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));
            } else {
                vitiParam.setDep_date(DateHelper.dateParseToString(activity.bookSubmitTwoWay.getOrder_detail().get(0).getDeparture_date(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));
                vitiParam.setRound_date(DateHelper.dateParseToString(activity.bookSubmitTwoWay.getOrder_detail().get(1).getDeparture_date(), "yyyy-MM-dd HH:mm:ss", "yyyyMMdd"));
            }
            Gson gson = new Gson();
            // The additional rule is turned into a string and parsed with Gson, so that string
            // must be valid JSON matching AdditionalRuleTrain.
            AdditionalRuleTrain additionalRule = gson.fromJson(activity.paymentMethod.getAdditional_rule().toString(), AdditionalRuleTrain.class);
            Log.e("cekAdditionalrule", additionalRule.getBank_code());
            vitiParam.setBank_code(additionalRule.getBank_code());
            vitiParam.setPromo_code(activity.paymentMethod.getPayment_method_name());
            vitiParam.setPromo_amount("" + activity.paymentMethod.getDiscount_amount());
            vitiParam.setTotal_amount("" + (Integer.parseInt(vitiParam.getTotal_amount()) - Integer.parseInt(vitiParam.getPromo_amount())));
        }


    }

    /**
     * Analytics are sent here and read analyticName, mOrderNumber and totalPrice, so these must
     * already be set when the view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
        sendAppsflyerData();
    }

    /**
     * Pushes the open-screen event under analyticName and refreshes the tag container only when
     * one has been loaded.
     */
    private void sendGTM() {
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");
    }

    /**
     * Calls the shared Volley singleton's destroyRequest before teardown, the same call made after
     * a non-null coupon result.
     */
    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    /**
     * Logs an add-to-cart event in IDR for a single product whose id is the order number, whose
     * price is the totalPrice string, for example "305000.0", and whose quantity is 1; the product
     * list is a one-element array of maps under the key product.
     */
    private void sendAppsflyerData() {
        Map<String, Object> viewCartEvent = new HashMap<>();
        viewCartEvent.put(AFInAppEventParameterName.CURRENCY, "IDR");

        Map<String, Object> item = new HashMap<>();
        item.put("af_content_id", mOrderNumber);
        item.put("af_price", totalPrice);
        item.put(AFInAppEventParameterName.QUANTITY, 1);

        Map[] allItems = new Map[1];
        allItems[0] = item;

        viewCartEvent.put("product", allItems);

        AppsFlyerLib.getInstance().logEvent(getActivity(), AFInAppEventType.ADD_TO_CART, viewCartEvent);
        Log.e("cekCriteo", "addedcart PRICE" + totalPrice + " CONTENT_ID=" + mOrderNumber);
    }
}
