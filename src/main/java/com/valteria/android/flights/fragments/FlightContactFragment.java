/*
 * Shows and validates the contact-person form of a flight order and hands the filled contact to
 * the host activity. Login details read from shared preferences decide the mode: when logged in,
 * the name and email come from the account and are locked, and a logout panel is shown; otherwise
 * the fields come from the last saved contact and are checked as each field loses focus. Logging
 * out clears the stored login, calls the SSO logout API and, on success, unlocks the form. The
 * next-step button copies the fields into contactPerson, runs isValid and, if that passes,
 * notifies the listener and saves the contact.
 */
package com.valteria.android.flights.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.logout.dao.SsoLogoutDao;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightContactFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener{
    @Bind(R.id.btn_title) Button btnTitle;
    @Bind(R.id.et_first_name) EditText etFirstName;
    @Bind(R.id.et_last_name) EditText etLastName;
    @Bind(R.id.et_phone) EditText etPhone;
    @Bind(R.id.et_email) EditText etEmail;

    @Bind(R.id.chk_email ) IconTextView chkEmail;
    @Bind(R.id.chk_first_name) IconTextView chkFirstName;
    @Bind(R.id.chk_last_name) IconTextView chkLastName;
    @Bind(R.id.chk_phone) IconTextView chkPhone;

    @Bind(R.id.lin_member_login) LinearLayout linMemberLogin;
    @Bind(R.id.lin_member_logout) LinearLayout linMemberLogout;
    @Bind(R.id.tv_logout_message) TextView tvLogoutMessage;
    @Bind(R.id.tv_logout) TextView tvLogout;
    /**
     * Assigned true in onPause, onDestroyView and onDestroy and never back to false, so after the
     * first pause no focus-loss check runs for this instance.
     */
    public boolean isDestroy=false;

    /**
     * Starts as an empty model and is replaced in main only when a saved contact exists, so reads
     * of it never see null unless the stored value itself is null.
     */
    FlightOrderContactModel contactPerson = new FlightOrderContactModel();
    FlightContactFragmentListener fragmentListener;
    /**
     * Icon tokens shown by the IconTextView check markers: a crossed circle for a failed field and
     * a checked circle for a passing one.
     */
    public static final String INVALID="{fa-times-circle}";
    public static final String VALID="{fa-check-circle}";
    /**
     * A null value after reading preferences means no user is logged in; every branch on login
     * state tests for null.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();
    private ProgressDialog mProgress;
    public static FlightContactFragment newInstance(){
        FlightContactFragment frag = new FlightContactFragment();
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement FlightContactFragmentListener; any other activity makes
        // this cast throw when the fragment is attached.
        fragmentListener = (FlightContactFragmentListener) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Read here so that main can pick the login or logout panel and the field source as soon
        // as the view exists.
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        btnTitle.setOnClickListener(this);

        btnTitle.setFocusable(true);
        btnTitle.requestFocus();

        // Declare the ProgressDialog for the entire class
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        // A saved contact overrides the empty default only when one exists, and initSetData uses
        // it only when no user is logged in.
        FlightOrderContactModel getContactPerson = SharePreferenceHelpers.getContact(getActivity());

        if(getContactPerson!=null) {
            contactPerson=getContactPerson;
        }

        if(loginInfoModel == null){
            linMemberLogin.setVisibility(View.VISIBLE);
            linMemberLogout.setVisibility(View.GONE);
        }else{
            linMemberLogin.setVisibility(View.GONE);
            linMemberLogout.setVisibility(View.VISIBLE);
            tvLogoutMessage.setText("Welcome, "+loginInfoModel.getName());
        }
        initSetData();

        linMemberLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen for the login flow; the activity decides what 10 selects.
                MainActivity.startThisFragmentActivityFinish(getActivity(), 10);
            }
        });

        linMemberLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //do nothing placeholder
            }
        });
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgress.show();
                // The stored login is cleared before the API answers, so it is gone even if the
                // call fails; the token sent is taken from the in-memory model, which still holds
                // it.
                SharePreferenceHelpers.clearLoginInformation(getActivity());
                ValteRiaApi.SSO_LOGOUT_API.callApi(getActivity(), listener,loginInfoModel.getToken());

            }
        });


        // Keeps the keyboard from opening on the first name field, since focus was just given to
        // the title button.
        Helper.dismissKeyboard(getActivity(), etFirstName, false);

    }

    /**
     * Fills the form from the account when logged in, or from contactPerson otherwise. Because
     * main and onResume both call it, returning to the screen overwrites unsaved edits with these
     * sources.
     */
    private void initSetData(){
        //init set data
        if(loginInfoModel != null){

            //split the full name into first and last name
            if(loginInfoModel.getName().contains(" ")){
                // Splitting on single spaces gives one token per word: "Ana Maria Lopez" yields 3
                // parts, so the first name becomes "Ana Maria" and the last name "Lopez". Names of
                // 6 or more words hit the default case and leave both fields unchanged.
                String[] separatedName = loginInfoModel.getName().split(" ");
                if(separatedName.length > 2){
                    switch (separatedName.length){
                        case 3:
                            //First Second Last

                            etFirstName.setText(separatedName[0] + " "+separatedName[1]);
                            etLastName.setText(separatedName[2]);
                            break;
                        case 4:
                            //First Second Third Last

                            etFirstName.setText(separatedName[0] + " "+separatedName[1]+" "+separatedName[2]);
                            etLastName.setText(separatedName[3]);
                            break;
                        case 5:
                            //First Second Third Fourth Last

                            etFirstName.setText(separatedName[0] + " "+separatedName[1]+" "+separatedName[2]+" "+separatedName[3]);
                            etLastName.setText(separatedName[4]);
                            break;
                        default:
                            break;
                    }
                }else{
                    //First Last

                    etFirstName.setText(separatedName[0]);
                    etLastName.setText(separatedName[1]);
                }
            }else{
                // A one-word name fills both the first and last name fields with the same word.
                etFirstName.setText(loginInfoModel.getName());
                etLastName.setText(loginInfoModel.getName());
            }

            // Name and email are locked and tinted grey because they come from the account. The
            // phone stays editable, and no focus listeners are attached in this branch.
            etFirstName.setFocusable(false);
            etFirstName.getBackground().setColorFilter(getResources().getColor(R.color.grey_bg2), PorterDuff.Mode.SRC_IN);
            etLastName.setFocusable(false);
            etLastName.getBackground().setColorFilter(getResources().getColor(R.color.grey_bg2), PorterDuff.Mode.SRC_IN);

            //check phone number
            if(!loginInfoModel.getPhone_number().equals("")) {
                etPhone.setText(loginInfoModel.getPhone_number());
            }
            etEmail.setText(loginInfoModel.getEmail());
            etEmail.setFocusable(false);
            etEmail.getBackground().setColorFilter(getResources().getColor(R.color.grey_bg2), PorterDuff.Mode.SRC_IN);

        }else{
            etFirstName.setText(contactPerson.getFirstName());
            etLastName.setText(contactPerson.getLastName());
            etPhone.setText(contactPerson.getPhoneNumber());
            etEmail.setText(contactPerson.getEmail());
            if(contactPerson.getTitle()!=null) {
                btnTitle.setText(contactPerson.getTitle());
            }
            // Focus-loss validation is attached only in the logged-out branch; after a successful
            // logout the listeners are added on the next onResume, which finds no stored login.
            etFirstName.setOnFocusChangeListener(this);
            etLastName.setOnFocusChangeListener(this);
            etPhone.setOnFocusChangeListener(this);
            etEmail.setOnFocusChangeListener(this);

        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_contact;
    }


    /**
     * Receives the SSO logout result. Both outcomes of a delivered response show a dialog and then
     * dismiss the progress; a transport error only logs and dismisses.
     */
    BaseApi.ApiListener<SsoLogoutDao> listener = new BaseApi.ApiListener<SsoLogoutDao>() {
        @Override
        public void onApiSuccess(SsoLogoutDao result, String rawJson) {

            Log.e("cekLogout"," raw "+rawJson);
            if(result.getStatus().equals("success")){

                String message="";
                try {

                    JSONObject events = null;
                    // The data object is turned back into JSON with Gson so its "message" entry
                    // can be read. If that key is missing, the JSONException is logged and the
                    // dialog shows an empty message.
                    events = new JSONObject( new Gson().toJson(result.getData()));
                    message =events.getString("message");


                } catch (JSONException e) {
                    Log.e("cekLogout",e.toString());
                }

                // The Facebook session is logged out as well; any exception from it is ignored so
                // the local logout still completes.
                try {
                    FacebookSdk.sdkInitialize(getActivity());
                    LoginManager.getInstance().logOut();
                }catch (Exception e){

                }

                final String finalMessage = message;
                // An empty model rather than null: the panels are switched by hand here instead of
                // through the null check.
                loginInfoModel = new LoginInfoModel();
                linMemberLogin.setVisibility(View.VISIBLE);
                linMemberLogout.setVisibility(View.GONE);
                AlertDialogHelpers.showDialogCloseLogin(finalMessage, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The freshly read contact serves only as a presence check; the text put
                        // into the fields comes from the contactPerson field loaded in main.
                        FlightOrderContactModel getContactPerson = SharePreferenceHelpers.getContact(getActivity());
                        // Undoes the locking from initSetData for the three account-filled fields.
                        // Phone needs nothing because it was never locked.
                        etFirstName.setFocusableInTouchMode(true);
                        etFirstName.setFocusable(true);
                        etFirstName.getBackground().clearColorFilter();

                        etLastName.setFocusableInTouchMode(true);
                        etLastName.setFocusable(true);
                        etLastName.getBackground().clearColorFilter();


                        etEmail.setFocusableInTouchMode(true);
                        etEmail.setFocusable(true);
                        etEmail.getBackground().clearColorFilter();


                        if(getContactPerson!=null) {
                            etFirstName.setText(contactPerson.getFirstName());
                            etLastName.setText(contactPerson.getLastName());
                            etPhone.setText(contactPerson.getPhoneNumber());
                            etEmail.setText(contactPerson.getEmail());
                            if(contactPerson.getTitle()!=null) {
                                btnTitle.setText(contactPerson.getTitle());
                            }
                        }

                    }
                });
            }else{
                String message="";
                try {

                    JSONObject events = null;
                    // On a non-success status the message comes from the error object in the same
                    // way, and the dialog's button does nothing beyond closing it.
                    events = new JSONObject( new Gson().toJson(result.getError()));
                    message =events.getString("message");


                } catch (JSONException e) {
                }
                final String finalMessage = message;
                AlertDialogHelpers.showDialogCloseLogin(finalMessage, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }


            // Runs after the dialog is shown in either branch, so the progress indicator never
            // outlives the response.
            mProgress.dismiss();

        }

        @Override
        public void onApiError(String errorMessage) {

            Log.e("cekLogout"," err "+errorMessage);
            // No dialog is shown and the panels are not switched, although the stored login was
            // already cleared when logout was tapped.
            mProgress.dismiss();
        }
    };


    /**
     * The fields are copied into contactPerson before validation, so the in-memory model changes
     * even when the form fails; only a valid form is passed on and saved.
     */
    @OnClick(R.id.btn_order)
    public void OnClickBtnNextStep(){
        if(contactPerson == null) {
            contactPerson = new FlightOrderContactModel();
        }

        contactPerson.setFirstName(etFirstName.getText().toString());
        contactPerson.setLastName(etLastName.getText().toString());
        contactPerson.setPhoneNumber(etPhone.getText().toString());
        contactPerson.setTitle(btnTitle.getText().toString());
        contactPerson.setEmail(etEmail.getText().toString());



        // AppsFlyer receives the email as typed, hashed with SHA-256, whether or not the form
        // later passes.
        AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, etEmail.getText().toString());

        // The analytics push runs on AsyncTask's shared background executor so the click handler
        // does not wait for it.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                GtmHelper.pushDimension(getActivity(),"",etEmail.getText().toString(), SharePreferenceHelpers.getString(getActivity(), "devicetoken"));


            }
        });


        if(isValid()) {
            // The listener is notified before the contact is written to preferences.
            fragmentListener.onClickFlightContactButton(contactPerson);
            SharePreferenceHelpers.saveContact(getActivity(), contactPerson);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title:
                // Opens a list dialog with the contact titles from resources and hands it the
                // title button.
                AlertDialogHelpers.showDialogList(getActivity()
                        , getResources().getString(R.string.select_title)
                        , btnTitle
                        , getResources().getStringArray(R.array.arr_contact_title));

                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Each field is read with a null guard, giving "" when the view reference has been
        // cleared.
        String firstname=etFirstName==null?"":etFirstName.getText().toString();
        String lastname=etLastName==null?"":etLastName.getText().toString();
        String email=etEmail==null?"":etEmail.getText().toString();
        String phone=etPhone==null?"":etPhone.getText().toString();
        int id = v.getId();

        // Validation runs only when a field loses focus and the screen has not been paused or
        // destroyed.
        if (!hasFocus && !isDestroy) {
            switch (id) {
                case R.id.et_first_name: {
                    String errormessage = "";


                    // A name must pass RegexHelper.alphabet and be non-empty. The error text is
                    // computed, but setValidEditText only changes the icon and colour.
                    if(!RegexHelper.alphabet(firstname) || firstname.isEmpty()) {
                        errormessage = getResources().getString(R.string.val_global_empty);
                        setValidEditText(chkFirstName, errormessage, false);
                        break;
                    }

                    setValidEditText(chkFirstName, errormessage, true);

                    break;
                }
                case R.id.et_last_name: {
                    String errormessage = "";


                    if(!RegexHelper.alphabet(lastname) || lastname.isEmpty()) {
                        errormessage = getResources().getString(R.string.val_global_empty);
                        setValidEditText(chkLastName, errormessage, false);
                        break;
                    }

                    setValidEditText(chkLastName, errormessage, true);

                    break;
                }
                case R.id.et_email: {
                    String errormessage = "";


                    if(!RegexHelper.email(email) || email.isEmpty()) {
                        errormessage = getResources().getString(R.string.val_email_empty);
                        setValidEditText(chkEmail, errormessage, false);
                        break;
                    }

                    setValidEditText(chkEmail, errormessage, true);

                    break;
                }
                case R.id.et_phone: {
                    String errormessage = "";
                    // On focus loss the phone is checked only for emptiness; the
                    // RegexHelper.number format check exists only in isValid.
                    if(phone.toString().isEmpty()) {
                        errormessage = getResources().getString(R.string.val_phone_empty);
                        setValidEditText(chkPhone, errormessage, false);
                        break;
                    }


                    setValidEditText(chkPhone, errormessage, true);

                    break;
                }
            }
        }
    }

    /**
     * Runs every check without stopping early, so all four markers are refreshed on each call. The
     * result is false if any check fails.
     */
    public boolean isValid(){
        boolean isValid = true;
        String errormessage = "";
        if(!RegexHelper.alphabet(etFirstName.getText().toString()) || etFirstName.getText().toString().isEmpty()) {
            isValid = false;
            errormessage = getResources().getString(R.string.val_global_empty);
            setValidEditText(chkFirstName, errormessage, false);
        }else{
            errormessage = "";
            setValidEditText(chkFirstName, errormessage, true);
        }


        if(!RegexHelper.alphabet(etLastName.getText().toString()) || etLastName.getText().toString().isEmpty()) {
            isValid = false;
            errormessage = getResources().getString(R.string.val_global_empty);
            setValidEditText(chkLastName, errormessage, false);
        }else{
            errormessage = "";
            setValidEditText(chkLastName, errormessage, true);
        }

        if(etPhone.getText().toString().isEmpty()) {
            isValid = false;
            errormessage = getResources().getString(R.string.val_phone_empty);
            setValidEditText(chkPhone, errormessage, false);
        }else{
            errormessage = "";
            setValidEditText(chkPhone, errormessage, true);
        }




        // Runs after the emptiness check and can turn the phone marker back to the cross even when
        // that check had just set the tick.
        if(!RegexHelper.number(etPhone.getText().toString())) {
            isValid = false;
            errormessage = "Kosong, Format No telepon salah";
            setValidEditText(chkPhone, errormessage, false);
        }

        if(!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            isValid = false;
            errormessage = getResources().getString(R.string.val_email_empty);
            setValidEditText(chkEmail, errormessage, false);
        }else{
            errormessage = "";
            setValidEditText(chkEmail, errormessage, true);
        }


        return isValid;
    }

    /**
     * The message argument is not used; only the icon and its colour show the result.
     */
    public void setValidEditText(IconTextView checker, String message, boolean isValid){
        if(isValid) {
            checker.setText(VALID);
            checker.setTextColor(getResources().getColor(R.color.green));
        }else {
            checker.setText(INVALID);
            checker.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onPause() {
        isDestroy=true;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        isDestroy=true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        isDestroy=true;
        super.onDestroy();
    }



    @Override
    public void onResume() {
        // Re-reads the login on every resume, so a login finished elsewhere switches the panels
        // and the field source when the user comes back.
        super.onResume();

        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        if(loginInfoModel == null){
            linMemberLogin.setVisibility(View.VISIBLE);
            linMemberLogout.setVisibility(View.GONE);
        }else{
            linMemberLogin.setVisibility(View.GONE);
            linMemberLogout.setVisibility(View.VISIBLE);
            tvLogoutMessage.setText("Welcome, "+loginInfoModel.getName());
        }
        initSetData();
    }

    /**
     * Implemented by the host activity; it receives the contact only after isValid has passed.
     */
    public interface FlightContactFragmentListener{
        void onClickFlightContactButton(FlightOrderContactModel contactPerson);
    }
}
