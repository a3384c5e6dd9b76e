/*
 * Shows the final review of a hotel booking: room, dates, price breakdown and cancellation rules.
 * It lets the user apply a coupon code or a point redemption before moving on to payment. main
 * loads booking state from SharePreferenceHelpers and the host HotelOrderActivity. Each discount
 * action recomputes total from the tempTotal baseline, updates mParamsDao and writes it back under
 * "hotelparams". A successful coupon check can replace the current payment method and group with
 * ones returned by the server, and emptyVoucher puts the originals back. OnClickButonNext computes
 * the amount to charge, then either submits the order directly or opens a payment screen chosen by
 * group type.
 */
package com.valteria.android.hotels.payment.fragment;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.SendGTMHotel;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.hotels.payment.HotelOrderActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishVeritransActivity;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.android.payment.model.StackActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.flight.voucher.daos.VoucherDao;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.CancelPolicyDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.DetailTransactionDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PapePaymentListDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.RuleDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitVeritransDao;
import com.valteria.apis.voucher.VoucherMarkDownDaos.VoucherMarkdownDaos;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelPaymentReviewFragment extends BaseFragment {

    @Bind(R.id.tv_checkin)
    TextView tvCheckin;

    @Bind(R.id.tv_checkout)
    TextView tvCheckout;

    @Bind(R.id.tv_type_room)
    TextView tvTypeRoom;

    @Bind(R.id.tv_range_day)
    TextView tvRangeDay;

    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.tv_price_customer)
    TextView tvPriceCustomer;

    @Bind(R.id.tv_price_handling)
    TextView tvPriceHandling;

    @Bind(R.id.tv_total)
    TextView tvTotal;

    @Bind(R.id.lin_coupon)
    LinearLayout linCoupon;

    @Bind(R.id.et_coupon)
    EditText etCoupon;

    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.tv_price_total)
    TextView tvPriceTotal;

    @Bind(R.id.tv_payment_method)
    TextView tvPaymentMethod;

    @Bind(R.id.btn_next)
    Button btn_next;

    @Bind(R.id.tv_hotel)
    TextView tvHotel;

    @Bind(R.id.stars)
    IconTextView stars;

    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    @Bind(R.id.tv_link_coupon)
    TextView tvLinkCoupon;

    @Bind(R.id.btn_redeem)
    Button btnRadeem;

    @Bind(R.id.lin_papepoint)
    LinearLayout linPapepoint;

    @Bind(R.id.lin_discount)
    LinearLayout linDiscount;

    @Bind(R.id.lin_papepoint_submit)
    LinearLayout linPapepointSubmit;

    @Bind(R.id.lin_voucherCode)
    LinearLayout linVoucherCode;

    @Bind(R.id.tv_pape_point)
    TextView tvPapepoint;

    @Bind(R.id.tv_voucher_promo)
    TextView tvVoucherPromo;

    @Bind(R.id.tv_voucher_promo2)
    TextView tvVoucherPromo2;

    @Bind(R.id.btn_papepoint)
    Button btnPapepoint;

    @Bind(R.id.btn_voucher_promo)
    Button btnVoucherPromo;

    @Bind(R.id.tv_papepoint_show)
    TextView tvPapepointShow;

    @Bind(R.id.spn_papepoint)
    Spinner spnPapepoint;

    /**
     * Room plan read from preferences in main; only its roomTypeName is shown on this screen.
     */
    HotelDetailApiDao.RoomPlanInfo mRoomPlain;
    /**
     * Request parameters carried into payment; every change to voucher, points or total is written
     * back to preferences under "hotelparams" so later screens read the same amounts.
     */
    private HotelPaymentMethodParamsDao mParamsDao;
    /**
     * Set in onAttach; supplies hotel name, grade, address, stay parameters and any preset voucher
     * code.
     */
    HotelOrderActivity activity;

    private ProgressDialog progressDialog;
    /**
     * The Temp variants hold the references taken in main before any coupon response can replace
     * mGorupPayment or mHotelPayment; emptyVoucher restores from them.
     */
    private GroupPaymentDao mGorupPayment, mGorupPaymentTemp;
    private PaymentMethodDao mHotelPayment,mHotelPaymentTemp;
    private HotelPaymentMethodDao mMethodDao;
    /**
     * Amount that OnClickButonNext subtracts from the charge; set by the promo path, the coupon
     * callback or a point redemption, and reset to 0 by emptyVoucher.
     */
    private double mDiscount;
    private Snackbar snackbar;
    /**
     * Baseline total after any promo discount from main; voucher and point calculations subtract
     * from it, and removing either restores total to this value.
     */
    private double tempTotal;
    private String mCard;

    private VoucherMarkdownDaos voucherMarkdownDaos;

    /**
     * Mirrors whether linCoupon is currently expanded, so each toggle collapses or expands it
     * correctly.
     */
    boolean isOpenFormCoupon = false;
    private String voucherRedeemed = "";

    DetailTransactionDao detailTransactionDaos;
    CancelPolicyDao cancelPolicyDao;
    /**
     * Set once in main from the transaction details and the first installment, and reused later
     * for the charge and analytics.
     */
    double price = 0, tax = 0, handling = 0;
    /**
     * Total currently shown; the voucher and point paths never let it drop below 0, and a value of
     * exactly 0 makes OnClickButonNext submit directly.
     */
    private double total;
    /**
     * mVoucherIsValid decides whether the redeem button checks a code or offers to cancel one;
     * mPapePointOpen tracks whether linPapepointSubmit is expanded; mPapePointOpenForm tracks
     * whether a point redemption is applied.
     */
    private boolean mVoucherIsValid = false,mPapePointOpen = false,mPapePointOpenForm = false;
    private double mPapePoint;
    private VoucherDao mVoucherDao;
    /**
     * Compared with the first character of the hotel id to choose between the two default voucher
     * keys when the hotel has no entry of its own.
     */
    private String hotelPegiCode = "9";

    /**
     * Passes an empty argument bundle; everything the screen shows comes from preferences and the
     * host activity.
     */
    public static HotelPaymentReviewFragment newInstance() {
        HotelPaymentReviewFragment fragment = new HotelPaymentReviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HotelOrderActivity, otherwise this cast throws ClassCastException at
        // attach time.
        this.activity = (HotelOrderActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole screen from saved state, computes the price breakdown and applies any promo
     * or preset voucher before the user interacts.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.loading));
        mMethodDao = SharePreferenceHelpers.getHotelPaymentMethodDao(getActivity());
        mRoomPlain = SharePreferenceHelpers.getRoomPlain(getActivity());
        mParamsDao = SharePreferenceHelpers.getHotelsParams(getActivity());
        voucherRedeemed = SharePreferenceHelpers.getStringNotNull(getActivity(), "detailredeemed");

        voucherMarkdownDaos = GtmHelper.getMarkDownGtm(getActivity());

        // These two come out of mMethodDao, so they must follow the line that loads it.
        cancelPolicyDao = mMethodDao.getCancel_policy();
        detailTransactionDaos = mMethodDao.getDetail_transaction();
        mHotelPayment = SharePreferenceHelpers.getHotelsPayment(getActivity());
        mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(getActivity());
        // Plain reference copies, taken before any coupon response reassigns the live fields, so
        // emptyVoucher can return to the selection the user made.
        mGorupPaymentTemp = mGorupPayment;
        mHotelPaymentTemp = mHotelPayment;

        // Keeps a JSON snapshot of the payment method data taken before any coupon changes it.
        SharePreferenceHelpers.saveString(getActivity(), "hotelpaymenttemp", new Gson().toJson(mMethodDao));


        // Any failure while reading the markdown configuration lands in the outer catch, which
        // hides the voucher promo section.
        try {
            if ((voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("2")
                    || voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("1"))
                    && voucherMarkdownDaos != null) {
                linVoucherCode.setVisibility(View.VISIBLE);
                tvVoucherPromo.setText(voucherMarkdownDaos.getHotel_markdown_set().getText().getTitle1());
                tvVoucherPromo2.setText(voucherMarkdownDaos.getHotel_markdown_set().getText().getTitle2());
                btnVoucherPromo.setText(voucherMarkdownDaos.getHotel_markdown_set().getText().getButton_ok());


                // One-tap promo: picks a voucher code from the markdown configuration, fills the
                // coupon field with it and runs the normal redeem check.
                btnVoucherPromo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String voucherCode = "";
                        String hotelFirstDigit = String.valueOf(mMethodDao.getHotel_id()).substring(0,1);

                        // Two-level lookup: hotel_list maps a hotel to a key in voucher_list.
                        // Without an entry, a hotel id such as 912 (first character "9", equal to
                        // hotelPegiCode) uses default_disc_pegi, while 512 uses default_disc_ean.
                        if(voucherMarkdownDaos.getHotel_markdown_set().getHotel_list().get(mMethodDao.getHotel_id()) == null) {
                            if(hotelFirstDigit.equals(hotelPegiCode)) {
                                voucherCode = voucherMarkdownDaos.getHotel_markdown_set().getVoucher_list().get(
                                        voucherMarkdownDaos.getHotel_markdown_set().getDefault_disc_pegi());
                            }else{
                                voucherCode = voucherMarkdownDaos.getHotel_markdown_set().getVoucher_list().get(
                                        voucherMarkdownDaos.getHotel_markdown_set().getDefault_disc_ean());
                            }
                        } else {
                            voucherCode = voucherMarkdownDaos.getHotel_markdown_set().getVoucher_list().get(
                                    voucherMarkdownDaos.getHotel_markdown_set().getHotel_list().get(mMethodDao.getHotel_id()));
                        }

                        // Spaces are stripped, as the redeem path also does before sending the
                        // code.
                        etCoupon.setText(voucherCode.replaceAll(" ", ""));

                        if (!isOpenFormCoupon) {
                            AnimHelpers.expand(linCoupon);
                            isOpenFormCoupon = true;
                        }
                        // Here view is main's root view, since the click parameter is named v; it
                        // serves as the snackbar anchor. If a voucher is already valid, this call
                        // opens the cancel dialog instead of checking.
                        OnClickButtonRadeem(view);

                        // Saving "detailredeemed" as "1" lets onViewCreated apply the promo
                        // voucher again automatically next time.
                        SharePreferenceHelpers.saveString(getActivity(), "detailredeemed", "1");
                        SharePreferenceHelpers.saveString(getActivity(), "detailredeemchanged", "1");
                    }
                });

                // Separate try, so a failed exclude lookup leaves the section visible; a hotel
                // listed in the exclude list hides it even after setup.
                try {
                    if(voucherMarkdownDaos.getHotel_markdown_set().getHotel_exclude_list().get(String.valueOf(mMethodDao.getHotel_id())) != null)
                        linVoucherCode.setVisibility(View.GONE);
                }catch (Exception e){
                    Log.e("Exception", "err :"+e.toString());
                }

            }
        } catch (Exception e){
            linVoucherCode.setVisibility(View.GONE);
            Log.e("Exception", "err :"+e.toString());
        }

        tvHotel.setText(activity.getmHotelData().hotelName);
        StringBuffer buffer = new StringBuffer();
        // Adds one {fa-star} token per grade point, which IconTextView renders as icons; grade 3
        // gives three stars.
        for (int i = 0; i < activity.getmHotelData().grade; i++) {
            buffer.append("{fa-star}");
        }
        stars.setText(buffer.toString());

        tvAddress.setText(activity.getmHotelData().hotelAddress);
        tvCheckin.setText(DateHelper.dateParseToString(activity.getmParamsDao().getCheckin_date(), "yyyy/MM/dd", "dd MMMM yyyy"));
        tvCheckout.setText(DateHelper.dateParseToString(activity.getmParamsDao().getCheckout_date(), "yyyy-MM-dd", "dd MMMM yyyy"));
        tvRangeDay.setText(activity.getmParamsDao().getNight() + " Malam, " + activity.getmParamsDao().getRoom() + " Kamar");
        if (mHotelPayment.getGroup_type().equals("transfer")) {
            tvPaymentMethod.setText(mGorupPayment.getPayment_method_title());
        } else {
            tvPaymentMethod.setText(mGorupPayment.getPayment_method_title());
        }

        // Uses the first installment, so at least one installment must exist. Example: price
        // 500000 + tax 50000 + handling 5000 gives total 555000.
        handling = mGorupPayment.getInstallment().get(0).getHandling_fee();
        tax = detailTransactionDaos.getTax_sc();
        price = detailTransactionDaos.getPrice();
        total = handling + tax + price;
        tempTotal = total;

        //Harga Kamar
        tvTypeRoom.setText(mRoomPlain.roomTypeName);

        tvPrice.setText(NumberHelper.formatRupiahWithoutSymbol(price));
        tvPriceCustomer.setText(NumberHelper.formatRupiahWithoutSymbol(tax));
        tvPriceHandling.setText(NumberHelper.formatRupiahWithoutSymbol(handling));
        tvTotal.setText(NumberHelper.formatRupiahWithoutSymbol(total));
        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(total));

        StringBuffer buf = new StringBuffer();
        // One line per rule in the form policy : fee description, then a final line with the admin
        // cancellation fee.
        for (RuleDao data : cancelPolicyDao.getRule()) {
            buf.append(data.getPolicy() + " : " + data.getCancel_fee_desc() + "\n");
        }
        buf.append(getResources().getString(R.string.admin_cancel_fee) + NumberHelper.formatRupiahWithoutSymbol(cancelPolicyDao.getAdmin_fee()));
        tvCancel.setText(buf.toString());

        // A promo discount lowers both total and tempTotal, so later calculations start from the
        // discounted amount. The coupon and voucher controls are hidden and the link disabled, so
        // no coupon can be added on top.
        if (mGorupPayment.isPromo()) {
            total = tempTotal - mGorupPayment.getInstallment().get(0).getDiscount_amount();
            tempTotal = total;
            tvLinkCoupon.setText("-" + NumberHelper.formatRupiahWithoutSymbol(mGorupPayment.getInstallment().get(0).getDiscount_amount()));
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(total));
            tvLinkCoupon.setTextColor(getResources().getColor(R.color.red));
            linCoupon.setVisibility(View.GONE);
            linVoucherCode.setVisibility(View.GONE);
            tvLinkCoupon.setEnabled(false);
        } else{
            // A voucher code preset on the activity is filled in and applied with the first
            // installment's discount through contentVoucher, without calling the coupon API.
            if(activity.getVoucher_cd() != null && !activity.getVoucher_cd().isEmpty()) {
                AnimHelpers.expand(linCoupon);
                etCoupon.setText(activity.getVoucher_cd());
                contentVoucher(mGorupPayment.getInstallment().get(0).getDiscount_amount());
            }
        }

        //Pepe Point
        if(mMethodDao.getPape_point() != null && !mMethodDao.getPape_point().isEmpty() && mGorupPayment.isPepe_point_allowed()){
            // The spinner is filled by listPapePoint in list order, so its selected position
            // indexes pepe_point_list directly in OnClickPapepoint.
            linPapepoint.setVisibility(View.VISIBLE);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listPapePoint());
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnPapepoint.setAdapter(dataAdapter);
        } else linPapepoint.setVisibility(View.GONE);

    }

    /**
     * Taps the voucher promo button again when a promo voucher was redeemed earlier and the
     * section is visible. This relies on voucherMarkdownDaos from main, and any exception here is
     * ignored.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            if ((voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("2")
                    || voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("1"))
                    && SharePreferenceHelpers.getString(getActivity(), "detailredeemed").equals("1")
                    && linVoucherCode.getVisibility() == View.VISIBLE)
                btnVoucherPromo.callOnClick();
        } catch (Exception e){ }

    }

    /**
     * Keeps the order of pepe_point_list, so spinner item i corresponds to list entry i.
     */
    private List<String> listPapePoint(){
        List<String> stringList = new ArrayList<>();
        for(PapePaymentListDao message : mMethodDao.getPepe_point_list()){
            stringList.add(message.getMessage());
        }
        return stringList;
    }

    /**
     * Toggles the coupon form and keeps isOpenFormCoupon in step with its expanded state.
     */
    @OnClick(R.id.tv_link_coupon)
    public void OnClikCoupon() {
        if (isOpenFormCoupon) {
            AnimHelpers.collapse(linCoupon);
            isOpenFormCoupon = false;
        } else {
            AnimHelpers.expand(linCoupon);
            isOpenFormCoupon = true;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_payment_review;
    }

    /**
     * Finalizes the amount to charge, saves the parameters, then either submits directly or opens
     * the payment screen for the group type, and records analytics last.
     */
    @OnClick(R.id.btn_next)
    public void OnClickButonNext() {
        // A promo group carries its own discount, so any voucher fields are cleared and the promo
        // amount becomes the deduction.
        if (mGorupPayment.isPromo()) {
            mParamsDao.setVoucher_cd("");
            mParamsDao.setVoucher(0);
            mDiscount = mGorupPayment.getInstallment().get(0).getDiscount_amount();
        }

        // Uses the handling fee of the current group, which a coupon response may have replaced.
        // Example: 500000 + 50000 + 5000 - 555000 = 0.
        mParamsDao.setTotal_amount(detailTransactionDaos.getPrice() + tax + mGorupPayment.getInstallment().get(0).getHandling_fee() - mDiscount);

        mParamsDao.setDevice_model(VersioningAppsHelpers.getInstance(getActivity()).versionModel());
        mParamsDao.setApp_version(VersioningAppsHelpers.getInstance(getActivity()).versionPublicApps());
        mParamsDao.setDevice_id(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
        mParamsDao.setOs_version(VersioningAppsHelpers.getInstance(getActivity()).versionOS());
        // Saved before branching; the payment fields set below in the direct-submit branches reach
        // the API through mParamsDao but are not part of this saved copy.
        SharePreferenceHelpers.saveString(getActivity(), "hotelparams", new Gson().toJson(mParamsDao));

        // Nothing is left to pay, so the order goes straight to the submit API using the first
        // bank code, and disCountListener opens the finish screen.
        if (total == 0) {
            progressDialog.show();
            mParamsDao.setPayment_method_name(mGorupPayment.getPayment_method_name());
            mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
            mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
            mParamsDao.setCountry_cd("ID");

            ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, disCountListener);

        } else {
            // Routes by group type: banking opens screen code 0, transfer 5 for the two
            // virtual-account methods and 1 otherwise, credit 2, swalayan 3, promo 4. A banking
            // group named "discount" is submitted directly, and any other group type opens
            // nothing.
            if (mHotelPayment.getGroup_type().equals("banking")) {
                if (mGorupPayment.getPayment_method_name().equals("discount")) {
                    progressDialog.show();
                    mParamsDao.setPayment_method_name(mGorupPayment.getPayment_method_name());
                    mParamsDao.setPayment_method_cd(String.valueOf(mGorupPayment.getPayment_method_code()));
                    mParamsDao.setBank_cd(mGorupPayment.getBank_code().get(0).getBank_code_value());
                    mParamsDao.setCountry_cd("ID");

                    ValteRiaApi.HOTEL_SUBMIT_PAYMENT_API.callApi(getActivity(), mParamsDao, disCountListener);

                } else {
                    HotelOrderActivity.startThisActivityPayment(getActivity(), 0);
                }
            } else if (mHotelPayment.getGroup_type().equals("transfer")) {
                if (mGorupPayment.getPayment_method_name().equals("vt_virtual_account_permata")) {
                    HotelOrderActivity.startThisActivityPayment(getActivity(), 5);
                } else if (mGorupPayment.getPayment_method_name().equals("vt_virtual_account")) {
                    HotelOrderActivity.startThisActivityPayment(getActivity(), 5);
                } else {
                    HotelOrderActivity.startThisActivityPayment(getActivity(), 1);
                }

            } else if (mHotelPayment.getGroup_type().equals("credit")) {
                HotelOrderActivity.startThisActivityPayment(getActivity(), 2);
            } else if (mHotelPayment.getGroup_type().equals("swalayan")) {
                HotelOrderActivity.startThisActivityPayment(getActivity(), 3);
            } else if (mHotelPayment.getGroup_type().equals("promo")) {
                HotelOrderActivity.startThisActivityPayment(getActivity(), 4);
            }
        }
        // Built from mParamsDao after the total is final and saved as a string under "epurchase".
        SendGTMHotel sendGTMHotel = new SendGTMHotel();
        sendGTMHotel.idHotel = mParamsDao.getHotel_id();
        sendGTMHotel.totalPrice = String.valueOf(mParamsDao.getTotal_amount());
        sendGTMHotel.tax = String.valueOf(tax);
        sendGTMHotel.cupoun = mParamsDao.getVoucher_cd();
        sendGTMHotel.hotelName = activity.getmHotelData().hotelName;
        sendGTMHotel.hotelNetPrice = String.valueOf(price);
        sendGTMHotel.numberOfNight = mParamsDao.getNight();
        sendGTMHotel.numberOfroom = mParamsDao.getRoom();
        SharePreferenceHelpers.saveString(getActivity(), "epurchase", sendGTMHotel.toString());

        sendAppsflyerData();
    }

    @OnClick(R.id.btn_redeem)
    public void OnClickButtonRadeem(View view) {
        // Anchored on the clicked view; replaced below when a code is present, and the callbacks
        // only change its text and show it.
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        if (!mVoucherIsValid) {
            if (!etCoupon.getText().toString().isEmpty()) {

                snackbar = Helper.snackbar(getActivity(), getView(),
                        getResources().getString(R.string.app_name));

                final ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setMessage("Cek Kode Kupon");
                dialog.show();
                // Uses a fresh copy of the saved parameters, so mParamsDao is not changed until
                // contentVoucher accepts the result.
                HotelPaymentMethodParamsDao params = SharePreferenceHelpers.getHotelsParams(getActivity());
                params.setVoucher_cd(etCoupon.getText().toString().replaceAll(" ", ""));
                ValteRiaApi.HOTEL_PAYMENT_METHOD_API.callApi(getActivity(), params, new BaseApi.ApiListener<HotelPaymentMethodDao>() {
                    @Override
                    public void onApiSuccess(HotelPaymentMethodDao result, String rawJson) {
                        // A missing transaction detail means the code was rejected; an empty
                        // payment method list means no inventory for the coupon.
                        if (result.getDetail_transaction() != null) {
                            if (result.getPayment_method().size() > 0) {
                                if (result.getPayment_method().size() > 1) {
                                    for (PaymentMethodDao pm : result.getPayment_method()) {
                                        // Finds the group matching both the current group type and
                                        // method code. There is no break, so if several match, the
                                        // last one wins and contentVoucher runs once for each.
                                        if (pm.getGroup_type().equals(mHotelPayment.getGroup_type())) {
                                            for (GroupPaymentDao gm : pm.getGroup_payment()) {
                                                if (gm.getPayment_method_code() == mGorupPayment.getPayment_method_code()) {
                                                    mDiscount = gm.getInstallment().get(0).getDiscount_amount();
                                                    contentVoucher(mDiscount);

                                                    // Posts the new payment data on EventBus so other
                                                    // subscribers can refresh.
                                                    EventBus.getDefault().post(result);

                                                    mHotelPayment = pm;
                                                    mGorupPayment = gm;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // With only one method returned, its first group is adopted
                                    // and both are saved to preferences for the following screens.
                                    mHotelPayment = result.getPayment_method().get(0);
                                    mGorupPayment = mHotelPayment.getGroup_payment().get(0);
                                    total = 0;
                                    mDiscount = mGorupPayment.getInstallment().get(0).getDiscount_amount();
                                    contentVoucher(mDiscount);

                                    SharePreferenceHelpers.saveString(getActivity(), "hotelpaymentmethod", new Gson().toJson(mHotelPayment));
                                    SharePreferenceHelpers.saveString(getActivity(), "hotelgroupbank", new Gson().toJson(mGorupPayment));
                                }
                            } else {
                                snackbar.setText(getResources().getString(R.string.noinventory_cupon));
                                snackbar.show();
                            }

                        } else {
                            snackbar.setText(getResources().getString(R.string.failed_coupon));
                            snackbar.show();

                        }
                        // Dismissed on every success branch, including the rejection messages.
                        dialog.dismiss();
                    }

                    @Override
                    public void onApiError(String errorMessage) {
                        snackbar.setText(getResources().getString(R.string.failed_coupon));
                        snackbar.show();
                        dialog.dismiss();
                    }

                });
            } else {
                snackbar.setText(getResources().getString(R.string.val_coupon_empty));
                snackbar.show();
            }
        } else {
            // After confirmation, emptyVoucher removes the coupon, and "detailredeemed" is set to
            // "0" so onViewCreated will not apply the promo voucher again.
            AlertDialogHelpers.showDialogClose(
                    getResources().getString(R.string.cancel_voucher),
                    getActivity(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            emptyVoucher();
                            SharePreferenceHelpers.saveString(getActivity(), "detailredeemed", "0");
                            SharePreferenceHelpers.saveString(getActivity(), "detailredeemchanged", "1");
                        }
                    }
            );
        }
    }

    @OnClick(R.id.btn_papepoint)
    public void OnClickPapepoint(View view){
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        // The balance arrives as a string and is parsed here; cost and value come from the list
        // entry at the spinner's position.
        double papepoint = Double.parseDouble(mMethodDao.getPape_point());
        double valuePoint = (double) mMethodDao.getPepe_point_list().get(spnPapepoint.getSelectedItemPosition()).getPoint();
        double price = mMethodDao.getPepe_point_list().get(spnPapepoint.getSelectedItemPosition()).getValue();


        // Example: an entry costing 1000 points against a balance of 800 only shows the snackbar
        // with the balance.
        if(valuePoint > papepoint){
            snackbar.setText(getResources().getString(R.string.val_papepoint) + "\nPoint Anda saat ini : " + NumberHelper.formatRupiahWithoutSymbol(papepoint));
            snackbar.show();
        } else{

            // The second tap on the same button removes the redemption, because mPapePointOpenForm
            // flips on each successful call.
            if(!mPapePointOpenForm){
                contentPapePointShow(valuePoint, price);
                linDiscount.setVisibility(View.GONE);
                linVoucherCode.setVisibility(View.GONE);
                mPapePointOpenForm = true;

            }else{
                contentPapePointClose();
                mPapePointOpenForm = false;
                linDiscount.setVisibility(View.VISIBLE);
                // The voucher promo section comes back only for markdown type "1" or "2", matching
                // the check in main.
                if (voucherMarkdownDaos != null
                        && (voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("2")
                        || voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("1")))
                    linVoucherCode.setVisibility(View.VISIBLE);
                }
        }
    }

    @OnClick(R.id.tv_pape_point)
    public void OnClickPapePoint(View view){
        if(!mPapePointOpen){
            AnimHelpers.expand(linPapepointSubmit);
            mPapePointOpen = true;
        }else{
            AnimHelpers.collapse(linPapepointSubmit);
            mPapePointOpen = false;
        }
    }

    /**
     * Shows the chosen cost, swaps the spinner for a fixed label, and deducts the entry's value
     * from the baseline.
     */
    private void contentPapePointShow(double papepoint, double price){
        tvPapepointShow.setText((int) papepoint + " Pepe Point");
        tvPapepointShow.setVisibility(View.VISIBLE);
        spnPapepoint.setVisibility(View.GONE);
        linPapepoint.setVisibility(View.VISIBLE);

        btnPapepoint.setSelected(true);
        AnimHelpers.collapse(linCoupon);
        btnPapepoint.setText(getResources().getText(R.string.cancel));
        mPapePointOpen = true;
        mParamsDao.setPepe_point(String.valueOf((int) papepoint));


        // Example: tempTotal 555000 with a value of 600000 gives -45000, which is raised to 0.
        total = tempTotal - price;
        if(total < 0) {
            total = 0;
        }
        mParamsDao.setTotal_amount(total);
        // Setting mDiscount makes OnClickButonNext subtract the point value from the charge as
        // well.
        mDiscount = price;


        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(total));
        tvPapepoint.setText("-"+ NumberHelper.formatRupiahWithoutSymbol(price));
        tvPapepoint.setTextColor(getResources().getColor(R.color.red));
        SharePreferenceHelpers.saveString(getActivity(), "hotelparams", new Gson().toJson(mParamsDao));
    }

    /**
     * Undoes contentPapePointShow: restores the spinner and button, resets the total to tempTotal,
     * and saves a point count of 0.
     */
    private void contentPapePointClose(){
        AnimHelpers.collapse(linCoupon);
        tvPapepoint.setTextColor(getResources().getColor(R.color.blue));
        tvPapepoint.setText("KLIK DISINI");


        // The points section stays visible only under the same balance and group conditions used
        // in main.
        if(mMethodDao.getPape_point() != null && !mMethodDao.getPape_point().isEmpty() && mGorupPayment.isPepe_point_allowed()){
            linPapepoint.setVisibility(View.VISIBLE);
        } else linPapepoint.setVisibility(View.GONE);
        tvPapepointShow.setVisibility(View.GONE);
        spnPapepoint.setVisibility(View.VISIBLE);

        btnPapepoint.setSelected(false);
        mPapePointOpen = false;
        btnPapepoint.setText(getResources().getText(R.string.radeem));
        AnimHelpers.collapse(linPapepointSubmit);


        total = tempTotal;
        mParamsDao.setTotal_amount(total);

        mParamsDao.setPepe_point(String.valueOf(0));
        SharePreferenceHelpers.saveString(getActivity(), "hotelparams", new Gson().toJson(mParamsDao));

    }

    /**
     * Marks the coupon as applied with the given discount, locks the field, and updates and saves
     * the totals. It does not set mDiscount; the redeem callback sets that before calling here.
     */
    private void contentVoucher(double result){
        mVoucherIsValid = true;
        tvLinkCoupon.setText("-" + NumberHelper.formatRupiahWithoutSymbol(result));
        tvLinkCoupon.setEnabled(false);
        tvLinkCoupon.setTextColor(getResources().getColor(R.color.red));

        // Example: tempTotal 555000 minus 100000 gives 455000; a discount larger than tempTotal
        // gives 0.
        total = tempTotal - result;
        if(total < 0) {
            total = 0;
        }

        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(total));
        mParamsDao.setVoucher_cd(etCoupon.getText().toString().replaceAll(" ",""));
        mParamsDao.setVoucher(result);
        mParamsDao.setTotal_amount(total);

        etCoupon.setCompoundDrawables(new IconDrawable(getActivity(), Iconify.IconValue.fa_check_circle).colorRes(R.color.green).actionBarSize(), null, null, null);
        btnRadeem.setSelected(mVoucherIsValid);
        etCoupon.setEnabled(false);
        btnRadeem.setText(getResources().getString(R.string.cancel));
        SharePreferenceHelpers.saveString(getActivity(), "hotelparams", new Gson().toJson(mParamsDao));
        // Reset because the form's link is now disabled; emptyVoucher collapses the form and the
        // flag then starts as closed again.
        isOpenFormCoupon = false;
        Helper.dismissKeyboard(getActivity(), etCoupon, false);

        // Hides the point and voucher promo sections, so no redemption can be added while the
        // coupon is applied.
        linPapepoint.setVisibility(View.GONE);
        linPapepointSubmit.setVisibility(View.GONE);
        linVoucherCode.setVisibility(View.GONE);
    }

    /**
     * Removes an applied coupon: resets totals and controls, and restores the payment selection
     * and method data that existed before the coupon.
     */
    public void emptyVoucher(){
        progressDialog.show();

        if (voucherMarkdownDaos != null
                && (voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("2")
                || voucherMarkdownDaos.getHotel_markdown_set().getMarkdown_type().equals("1")))
            linVoucherCode.setVisibility(View.VISIBLE);

        total = tempTotal;
        tvLinkCoupon.setTextColor(getResources().getColor(R.color.blue));
        tvLinkCoupon.setText(getResources().getString(R.string.clikhere));
        tvLinkCoupon.setEnabled(true);
        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(total));
        mParamsDao.setVoucher_cd("");
        mParamsDao.setVoucher(0);
        mParamsDao.setTotal_amount(total);
        SharePreferenceHelpers.saveString(getActivity(), "hotelparams", new Gson().toJson(mParamsDao));
        etCoupon.setEnabled(true);
        etCoupon.setText("");
        etCoupon.setCompoundDrawables(null, null, null, null);
        btnRadeem.setText(getResources().getString(R.string.radeem));
        mVoucherIsValid = false;
        btnRadeem.setSelected(mVoucherIsValid);
        btnRadeem.setText(getResources().getString(R.string.radeem));
        AnimHelpers.collapse(linCoupon);
        mDiscount = 0;

        // Returns to the references saved in main, undoing any replacement made by a coupon
        // response.
        mGorupPayment = mGorupPaymentTemp;
        mHotelPayment = mHotelPaymentTemp;

        // Reloads the method data, saves it under "hotelpaymentdata" and posts it, so subscribers
        // see the data without the coupon.
        mMethodDao = SharePreferenceHelpers.getHotelsParamsTemp(getActivity());
        SharePreferenceHelpers.saveString(getActivity(), "hotelpaymentdata", new Gson().toJson(mMethodDao));
        EventBus.getDefault().post(mMethodDao);

        if(mMethodDao.getPape_point() != null && !mMethodDao.getPape_point().isEmpty() && mGorupPayment.isPepe_point_allowed()){
            linPapepoint.setVisibility(View.VISIBLE);
        } else linPapepoint.setVisibility(View.GONE);


        progressDialog.dismiss();
    }

    /**
     * Handles the direct submit; on success it opens the finish screen, and on either outcome it
     * closes the progress dialog.
     */
    private BaseApi.ApiListener<HashMap<String, Object>> disCountListener = new BaseApi.ApiListener<HashMap<String, Object>>() {
        @Override
        public void onApiSuccess(HashMap<String, Object> result, String rawJson) {
            Gson gson = new Gson();
            // The typed result is ignored; the raw JSON is parsed again into the submit response
            // type.
            PaymentSubmitVeritransDao paymentSubmitVeritransDao = gson.fromJson(rawJson, PaymentSubmitVeritransDao.class);
            HotelPaymentFinishVeritransActivity.startThisActivity(getActivity(), paymentSubmitVeritransDao);
            Log.e("discount", rawJson);
            progressDialog.dismiss();
        }
        @Override
        public void onApiError(String errorMessage) {
            Log.e("discount", errorMessage);
            progressDialog.dismiss();
        }
    };


    private BaseApi.ApiListener<HotelPaymentMethodDao> listenerCancel = new BaseApi.ApiListener<HotelPaymentMethodDao>() {
        @Override
        public void onApiSuccess(HotelPaymentMethodDao result, String rawJson) {
            EventBus.getDefault().post(result);
            progressDialog.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            snackbar.setText(getResources().getString(R.string.error_system));
            snackbar.show();
        }
    };

    /**
     * greenrobot EventBus delivers events to methods named onEvent; any posted StackActivity
     * closes the host activity.
     */
    public void onEvent(StackActivity stackActivity) {
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check avoids registering twice on repeated resumes; the fragment then
        // stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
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

    /**
     * Sends an add-to-cart event to AppsFlyer in IDR, with one product built from
     * SendGTMHotel.thisClass.
     */
    private void sendAppsflyerData() {
        final SendGTMHotel sendGTMHotel = SendGTMHotel.thisClass(getActivity());
        Map<String, Object> viewCartEvent = new HashMap<>();
        viewCartEvent.put("af_currency", "IDR");
        // The product list is an array holding one map, filled through an anonymous HashMap
        // subclass with quantity fixed at 1.
        viewCartEvent.put("product", new Map[]{
                new HashMap<String, Object>() {{
                    put("af_content_id", sendGTMHotel.idHotel);
                    put("af_price", sendGTMHotel.totalPrice);
                    put("af_quantity", 1);
                }}
        });
        AppsFlyerLib.getInstance().logEvent(getActivity(), "af_add_to_cart", viewCartEvent);
    }

}
