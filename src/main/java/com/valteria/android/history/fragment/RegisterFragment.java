/*
 * Runs the registration screen, offering two paths that end in separate server calls. Email
 * sign-up reads the form, checks it in isValid and sends it through SSO_REGISTER_API to listener,
 * which on success sends the user to account verification. Facebook sign-up goes through the login
 * button and a Graph request for the profile, then callApiRegisterSocial; listenerSocial handles
 * the answer by saving the returned account to preferences and opening the main screen. Both paths
 * share the progress dialog built in main, and the Facebook path also shares registerParam and
 * errEmail between the Graph callback and listenerSocial.
 */
package com.valteria.android.history.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.activity.AccountVerificationActivity;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.payment.helpers.Utils;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;
import com.valteria.apis.sso.registerfb.dao.RegisterParam;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple fragment to perform registration
 * <p/>
 */

public class RegisterFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    @Bind(R.id.et_full_name)
    EditText etFirstName;

    @Bind(R.id.et_email)
    EditText etEmail;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.et_password_confirm)
    EditText etPasswordConfirm;

    @Bind(R.id.btn_facebook)
    LoginButton fbLoginButton;

    @Bind(R.id.tv_tos)
    TextView tv_tos;

    @Bind(R.id.tv_login)
    TextView tvLogin;

    @Bind(R.id.btn_register)
    Button btnRegister;

    /**
     * Created in main and shown before either API call; each listener callback dismisses it, so
     * main must have run before any submit.
     */
    private ProgressDialog mProgress;

    /**
     * Receives Facebook login results forwarded from onActivityResult; it is created in main
     * before initFacebookLogin registers the callback with it.
     */
    private CallbackManager callbackManager;
    /**
     * Reused for every social-register response, filled from its data and then saved to
     * preferences.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();
    /**
     * Set by the Graph callback when Facebook returns no email; when non-empty it replaces the
     * server's message in the social failure dialog, and it is reset to empty once that dialog is
     * shown.
     */
    private String errEmail = "";

    /**
     * Built field by field in the Graph callback and sent by callApiRegisterSocial; one instance
     * is reused for every attempt.
     */
    RegisterParam registerParam = new RegisterParam();

    BaseApi.ApiListener<SsoRegisterDao> listener = new BaseApi.ApiListener<SsoRegisterDao>() {

        @Override
        public void onApiSuccess(SsoRegisterDao result, String rawJson) {
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                // The data object is turned back into JSON text with Gson so its message can be
                // read by key; if the key is missing the JSONException is swallowed and the dialog
                // shows an empty message.
                String json = gson.toJson(result.getData());
                String msg = "";
                try {
                    JSONObject mainObject = new JSONObject(json);
                    msg = mainObject.getString("message");
                } catch (JSONException e) {
                }

                AlertDialogHelpers.showDialogCloseLogin(msg, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Email and name are read from the form when the button is pressed, not
                        // when the response arrived, and the register activity is finished so it
                        // leaves the back stack.
                        Intent intent = new Intent(getActivity(), AccountVerificationActivity.class);
                        intent.putExtra("EXTRA_EMAIL", etEmail.getText().toString());
                        intent.putExtra("EXTRA_NAME", etFirstName.getText().toString());
                        getActivity().startActivity(intent);
                        getActivity().finish();

                    }
                });

            } else {
                Gson gson = new Gson();
                String json = gson.toJson(result.getError());
                String msg = "";
                try {
                    JSONObject mainObject = new JSONObject(json);
                    msg = mainObject.getString("message");
                } catch (JSONException e) {
                }

                AlertDialogHelpers.showDialogCloseLogin(msg, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
            }

            // These run as soon as the dialog is shown, not when it is closed, so the button is
            // usable again while the message is still up.
            btnRegister.setEnabled(true);
            mProgress.dismiss();

        }

        @Override
        public void onApiError(String errorMessage) {
            // A transport failure is only logged; the user sees no dialog, just the button
            // re-enabled.
            Log.e("cekLogin", " err " + errorMessage);

            btnRegister.setEnabled(true);
            mProgress.dismiss();

        }
    };

    /**
     * Handles the Facebook sign-up response; it never touches btnRegister, since
     * callApiRegisterSocial does not disable it.
     */
    BaseApi.ApiListener<SsoRegisterDao> listenerSocial = new BaseApi.ApiListener<SsoRegisterDao>() {
        @Override
        public void onApiSuccess(SsoRegisterDao result, String rawJson) {

            Log.e("cekLogLogin", " raw response received");
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                String json = gson.toJson(result.getData());
                String msg = "";
                try {
                    JSONObject mainObject = new JSONObject(json);
                    msg = mainObject.getString("message");

                    // The profile fields are copied only if the message read above succeeded; a
                    // missing message throws first and skips both the copy and the save, though
                    // the success dialog still appears. Absent keys become empty strings and an
                    // absent password becomes 0.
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
                    SharePreferenceHelpers.saveLoginInformation(getActivity(), loginInfoModel);


                } catch (JSONException e) {
                    Log.e("cekLogLogin", e.toString());
                }

                AlertDialogHelpers.showDialogCloseLogin(msg, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        MainActivity.startThisClearTopActivitySso(getActivity(), 1);
                    }
                });


            } else {
                Gson gson = new Gson();
                String json = gson.toJson(result.getError());
                String msg = "";
                try {
                    JSONObject mainObject = new JSONObject(json);
                    msg = mainObject.getString("message");

                } catch (JSONException e) {
                }

                // Logs out of Facebook on rejection so the next tap on the login button starts a
                // fresh login; any exception from the SDK is ignored.
                try {
                    FacebookSdk.sdkInitialize(getActivity());
                    LoginManager.getInstance().logOut();
                } catch (Exception e) {

                }

                // A missing Facebook email is reported instead of the server's message, so
                // errEmail set in onCompleted takes precedence over whatever error text the server
                // returned.
                if (!errEmail.equals(""))
                    msg = errEmail;

                AlertDialogHelpers.showDialogCloseLogin(msg, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        errEmail = "";
                    }
                });
                // Reset right after showing as well, so a later failure without the email problem
                // shows the server's own message even if this dialog is never clicked.
                errEmail = "";
            }

            mProgress.dismiss();

        }

        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogLogin", " err " + errorMessage);

            try {
                FacebookSdk.sdkInitialize(getActivity());
                LoginManager.getInstance().logOut();
            } catch (Exception e) {

            }

            // Shows a generic system error string; errorMessage itself is only logged.
            AlertDialogHelpers.showDialogCloseLogin(getActivity().getResources().getString(R.string.error_system),
                    "OK", getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });

            mProgress.dismiss();

        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The SDK is initialised before the login button is configured and the callback manager is
        // created.
        FacebookSdk.sdkInitialize(getActivity());

        fbLoginButton.setReadPermissions(Arrays.asList(
                "public_profile", "email", "user_birthday", "user_friends", "user_location"));
        callbackManager = CallbackManager.Factory.create();
        // Makes the button start login from this fragment, so the result comes back to
        // onActivityResult here.
        fbLoginButton.setFragment(this);


        //spinner
        mProgress = new ProgressDialog(getActivity());
        String htmlString = getResources().getString(R.string.loading);
        mProgress.setMessage(htmlString);

        MainActivity.sPositionFragment = 11;


        // Must follow the creation of callbackManager, which the callback registration uses.
        initFacebookLogin();


        // Scales the icon bounds by two, e.g. a 24 by 24 intrinsic icon gets 48 by 48 bounds;
        // setCompoundDrawables draws with the bounds as set, so they must be set first.
        float fbIconScale = 2F;
        Drawable drawable = getActivity().getResources().getDrawable(
                R.drawable.com_facebook_button_icon);
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * fbIconScale),
                (int) (drawable.getIntrinsicHeight() * fbIconScale));
        fbLoginButton.setCompoundDrawables(drawable, null, null, null);


        // The terms text is HTML, and LinkMovementMethod makes its links respond to taps.
        tv_tos.setText(Html.fromHtml(Utils.infoTermOfServiceRegister()));
        tv_tos.setVisibility(View.VISIBLE);
        tv_tos.setMovementMethod(LinkMovementMethod.getInstance());


        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches screens through MainActivity's fragment launcher with argument 10.
                MainActivity.startThisFragmentActivity(getActivity(), 10);
            }
        });
    }

    private void initFacebookLogin() {
        fbLoginButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    // Profile values live on the callback object, so they persist between logins
                    // and are overwritten on each Graph response.
                    String birthday;
                    String email;
                    String gender;
                    String id;
                    String name;

                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        // After login, asks the Graph API for the current user's profile with the
                        // new token; the reply arrives asynchronously in onCompleted, which drives
                        // the rest of the sign-up.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {

                                        Log.v("LoginActivity", "asas" + response.toString());

                                        try {
                                            // optString yields an empty string for a missing key,
                                            // so a profile without email gives an empty email
                                            // rather than null.
                                            id = object.optString("id");
                                            email = object.optString("email");
                                            birthday = object.optString("birthday");
                                            gender = object.optString("gender");
                                            name = object.optString("name");
                                            Log.e("cekParam", id + email + gender + name);

                                        } catch (Exception e) {
                                            Log.e("cekParam", e.toString());
                                        }


                                        // Shortens the two known gender values to one letter, e.g.
                                        // male becomes m; any other value passes through
                                        // unchanged.
                                        switch (gender) {
                                            case "male":
                                                gender = "m";
                                                break;
                                            case "female":
                                                gender = "f";
                                                break;
                                        }


                                        if (email.equals(""))
                                            errEmail = "Menghubungkan dengan Facebook gagal. Mohon cek pengaturan email Facebook Anda.";


                                        registerParam.setName(name);
                                        registerParam.setEmail(email);
                                        registerParam.setBirthdate(birthday);
                                        registerParam.setGender(gender);
                                        // The avatar address is made by putting the Facebook id
                                        // into a fixed template.
                                        registerParam.setAvatar("https://graph.facebook.com/v2.6/{{userid}}/picture?type=normal".replace("{{userid}}", id));
                                        registerParam.setProvider_email(email);
                                        registerParam.setProvider("facebook");
                                        registerParam.setResource("android");
                                        registerParam.setRedirect("android");
                                        registerParam.setProvider_id(id);

                                        Log.e("cekParam", registerParam.getName() + "a");

                                        // Sent even when email is empty; if the call then fails,
                                        // errEmail is shown instead of the server's message.
                                        callApiRegisterSocial();


                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Limits the Graph reply to the five fields read in onCompleted.
                        parameters.putString("fields", "id,name,email,gender,birthday");
                        request.setParameters(parameters);
                        request.executeAsync();


                    }

                    // Cancelled or failed logins are ignored, with no message to the user.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });

    }

    private void callApiRegisterSocial() {

        // Shown here and dismissed in either listenerSocial callback.
        mProgress.show();

        ValteRiaApi.SSO_REGISTER_FB_API.callApi(getActivity(), registerParam, listenerSocial);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook login result never reaches the callback registered
        // in initFacebookLogin.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_register;
    }

    // Validates the form and submits the email registration
    @OnClick(R.id.btn_register)
    public void OnClickBtnNextStep() {
        // Disables the button until listener re-enables it in either callback, so a second submit
        // cannot start while one is pending.
        if (isValid()) {
            btnRegister.setEnabled(false);
            mProgress.show();
            ValteRiaApi.SSO_REGISTER_API.callApi(getActivity(), etFirstName.getText().toString(),
                    etEmail.getText().toString(), etPassword.getText().toString(),
                    etPasswordConfirm.getText().toString(), listener);
        }
    }

    private boolean isValid() {
        // Checks every field instead of stopping at the first failure, so all errors appear on
        // screen at once; for the name, empty and shorter than three characters get different
        // messages, e.g. a two-letter name gets the length message.
        boolean valid = true;
        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError("Nama Lengkap tidak boleh kosong");
            valid = false;
        } else if (etFirstName.getText().toString().length() < 3) {
            etFirstName.setError("Nama Lengkap kurang dari tiga karakter");
            valid = false;
        }
        if (etPassword.getText().toString().isEmpty()) {
            etPassword.setError(getResources().getString(R.string.val_password));
            valid = false;
        }
        // When the confirm field is empty both checks below fire and their messages go to
        // etPassword, the second replacing the first.
        if (etPasswordConfirm.getText().toString().isEmpty()) {
            etPassword.setError(getResources().getString(R.string.val_password_confirm));
            valid = false;
        }
        if (etPasswordConfirm.getText().toString().isEmpty()) {
            etPassword.setError(getResources().getString(R.string.val_confirm_password_error));
            valid = false;
        }
        // Length is checked first, so e.g. ab gets the length message and only input of three or
        // more characters reaches the regex.
        if (etEmail.getText().toString().length() < 3) {
            valid = false;
            etEmail.setError("Email kurang dari 3 karakter");
        } else if (!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            valid = false;
            etEmail.setError("Format Email Salah");
        }

        return valid;
    }

    @Override
    public void onClick(View v) {

        // Register clicks are handled by OnClickBtnNextStep through the binder; this case takes no
        // action.
        switch (v.getId()) {
            case R.id.btn_register:
                break;
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends the screen event once the view exists.
        sendGTM();
    }


    /**
     * The lifecycle overrides below only call the superclass.
     */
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

    private void sendGTM() {
        // Pushes an open-screen event named RegisterScreen for this fragment.
        GtmHelper.pushOpenScreenEvent(getActivity(),
                "RegisterScreen");

        // The holder may be unset, so refresh runs only when it exists.
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }

        Log.e("cekPushScreen", "pushed");
    }


}
