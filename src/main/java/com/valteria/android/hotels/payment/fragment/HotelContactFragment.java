/*
 * Collects guest contact details and special requests for a hotel booking and submits them to the
 * hotel payment-method API. main fills the header from the host activity's hotel data and search
 * model. It prefills the contact fields from a stored login or, failing that, the last saved
 * contact. Pressing next validates the form, copies it into paramsDao through getFromUI and calls
 * the API. Success opens the payment-method step and errors appear in a snackbar. isRunning stops
 * a second submit while one is outstanding, and onActivityResult refreshes the form after login.
 */
package com.valteria.android.hotels.payment.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.hotels.payment.HotelOrderActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentLoginActivity;
import com.valteria.android.hotels.payment.model.HotelContactModel;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.ErrorSubmitContact;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;

import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HotelContactFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HotelContactFragment extends BaseFragment {

    /**
     * Bundle key under which onCreate looks for a serialized HotelSearchModel.
     */
    private static final String PARAMS = "param1";

    @Bind(R.id.tv_hotel) TextView tvHotel;
    @Bind(R.id.lin_rating) LinearLayout linRating;
    @Bind(R.id.tv_checkin) TextView tvCheckin;
    @Bind(R.id.tv_checkout) TextView tvCheckout;
    @Bind(R.id.tv_range_day) TextView tvRangeDay;
    @Bind(R.id.tv_room_available) TextView tvRoomAvailable;
    @Bind(R.id.btn_login) Button btn_logn;
    @Bind(R.id.et_email) EditText etEmail;
    @Bind(R.id.et_phone) EditText etPhone;
    @Bind(R.id.et_name_guest) EditText etNameGuest;
    @Bind(R.id.btn_special_request) LinearLayout btnSpecialRequest;
    @Bind(R.id.lin_special_request) LinearLayout linSpecialRequest;
    @Bind(R.id.lin_disclaimer) LinearLayout linDisclaimer;
    @Bind(R.id.arrow) IconTextView arrow;
    @Bind(R.id.chk_holiday) CheckBox chkHoliday;
    @Bind(R.id.chk_business) CheckBox chkBusiness;
    @Bind(R.id.chk_smoking_area) CheckBox chkSmookingArea;
    @Bind(R.id.chk_hight_floor) CheckBox chkHightFloor;
    @Bind(R.id.chk_extra_bed) CheckBox chkExtraBed;
    @Bind(R.id.chk_late_checkin) CheckBox chkLateCheckin;
    @Bind(R.id.chk_early_checkin) CheckBox chkEarlyCheckin;
    @Bind(R.id.chk_big_bed) CheckBox chkBigBed;
    @Bind(R.id.chk_twin_bed) CheckBox chkTwinBed;
    @Bind(R.id.chk_transfer_airport) CheckBox chkTransferAirport;
    @Bind(R.id.et_schadule) EditText etSchadule;
    @Bind(R.id.et_name_desc) EditText etNameDesc;
    /**
     * Row of action buttons under the special-request panel, visible only while that panel is
     * expanded.
     */
    @Bind(R.id.line_button) View linButton;
    @Bind(R.id.tv_title_disclaimer) TextView tvDisclaimerTitle;
    @Bind(R.id.tv_content_disclaimer) TextView tvDisclaimerContent;
    @Bind(R.id.stars) IconTextView stars;

    /**
     * Host activity, set in onAttach; it supplies the params object, the hotel data and the search
     * model used throughout.
     */
    HotelOrderActivity activity;
    private HotelSearchModel hotelSearchModel;

    ProgressDialog pdialog;
    /**
     * Request parameters for the payment-method API, taken from the activity in main and filled by
     * getFromUI before each call.
     */
    HotelPaymentMethodParamsDao paramsDao;
    /**
     * Created with empty text on each next tap and anchored to the tapped view; onApiError later
     * sets its message and shows it.
     */
    Snackbar snackbar;
    private HotelContactModel mHotelContact;
    private HotelDetailApiDao.RoomPlanInfo mRoomPlain;
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    /**
     * Contact used to prefill the form; getFromUI rebuilds it from the form and saves it on each
     * submit that passes validation.
     */
    FlightOrderContactModel mycontact;

    /**
     * True while the special-request panel is expanded; OnClickSpecialRequest flips it on each
     * tap.
     */
    boolean isVisible = false;
    /**
     * Submit guard: cleared once an API call is dispatched and set again by onApiError or
     * onResume, so repeated next taps send one request at a time.
     */
    boolean isRunning = true;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HotelContactFragment.
     */
    public static HotelContactFragment newInstance() {
        HotelContactFragment fragment = new HotelContactFragment();
        Bundle args = new Bundle();
        // The bundle is empty, so onCreate finds getArguments non-null but no PARAMS entry in it.
        fragment.setArguments(args);
        return fragment;
    }

    public HotelContactFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a HotelOrderActivity; any other host throws
        // ClassCastException here.
        this.activity = (HotelOrderActivity) activity;
        // A fresh contact model on each attach, so values from an earlier attachment do not carry
        // over.
        this.mHotelContact = new HotelContactModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the static member code that the success path in submit passes to AppsFlyer and
        // GTM.
        HotelPaymentLoginActivity.memberCd = "";
        if (getArguments() != null) {
            hotelSearchModel = (HotelSearchModel) getArguments().getSerializable(PARAMS);
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_contact;
    }


    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        paramsDao = activity.getmParamsDao();
        // Stamps the device id onto the params before any submit can happen.
        this.paramsDao.setDevice_id(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
        pdialog = new ProgressDialog(getActivity());
        pdialog.setMessage("Mohon menunggu....");
        // The dialog cannot be cancelled by the user, so it stays up until an API callback
        // dismisses it.
        pdialog.setCancelable(false);

        tvHotel.setText(activity.getmHotelData().hotelName);

        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        // A stored login supplies the member code for the request, and that code is also saved
        // under "membercd".
        if (loginInfoModel != null) {
            paramsDao.setMember_cd(loginInfoModel.getId());
            SharePreferenceHelpers.saveString(getActivity(),"membercd",loginInfoModel.getId());
        }


        StringBuffer buffer = new StringBuffer();
        // One icon token per grade point for the IconTextView: a grade of 4 gives four "{fa-star}"
        // tokens and shows four stars, while a grade of 0 leaves the text empty.
        for (int i =0; i < activity.getmHotelData().grade;i++)
            buffer.append("{fa-star}");
        stars.setText(buffer.toString());
        // Reformats the stored yyyy-MM-dd dates as day, full month name and year for display.
        tvCheckin.setText(DateHelper.dateParseToString(activity.getmHhotelSearchModel().getDateCheckIn(),"yyyy-MM-dd", "dd MMMM yyyy"));
        tvCheckout.setText(DateHelper.dateParseToString(activity.getmHhotelSearchModel().getDateCheckOut(),"yyyy-MM-dd", "dd MMMM yyyy"));
        // Plain concatenation: 2 nights and 1 room read "2 Malam, 1 Kamar".
        tvRangeDay.setText(activity.getmHhotelSearchModel().getTotalNight() + " Malam, "+ activity.getmHhotelSearchModel().getTotalRoom() + " Kamar");

        // The disclaimer block appears only when a non-empty title is stored, and its content
        // string is rendered as HTML.
        if(!SharePreferenceHelpers.getStringNotNull(getActivity(),"disclaimertitle").equals("")) {
            linDisclaimer.setVisibility(View.VISIBLE);
            this.tvDisclaimerTitle.setText(SharePreferenceHelpers.getString(getActivity(), "disclaimertitle"));
            this.tvDisclaimerContent.setText(Html.fromHtml(SharePreferenceHelpers.getString(getActivity(), "disclaimercotent")));
        } else {
            linDisclaimer.setVisibility(View.GONE);
        }

        mycontact = SharePreferenceHelpers.getContact(getActivity());

        // A logged-in user has the login button hidden and the email and name locked as
        // non-focusable fields on a grey background. The phone stays editable and is filled only
        // when the stored number is non-empty.
        if (loginInfoModel != null){
            btn_logn.setVisibility(View.GONE);
            etEmail.setText(loginInfoModel.getEmail());
            etEmail.setFocusable(false);
            etEmail.setBackgroundColor(getResources().getColor(R.color.grey_bg2));
            if (!loginInfoModel.getPhone_number().equals(""))
                etPhone.setText(loginInfoModel.getPhone_number());
            etNameGuest.setText(loginInfoModel.getName());
            etNameGuest.setBackgroundColor(getResources().getColor(R.color.grey_bg2));
            etNameGuest.setFocusable(false);
        } else if (mycontact != null){
            etEmail.setText(mycontact.getEmail());
            etPhone.setText(mycontact.getPhoneNumber());
            etNameGuest.setText(mycontact.getFirstName()+" "+mycontact.getLastName());
        } else {
            // With neither source available, the form starts blank with an empty contact object.
            mycontact = new FlightOrderContactModel();
        }

        mRoomPlain = SharePreferenceHelpers.getRoomPlain(getActivity());
        // A room plan without availableCaption hides the availability line entirely.
        if (mRoomPlain.availableCaption != null)
            tvRoomAvailable.setText(mRoomPlain.availableCaption);
        else
            tvRoomAvailable.setVisibility(View.GONE);


        // Business and holiday act as exclusive choices: checking one unchecks the other.
        // Unchecking leaves the other unchanged, so both may end up unchecked, and the
        // programmatic uncheck does not loop back because the listeners react only to checking.
        chkBusiness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chkHoliday.setChecked(false);
                }
            }
        });

        chkHoliday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chkBusiness.setChecked(false);
                }
            }
        });

    }

    @OnClick(R.id.btn_login)
    public void OnClickLogin(){
        // Opens the login screen for a result, which onActivityResult handles under
        // REQUEST_CODE_SAVE.
        HotelPaymentLoginActivity.startResultThisActivity(this);
    }

    @OnClick(R.id.btn_special_request)
    public void OnClickSpecialRequest(){
        // Each tap flips the panel: collapsing turns the arrow down and hides linButton, and
        // expanding turns it up and shows linButton.
        if (isVisible){
            AnimHelpers.collapse(linSpecialRequest);
            arrow.setText("{fa-chevron-down}");
            linButton.setVisibility(View.GONE);
            isVisible =false;
        } else {
            AnimHelpers.expand(linSpecialRequest);
            arrow.setText("{fa-chevron-up}");
            linButton.setVisibility(View.VISIBLE);
            isVisible =true;
        }
    }

    @OnClick(R.id.btn_next)
    public void OnClickNext(View view){
        // The snackbar is made before submit so that onApiError has an anchored instance to set
        // text on.
        snackbar = Helper.snackbar(getActivity(), view, "");
        submit();
    }

    public void submit()
    {
        // Validation and the in-flight guard must both pass, or nothing is sent, though sendToGtm
        // below still runs on every tap.
        if (isValidForm() && isRunning){
            // getFromUI must run before the call because it fills paramsDao, which callApi sends
            // as the request.
            getFromUI();
            pdialog.show();
            ValteRiaApi.HOTEL_PAYMENT_METHOD_API.callApi(getActivity(), paramsDao, new BaseApi.ApiListener<HotelPaymentMethodDao>() {
                @Override
                public void onApiSuccess(final HotelPaymentMethodDao result, String rawJson) {
                    // A response with detail_transaction means the booking can proceed. The
                    // payment-method screen opens, and the raw response and the request params are
                    // saved as JSON under "hotelpaymentdata" and "hotelparams".
                    if (result.getDetail_transaction() != null){
                        HotelOrderActivity.startThisActivityPaymentMethod(getActivity(), result);
                        SharePreferenceHelpers.saveString(getActivity(), "hotelpaymentdata", rawJson);
                        SharePreferenceHelpers.saveString(getActivity(), "hotelparams", new Gson().toJson(paramsDao));
                        AppsFlyerLib.getInstance()
                                .setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, HotelPaymentLoginActivity.memberCd);
                        // The GTM pushes run through AsyncTask's background executor, off the UI
                        // thread.
                        AsyncTask.execute(new Runnable () {
                            @Override
                            public void run() {
                                GtmHelper.pushTripType(getActivity(), result.getTravelType(), result.getHotelBookingCum());
                                GtmHelper.pushDimension(getActivity(),
                                        HotelPaymentLoginActivity.memberCd,
                                        paramsDao.getEmail(),
                                        SharePreferenceHelpers.getString(getActivity(), "devicetoken"));
                            }
                        });
                    }else{
                        // Only a message containing "no inventory" gets a reaction: a dialog whose
                        // close button finishes the activity. Any other response without
                        // detail_transaction only dismisses the progress dialog.
                        if (result.getMessage().contains("no inventory")){
                            AlertDialogHelpers.showDialogClose(getResources().getString(R.string.noinventory), getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    getActivity().finish();
                                }
                            });
                        }
                    }
                    // Reached on both branches of the success path, so the dialog never stays up
                    // after a response.
                    pdialog.dismiss();
                }

                @Override
                public void onApiError(String errorMessage) {
                    // The error text is first parsed as JSON into ErrorSubmitContact to show its
                    // message. Any exception while parsing or reading it falls back to showing the
                    // raw error string.
                    try {
                        pdialog.dismiss();
                        ErrorSubmitContact errorSubmitContact = new Gson().fromJson(errorMessage, ErrorSubmitContact.class);
                        snackbar.setText(errorSubmitContact.getMessage()).show();
                    } catch (Exception e) {
                        pdialog.dismiss();
                        snackbar.setText(errorMessage).show();
                    }
                    // Re-enables submit so the user can retry after an error.
                    isRunning = true;

                }
            });
            // Only onApiError and onResume set this back to true, so after a success the next
            // submit waits until the fragment resumes.
            isRunning = false;
        }
        sendToGtm();
    }

    public boolean isValidForm()
    {
        // Every check runs instead of stopping at the first failure, so all bad fields are marked
        // at once; when both phone checks fail, the later setError supplies the shown message.
        boolean isValid = true;
        // Names under three characters fail: "ab" is rejected and "abc" passes.
        if(etNameGuest.getText().toString().length() < 3){
            etNameGuest.setError("Nama kurang dari tiga karakter");
            isValid = false;
        }
        if(etPhone.getText().toString().isEmpty()){
            etPhone.setError("No telepon tidak boleh kosong");
            isValid = false;
        } if (!RegexHelper.number(etPhone.getText().toString())) {
            isValid = false;
            etPhone.setError("Kosong, Format No telepon salah");
        } if (!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            isValid = false;
            etEmail.setError(getResources().getString(R.string.val_email_empty));
        }
        return isValid;
    }

    /**
     * Copies the form into both mHotelContact and paramsDao. A checked request box sets its flag
     * to "1" and an unchecked one clears it, so a flag from an earlier submit is not sent again.
     */
    public void getFromUI()
    {

        mHotelContact.setApp_cd(this.activity.getmParamsDao().getApp_cd());
        mHotelContact.setGuest_name(etNameGuest.getText().toString());
        mHotelContact.setAcc_holder_name(etNameGuest.getText().toString());
        mHotelContact.setEmail(etEmail.getText().toString());
        mHotelContact.setPhone(etPhone.getText().toString());
        mHotelContact.setReq_airport_note(etSchadule.getText().toString());
        mHotelContact.setReq_etc_note(etNameDesc.getText().toString());
        mHotelContact.setReq_airport_transfer(chkTransferAirport.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_early_checkin(chkEarlyCheckin.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_extra_bed(chkExtraBed.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_high_floor(chkHightFloor.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_large_bed(chkBigBed.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_twin_bed(chkTwinBed.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_no_smoking(chkSmookingArea.isChecked() ? String.valueOf(1) : null);
        mHotelContact.setReq_late_checkin(chkLateCheckin.isChecked() ? String.valueOf(1) : null);

        // The same values go into paramsDao, which is the object sent to the API and later saved
        // as "hotelparams".
        paramsDao.setApp_cd(this.activity.getmParamsDao().getApp_cd());
        paramsDao.setGuest_name(etNameGuest.getText().toString());
        paramsDao.setAcc_holder_name(etNameGuest.getText().toString());
        paramsDao.setEmail(etEmail.getText().toString());
        paramsDao.setPhone(etPhone.getText().toString());
        paramsDao.setReq_airport_note(etSchadule.getText().toString());
        paramsDao.setReq_etc_note(etNameDesc.getText().toString());
        // Holiday is applied last, so it would win if both boxes were checked. If neither is
        // checked, travel type is cleared.
        paramsDao.setTravelType(null);
        if (chkBusiness.isChecked()) paramsDao.setTravelType("business");
        if (chkHoliday.isChecked()) paramsDao.setTravelType("leisure");
        paramsDao.setReq_airport_transfer(chkTransferAirport.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_early_checkin(chkEarlyCheckin.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_extra_bed(chkExtraBed.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_high_floor(chkHightFloor.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_large_bed(chkBigBed.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_twin_bed(chkTwinBed.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_no_smoking(chkSmookingArea.isChecked() ? String.valueOf(1) : null);
        paramsDao.setReq_late_checkin(chkLateCheckin.isChecked() ? String.valueOf(1) : null);
        // Room and night counts come from the activity's search model, not from any form field.
        paramsDao.setRoom(this.activity.getmHhotelSearchModel().getTotalRoom());
        paramsDao.setNight(this.activity.getmHhotelSearchModel().getTotalNight());

        List<String> cookies = SharePreferenceHelpers.getListCookies(getActivity());

        // Stored cookies are joined with commas into the promo field, and the substring drops the
        // trailing comma, so ["A", "B"] becomes "A,B". With no cookies, promo keeps whatever value
        // it already had.
        if (cookies != null && !cookies.isEmpty()){
            StringBuilder sb = new StringBuilder();
            for (String s : cookies)
            {
                sb.append(s + ",");
            }
            String data = sb.toString().substring(0, sb.length() - 1);
            paramsDao.setPromo(data);
        }

        // The contact is rebuilt from the form and saved so that a later visit without a login can
        // prefill it; the title is set to "Tuan" here.
        mycontact = new FlightOrderContactModel();
        mycontact.setTitle("Tuan");
        mycontact.setEmail(etEmail.getText().toString());
        mycontact.setPhoneNumber(etPhone.getText().toString());
        // Whitespace runs collapse to one space before the split. Three or more words give the
        // first two as first name and the third as last name, so "a b c d" yields "a b" and "c".
        // Two words give one name each, and a single word becomes the first name with an empty
        // last name.
        String guestname[] = etNameGuest.getText().toString().replaceAll("\\s+"," ").split(" ");
        if (guestname.length > 2){
            mycontact.setFirstName(guestname[0] + " " + guestname[1]);
            mycontact.setLastName(guestname[2]);
        }else if(guestname.length > 1){
            mycontact.setFirstName(guestname[0]);
            mycontact.setLastName(guestname[1]);
        }else
        {
            mycontact.setFirstName(etNameGuest.getText().toString());
            mycontact.setLastName("");
        }
        SharePreferenceHelpers.saveContact(getActivity(),mycontact);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the submit guard, and after a successful call this is the only place
        // it is reset.
        isRunning = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login screen's result is handled. On RESULT_OK the stored login is reloaded and
        // applied as in main, except that the phone is overwritten even when empty. The login
        // button is hidden whenever the result is OK, even if no login information was found.
        if (requestCode == HotelPaymentLoginActivity.REQUEST_CODE_SAVE){

            if (resultCode == Activity.RESULT_OK){
                loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
                if (loginInfoModel != null){
                    paramsDao.setMember_cd(loginInfoModel.getId());
                    SharePreferenceHelpers.saveString(getActivity(),"membercd",loginInfoModel.getId());
                    etEmail.setText(loginInfoModel.getEmail());
                    etEmail.setFocusable(false);
                    etEmail.setBackgroundColor(getResources().getColor(R.color.grey_bg2));
                    etPhone.setText(loginInfoModel.getPhone_number());
                    etNameGuest.setText(loginInfoModel.getName());
                    etNameGuest.setBackgroundColor(getResources().getColor(R.color.grey_bg2));
                    etNameGuest.setFocusable(false);
                }
                btn_logn.setVisibility(View.GONE);
            }

        }
    }

    private void sendToGtm(){
        // The stored "paramscontact" JSON is parsed into a map that becomes the event's extra
        // data, and the screen name sent is this class's simple name.
        String jsonGtm = SharePreferenceHelpers.getString(getActivity(), "paramscontact");
        HashMap<String, Object> map = new HashMap<>();
        map = new Gson().fromJson(jsonGtm, map.getClass());

        GtmHelper.pushOpenScreenEventWithMap(getActivity(), getClass().getSimpleName(), map);
    }
}
