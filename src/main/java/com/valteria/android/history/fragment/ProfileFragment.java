/*
 * Shows and edits the signed-in user's profile, and links a Facebook account to it. main fills the
 * form from the login record stored in shared preferences, sets up the country list, birth date
 * picker and Facebook button, and greys that button out when a provider id is already stored.
 * Saving copies the form into profileParam and posts it with the stored token; a Facebook login
 * fills provider fields of the same profileParam and posts it too. Each response listener writes
 * returned user data into loginInfoModel, persists it and shows the server's message, while
 * mProgress is shown before each request and dismissed by its listener.
 */
package com.valteria.android.history.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.image.CircleImageView;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.login.dao.SsoLoginDao;
import com.valteria.apis.sso.registerfb.dao.RegisterParam;
import com.valteria.apis.sso.ssoprofile.dao.SsoProfilDetailDao;
import com.valteria.apis.sso.ssoprofile.dao.SsoProfilDetailParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener{
    /**
     * These fields are filled by ProfileFragment$$ViewBinder.bind and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    @Bind(R.id.etFullName)
    EditText etFullName;

    @Bind(R.id.etEmail)
    EditText etEmail;

    @Bind(R.id.etPassword)
    EditText etPassword;

    @Bind(R.id.btn_select_country)
    Button btnCountry;

    @Bind(R.id.etCity)
    EditText etCity;

    @Bind(R.id.etAddress)
    EditText etAddress;

    @Bind(R.id.etTelephone)
    EditText etTelephone;


    @Bind(R.id.rgGender)
    RadioGroup rgGender;

    @Bind(R.id.rbGenderMale)
    RadioButton rbMale;

    @Bind(R.id.rbGenderFemale)
    RadioButton rbFemale;

    @Bind(R.id.ivProfilEmail)
    CircleImageView circleImageView;

    @Bind(R.id.tv_fb_detail)
    TextView tvFbDetail;

    @Bind(R.id.btn_birth_date)
    Button btnBirthDate;

    @Bind(R.id.btn_facebook)
    LoginButton fbLoginButton;

    /**
     * Receives login results forwarded from onActivityResult. It is created in main before
     * initFacebookLogin registers the button's callback on it.
     */
    private CallbackManager callbackManager;
    /**
     * One dialog shared by every request here. Each request shows it, and its listener dismisses
     * it on both success and error.
     */
    ProgressDialog mProgress;

    /**
     * Request body for callApiLoginSocial.
     */
    RegisterParam registerParam = new RegisterParam();
    /**
     * Replaced in main by the record read from shared preferences. Its token authorises the
     * profile calls, and each success listener overwrites its fields and saves it back.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();
    /**
     * One request object reused for both the save and the Facebook connect calls, so fields set by
     * one are still present when the other is sent. A save after connecting still carries the
     * provider id, and a connect still carries the last saved form values.
     */
    SsoProfilDetailParams profileParam = new SsoProfilDetailParams();

    /**
     * Gender sent on save; OnSaceProfil recomputes it from the radio buttons every time it runs.
     */
    private String gender ="m";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = null;
        if(context instanceof Activity){
            activity = (Activity) context;
        }
    }

    /**
     * Reads the bound views directly, so they must already be bound when this runs. Order matters
     * here: callbackManager must exist before initFacebookLogin registers on it, and
     * loginInfoModel must be loaded before initSpinner and initLoginData copy its values into the
     * views.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FacebookSdk.sdkInitialize(getActivity());
        fbLoginButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_birthday", "user_friends", "user_location"));
        callbackManager = CallbackManager.Factory.create();
        // Makes the login result arrive in this fragment's onActivityResult, which passes it on to
        // callbackManager.
        fbLoginButton.setFragment(this);

        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        btnBirthDate.setFocusable(true);
        btnBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(btnBirthDate);
            }
        });



        // The avatar is loaded twice: once into the round image view, and once into a
        // TargetPicassoHelper built with the same URL. An empty avatar string skips both loads and
        // leaves the view's existing image.
        if (!loginInfoModel.getAvatar().equals("")) {
            Picasso.with(getContext()).load(loginInfoModel.getAvatar()).into(circleImageView);
            Picasso.with(getContext()).load(loginInfoModel.getAvatar()).into(new TargetPicassoHelper(getContext(), loginInfoModel.getAvatar()));
        }

        initSpinner();
        initLoginData();

        initFacebookLogin();

        // Show the Facebook icon at twice its intrinsic size
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.com_facebook_button_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth()*2, drawable.getIntrinsicHeight()*2);
        fbLoginButton.setCompoundDrawables(drawable, null, null, null);


        Log.e("cekProviderId", loginInfoModel.getProvider_id() + "a");

        // Ends any Facebook session left in the SDK, so the button starts from a logged-out state;
        // any exception is ignored.
        try {
            FacebookSdk.sdkInitialize(getActivity());
            LoginManager.getInstance().logOut();
        } catch (Exception e) {

        }


        // A stored provider id means an account is already linked, so the button is greyed, made
        // non-clickable and the detail text replaced. listenerfbconnect applies the same look
        // right after a successful link.
        if (!loginInfoModel.getProvider_id().equals("")) {
            fbLoginButton.setBackgroundColor(getResources().getColor(R.color.grey_bg2));
            fbLoginButton.setClickable(false);
            tvFbDetail.setText("Anda sudah terhubung dengan akun Facebook");
        }
    }
    /**
     * Builds the country choices from every locale the device offers. Each non-empty display name
     * is kept once, since many locales share a country, and the list is sorted ignoring case.
     * Names come out in the device's default language because getDisplayCountry() uses the default
     * locale.
     */
    public void initSpinner() {
        Locale[] locale = Locale.getAvailableLocales();
        ArrayList<String> countries = new ArrayList<String>();
        for( Locale loc : locale ){
            String country = loc.getDisplayCountry();
            if( country.length() > 0 && !countries.contains( country ) ){
                countries.add( country );
            }
        }
        Collections.sort(countries, String.CASE_INSENSITIVE_ORDER);

        // Converted to an array once, so every click of the button reuses the same list.
        final String[] stringArray = countries.toArray(new String[0]);

        btnCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OnSaceProfil reads nationality from btnCountry's text, so the chosen country
                // only reaches a save through that button's label.
                AlertDialogHelpers.showDialogList(getActivity(), getResources().getString(R.string.spinner_title), btnCountry, stringArray);
            }
        });

        // With an empty stored nationality the button keeps whatever text it already has, and that
        // text is what a save sends.
        if (!loginInfoModel.getNationality().equals("")) {
            btnCountry.setText(loginInfoModel.getNationality());
        }

    }
    /**
     * Turns a Facebook login into an account link. On success it fetches the user's basic fields,
     * fills the provider part of profileParam and calls OnFbConnect.
     */
    private  void initFacebookLogin(){
        fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            // These fields shadow the fragment's own gender, so the Facebook gender never changes
            // what OnSaceProfil sends.
            String email, name, gender, birthday;
            String id;
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Dismissed by listenerfbconnect once the profile call returns.
                mProgress.show();

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        // optString gives an empty string for any key missing from the response,
                        // so an absent email or name is sent as an empty value.
                        try {
                            id = object.optString("id");
                            email = object.optString("email");
                            birthday = object.optString("birthday");
                            gender = object.optString("gender");
                            name = object.optString("name");
                            Log.e("cekParam", id + email + gender + name);
                        } catch (Exception e) {
                            Log.e("cekParam", e.toString());
                        }
                        // The avatar URL is built by substitution; for example, id 12345 gives
                        // .../12345/picture?type=normal.
                        String imageUrl = "https://graph.facebook.com/v2.6/{{userid}}/picture?type=normal";
                        imageUrl = imageUrl.replace("{{userid}}", id);

                        profileParam.setProvider_id(id);
                        profileParam.setProvider_email(email);
                        profileParam.setProvider("facebook");
                        profileParam.setAvatar(imageUrl);
                        profileParam.setIs_connect_fb("1");

                        // Runs inside the graph callback, so the profile call starts only after
                        // the user fields have been read.
                        OnFbConnect();

                    }
                });
                // Limits the graph response to the fields that onCompleted reads.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // Nothing to undo here: the progress dialog is only shown in onSuccess.
            @Override
            public void onCancel() {
            }

            // Only logs; the user sees no message and the button stays usable.
            @Override
            public void onError(FacebookException exception) {
                Log.e("cekFb", exception.toString());
            }
        });
    }

    /**
     * Posts registerParam to the social login endpoint; listenerSocial handles the reply.
     */
    private void callApiLoginSocial() {
        ValteRiaApi.SSO_LOGIN_SOCIAL_API.callApi(getActivity(), registerParam, listenerSocial);
    }

    /**
     * Handles the social login reply much like the profile listeners, but also copies password and
     * provider fields. On any failure it logs the Facebook SDK out, so the next attempt starts
     * without a session.
     */
    BaseApi.ApiListener<SsoLoginDao> listenerSocial = new BaseApi.ApiListener<SsoLoginDao>() {
        @Override
        public void onApiSuccess(SsoLoginDao result, String rawJson) {
            Log.e("cekLogin", " raw received");
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                // The data is turned back into JSON with Gson and reread with JSONObject, so
                // fields are read by key rather than through the result type.
                String json = GsonInstrumentation.toJson(gson, result.getData());

                String message = "";
                JSONObject mainObject = null;
                try {
                    mainObject = JSONObjectInstrumentation.init(json);
                    // getString throws when "message" is absent. The catch then skips every copy
                    // below and the save, and the dialog shows an empty message.
                    message = mainObject.getString("message");

                    loginInfoModel.setToken(mainObject.optString("token"));
                    loginInfoModel.setId(mainObject.optString("id"));
                    loginInfoModel.setEmail(mainObject.optString("email"));
                    loginInfoModel.setName(mainObject.optString("name"));
                    loginInfoModel.setAddress(mainObject.optString("address"));
                    loginInfoModel.setCity(mainObject.optString("city"));
                    loginInfoModel.setNationality(mainObject.optString("nationality"));
                    loginInfoModel.setGender(mainObject.optString("gender"));
                    loginInfoModel.setBirthdate(mainObject.optString("birthdate"));
                    loginInfoModel.setPhone_number(mainObject.optString("phone_number"));
                    loginInfoModel.setDevice_type(mainObject.optString("device_type"));
                    loginInfoModel.setAvatar(mainObject.optString("avatar"));
                    loginInfoModel.setPassword(mainObject.optInt("password"));
                    loginInfoModel.setProvider_id(mainObject.optString("provider_id"));
                    loginInfoModel.setProvider_email(mainObject.optString("email"));
                    loginInfoModel.setProvider(mainObject.optString("provider"));

                    // Reached only when parsing succeeded, so a parse failure leaves the stored
                    // record as it was.
                    SharePreferenceHelpers.saveLoginInformation(getActivity(), loginInfoModel);

                } catch (JSONException e) {
                    Log.e("cekLogLogin", e.toString());
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs when the user closes the message: it restarts MainActivity through
                        // startThisClearTopActivitySso, passing 1.
                        MainActivity.startThisClearTopActivitySso(getActivity(),1  );
                    }
                });
            } else {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, result.getError());
                String errorMessage = "";
                try {
                    JSONObject object = JSONObjectInstrumentation.init(json);
                    // A missing "message" key leaves the text empty instead of failing.
                    errorMessage = object.getString("message");
                } catch (JSONException e) {
                    errorMessage = "";
                }
                // The SDK is logged out at once and again when the dialog is closed; each call
                // ignores any exception.
                try {
                    FacebookSdk.sdkInitialize(getActivity());
                    LoginManager.getInstance().logOut();
                } catch (Exception e){

                }

                AlertDialogHelpers.showDialogCloseLogin(errorMessage, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            FacebookSdk.sdkInitialize(getActivity());
                            LoginManager.getInstance().logOut();
                        } catch (Exception e){

                        }
                    }
                });


            }
            // Runs after either branch, so the progress dialog closes whether or not the login
            // succeeded.
            mProgress.dismiss();
        }

        // Called when no usable reply arrives. It logs out of Facebook and shows the generic
        // system error string instead of any server text. The dialog's button does nothing more.
        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogin", " err " + errorMessage );
            try {
                FacebookSdk.sdkInitialize(getActivity());
                LoginManager.getInstance().logOut();
            } catch (Exception e){

            }
            AlertDialogHelpers.showDialogCloseLogin(getActivity().getResources().getString(R.string.error_system), "OK", getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            mProgress.dismiss();
        }
    };
    /**
     * Forwarding to callbackManager is what delivers the login outcome to the callback registered
     * in initFacebookLogin; without it onSuccess never runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the stored record into the form. Name and email are always set. The other fields,
     * gender and birth date are set only when non-empty, so otherwise the layout's values stay.
     */
    public void initLoginData() {
        etFullName.setText(loginInfoModel.getName());
        etEmail.setText(loginInfoModel.getEmail());
        if (!loginInfoModel.getCity().equals("")) {
            etCity.setText(loginInfoModel.getCity());
        }
        if (!loginInfoModel.getAddress().equals("")) {
            etAddress.setText(loginInfoModel.getAddress());
        }

        if (!loginInfoModel.getPhone_number().equals("")) {
            etTelephone.setText(loginInfoModel.getPhone_number());
        }

        // "M" or "Male" selects rbMale, and any other non-empty value such as "f" selects
        // rbFemale. An empty value leaves both unchecked, and a save then sends "f" because rbMale
        // is not checked.
        if (!loginInfoModel.getGender().equals("")) {
            if (loginInfoModel.getGender().toLowerCase().equals("m") || loginInfoModel.getGender().toLowerCase().equals("male")) {
                rbMale.setChecked(true);
            } else {
                rbFemale.setChecked(true);
            }
        }

        if (!loginInfoModel.getBirthdate().equals("")) {
            // The stored birth date is shown as-is. showDateDialog parses the button text as
            // MM/dd/yyyy, and if DateHelper.dateParseToDate returns null the picker starts from
            // the current date.
            btnBirthDate.setText(loginInfoModel.getBirthdate());
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_profil_email;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    /**
     * Sends profileParam, with the Facebook fields just set plus any form values from earlier
     * saves, under the stored token; listenerfbconnect handles the reply.
     */
    public void OnFbConnect() {
        mProgress.show();
        ValteRiaApi.SSO_HISTORY_PROFILE_API.callApi(getActivity(), profileParam, listenerfbconnect, loginInfoModel.getToken());
    }

    /**
     * Reads every form field as text and sends them all in profileParam, so empty fields go out as
     * empty strings. Country and birth date come from button labels. The reply is handled by
     * listener.
     */
    @OnClick(R.id.btnSaveProfil)
    public void OnSaceProfil() {

        String password = etPassword.getText().toString();
        String name = etFullName.getText().toString();
        String address = etAddress.getText().toString();
        String city = etCity.getText().toString();
        String email = etEmail.getText().toString();
        String nationality = btnCountry.getText().toString();
        String phone_number = etTelephone.getText().toString();
        String birthdate = btnBirthDate.getText().toString();

        if (rbMale.isChecked()) {
            gender = "m";
        } else {
            gender = "f";
        }


        profileParam.setaddress(address);
        profileParam.setpassword(password);
        profileParam.setname(name);
        profileParam.setemail(email);
        profileParam.setnationality(nationality);
        profileParam.setgender(gender);
        profileParam.setphone_number(phone_number);
        profileParam.setbirthdate(birthdate);
        profileParam.setCity(city);

        mProgress.show();
        ValteRiaApi.SSO_HISTORY_PROFILE_API.callApi(getActivity(), profileParam, listener, loginInfoModel.getToken());
    }

    /**
     * Records the screen-open analytics event through sendGTM each time the view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    /**
     * Handles the save reply. On success it copies the returned user data into loginInfoModel,
     * persists it, and restarts MainActivity when the message is closed. On failure it shows the
     * server's message and stays on this screen.
     */
    BaseApi.ApiListener<SsoProfilDetailDao> listener = new BaseApi.ApiListener<SsoProfilDetailDao>() {
        @Override
        public void onApiSuccess(SsoProfilDetailDao result, String rawJson) {
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, result.getData());

                String message = "";
                JSONObject mainObject = null;
                try {
                    mainObject = JSONObjectInstrumentation.init(json);
                    // As in listenerSocial, a missing "message" skips the copy and the save.
                    // Provider fields and password are not copied here, so a stored link survives
                    // a save.
                    message = mainObject.getString("message");

                    loginInfoModel.setToken(mainObject.optString("token"));
                    loginInfoModel.setId(mainObject.optString("id"));
                    loginInfoModel.setEmail(mainObject.optString("email"));
                    loginInfoModel.setName(mainObject.optString("name"));
                    loginInfoModel.setAddress(mainObject.optString("address"));
                    loginInfoModel.setCity(mainObject.optString("city"));
                    loginInfoModel.setNationality(mainObject.optString("nationality"));
                    loginInfoModel.setGender(mainObject.optString("gender"));
                    loginInfoModel.setBirthdate(mainObject.optString("birthdate"));
                    loginInfoModel.setPhone_number(mainObject.optString("phone_number"));
                    loginInfoModel.setDevice_type(mainObject.optString("device_type"));
                    loginInfoModel.setAvatar(mainObject.optString("avatar"));

                    SharePreferenceHelpers.saveLoginInformation(getActivity(), loginInfoModel);

                } catch (JSONException e) {
                    Log.e("cekLogLogin", e.toString());
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        MainActivity.startThisClearTopActivitySso(getActivity(),1  );

                    }
                });
            } else {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, result.getError());
                String errorMessage = "";
                try {
                    JSONObject object = JSONObjectInstrumentation.init(json);
                    errorMessage = object.getString("message");
                } catch (JSONException e) {
                    errorMessage = "";
                }
                AlertDialogHelpers.showDialogCloseLogin(errorMessage, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
            mProgress.dismiss();
        }

        // Only logs and closes the progress dialog; the user sees no message.
        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogin", " err " + errorMessage);
            mProgress.dismiss();
        }
    };

    /**
     * Handles the link reply. It copies the same data as listener plus provider and provider_id,
     * so the next main sees the account as linked. The user stays on this screen either way.
     */
    BaseApi.ApiListener<SsoProfilDetailDao> listenerfbconnect = new BaseApi.ApiListener<SsoProfilDetailDao>() {
        @Override
        public void onApiSuccess(SsoProfilDetailDao result, String rawJson) {
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, result.getData());

                String message = "";
                JSONObject mainObject = null;
                try {
                    mainObject = JSONObjectInstrumentation.init(json);
                    message = mainObject.getString("message");

                    loginInfoModel.setToken(mainObject.optString("token"));
                    loginInfoModel.setId(mainObject.optString("id"));
                    loginInfoModel.setEmail(mainObject.optString("email"));
                    loginInfoModel.setName(mainObject.optString("name"));
                    loginInfoModel.setAddress(mainObject.optString("address"));
                    loginInfoModel.setCity(mainObject.optString("city"));
                    loginInfoModel.setNationality(mainObject.optString("nationality"));
                    loginInfoModel.setGender(mainObject.optString("gender"));
                    loginInfoModel.setBirthdate(mainObject.optString("birthdate"));
                    loginInfoModel.setPhone_number(mainObject.optString("phone_number"));
                    loginInfoModel.setDevice_type(mainObject.optString("device_type"));
                    loginInfoModel.setAvatar(mainObject.optString("avatar"));
                    loginInfoModel.setProvider(mainObject.optString("provider"));
                    loginInfoModel.setProvider_id(mainObject.optString("provider_id"));

                    SharePreferenceHelpers.saveLoginInformation(getActivity(), loginInfoModel);

                } catch (JSONException e) {
                    Log.e("cekLogLogin", e.toString());
                }


                // Sits outside the try, so the button is greyed and disabled on a success status
                // even if the data could not be parsed. On a failure status it stays usable.
                fbLoginButton.setBackgroundColor(getResources().getColor(R.color.grey_bg2));
                fbLoginButton.setClickable(false);

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
            } else {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, result.getError());
                String errorMessage = "";
                try {
                    JSONObject object = JSONObjectInstrumentation.init(json);
                    errorMessage = object.getString("message");
                } catch (JSONException e) {
                    errorMessage = "";
                }
                AlertDialogHelpers.showDialogCloseLogin(errorMessage, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

            }
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogin", " err " + errorMessage);
            mProgress.dismiss();
        }
    };


    /**
     * Opens a date picker preset from the button's current text. The chosen date is written back
     * to that same button as MM/dd/yyyy.
     */
    public void showDateDialog(final Button btn) {
        btn.requestFocus();
        final Calendar maxDateCalendar = Calendar.getInstance();
        final Calendar minDateCalendar = Calendar.getInstance();
        final Calendar setCalendar = Calendar.getInstance();
        final Calendar now = Calendar.getInstance();

        String beforeDate = btn.getText().toString();
        // Empty text presets the picker to twelve years before today.
        if (!beforeDate.isEmpty()) {
            Date d = DateHelper.dateParseToDate(beforeDate, "MM/dd/yyyy");
            if (d != null) {
                setCalendar.setTime(d);
                // When the parsed day of month equals today's, the preset moves back one day. For
                // example, 05/14/1990 opened on any 14th starts at 05/13/1990.
                if (setCalendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                    setCalendar.add(Calendar.DAY_OF_MONTH, -1);
                }
            }
            // Clears the sub-hour fields; the picker only reads year, month and day from this
            // calendar.
            setCalendar.set(Calendar.MINUTE, 0);
            setCalendar.set(Calendar.SECOND, 0);
            setCalendar.set(Calendar.MILLISECOND, 0);
        } else {
            setCalendar.add(Calendar.YEAR, -12);
        }


        int mYear = setCalendar.get(Calendar.YEAR);
        int mMonth = setCalendar.get(Calendar.MONTH);
        int mDay = setCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                String dayOfMonthString, monthOfYearString;
                dayOfMonthString = String.valueOf(dayOfMonth);
                monthOfYearString = String.valueOf(monthOfYear + 1);

                // Pads to two digits, since monthOfYear is zero-based. For example, year 2001,
                // monthOfYear 2 and day 7 give 03/07/2001, the same format that is parsed again
                // when the dialog reopens.
                if (monthOfYear + 1 < 10) {
                    monthOfYearString = "0" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10)
                    dayOfMonthString = "0" + dayOfMonth;

                String date = monthOfYearString + "/" + dayOfMonthString + "/" + year;
                btn.setText(date);

            }
        }, mYear, mMonth, mDay);
        // Latest selectable birth date is twelve years before today
        maxDateCalendar.add(Calendar.YEAR, -12);
        dpd.getDatePicker().setMaxDate(maxDateCalendar.getTime().getTime());
        dpd.show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Pushes an open-screen event named ProfileScreen through GtmHelper.
     */
    private void sendGTM() {
        String analyticName = "ProfileScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        Log.e("cekPushScreen", "pushed");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
