/*
 * Drives a login screen that accepts either an email and password or a Facebook sign-in. main sets
 * up the Facebook button, the progress dialog and the text links, and picks
 * MainActivity.sPositionFragment from the static finishLogin flag. The login button runs isValid
 * and then the SSO login API with listener. A Facebook success fetches the profile through the
 * Graph API, fills registerParam and posts it to the social login API with listenerSocial. Each
 * listener saves the returned user to shared preferences and shows a dialog whose OK either
 * finishes the activity or restarts MainActivity, depending on finishLogin.
 */
package com.valteria.android.history.fragment;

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
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.login.dao.SsoLoginDao;
import com.valteria.apis.sso.registerfb.dao.RegisterParam;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment {
    @Bind(R.id.tv_forgot_password)
    TextView tvForgotPassword;

    @Bind(R.id.tv_register)
    TextView tvRegister;

    @Bind(R.id.et_email)
    EditText etEmail;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.btn_facebook)
    LoginButton fbLoginButton;

    /**
     * Shared by both listeners. Each successful login overwrites its fields in place before saving
     * it, so a later login reuses this same object.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();
    /**
     * Filled from the Facebook profile in onCompleted and then sent by callApiLoginSocial, so it
     * must be filled before that call.
     */
    RegisterParam registerParam = new RegisterParam();

    /**
     * Created in main and registered with the Facebook button. onActivityResult passes results to
     * it, so it must exist before any result comes back.
     */
    private CallbackManager callbackManager;
    /**
     * One dialog serves both login paths. It is shown before each API call and dismissed in that
     * listener's success and error callbacks.
     */
    private ProgressDialog mProgress;
    /**
     * Set when the Facebook profile has no email. listenerSocial shows it in place of the server
     * message on a failed social login, then resets it to empty.
     */
    private String errEmail = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The SDK is initialized before the button is configured and before the CallbackManager is
        // created.
        FacebookSdk.sdkInitialize(getActivity());
        fbLoginButton.setReadPermissions(Arrays.asList(
                "public_profile", "email", "user_birthday", "user_friends", "user_location"));

        callbackManager = CallbackManager.Factory.create();
        // Login now starts from this fragment, so the result comes back through this fragment's
        // onActivityResult.
        fbLoginButton.setFragment(this);

        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        // Sets the screen number that MainActivity records: 13 when finishLogin is set, otherwise
        // 10.
        if(MainActivity.finishLogin) {
            MainActivity.sPositionFragment = 13;
        }else {
            MainActivity.sPositionFragment = 10;
        }

        initFacebookLogin();

        // Show the Facebook icon at twice its intrinsic size
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.com_facebook_button_icon);

        // setCompoundDrawables draws the drawable with the bounds it already has, so the bounds
        // must be set first. For example, a 24x24 intrinsic icon is drawn at 48x48.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth()*2, drawable.getIntrinsicHeight()*2);
        fbLoginButton.setCompoundDrawables(drawable, null, null, null);

        initOnclickTextview();
    }

    /**
     * The forgot-password link opens MainActivity with screen 12 and the register link opens it
     * with screen 11.
     */
    private void initOnclickTextview() {
        tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startThisFragmentActivity(getActivity(), 12);
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startThisFragmentActivity(getActivity(), 11);
            }
        });
    }

    /**
     * Only onSuccess leads on to the social login API. A cancel does nothing and an error is only
     * logged.
     */
    private void initFacebookLogin() {
        fbLoginButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    // These fields live in the callback object and carry profile values from the
                    // Graph completion into registerParam. Each new login overwrites them.
                    String id;
                    String email;
                    String birthday;
                    String gender;
                    String name;

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Each requested field is read back with optString, which gives an empty
                        // string when the field is missing, for example when the user hides their
                        // email.
                        String fields = "id,name,email,gender,birthday";

                        // Dismissed by listenerSocial once the social API answers.
                        mProgress.show();
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            id = object.optString("id");

                                            email = object.optString("email");
                                            birthday = object.optString("birthday");
                                            gender = object.optString("gender");
                                            name = object.optString("name");

                                            Log.e("cekParam", id + email + gender + name);
                                        }catch (Exception e){
                                            Log.e("cekParam", e.toString());
                                        }

                                        // Maps Facebook's gender words to single letters. Any
                                        // other value, including an empty one, passes through
                                        // unchanged.
                                        switch (gender){
                                            case "male" :
                                                gender = "m";
                                                break;
                                            case "female" :
                                                gender = "f";
                                                break;
                                        }

                                        // An empty email does not stop the request. This message
                                        // is used only if the server then rejects the social
                                        // login.
                                        if(email.equals("")){
                                            errEmail = "Menghubungkan dengan Facebook gagal. Mohon cek pengaturan email Facebook Anda.";
                                        }

                                        registerParam.setName(name);
                                        registerParam.setEmail(email);
                                        registerParam.setBirthdate(birthday);
                                        registerParam.setGender(gender);
                                        // The avatar address is a Graph picture template with the
                                        // Facebook id put in place of the {{userid}} placeholder.
                                        registerParam.setAvatar("https://graph.facebook.com/v2.6/{{userid}}/picture?type=normal".replace("{{userid}}", id));
                                        registerParam.setProvider_email(email);
                                        registerParam.setProvider("facebook");
                                        registerParam.setResource("android");
                                        registerParam.setRedirect("android");
                                        registerParam.setProvider_id(id);

                                        Log.e("cekParam", registerParam.getName() + "a");

                                        // Called from inside onCompleted, so it runs only after
                                        // the Graph response has filled registerParam.
                                        callApiLoginSocial();
                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", fields);
                        request.setParameters(parameters);
                        // Runs asynchronously. onSuccess returns at once, and onCompleted runs
                        // later when the profile arrives.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e("cekFb", exception.toString());
                    }

                }
        );
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_login;
    }

    /**
     * A tap with invalid input only marks the fields with errors and sends nothing.
     */
    @OnClick(R.id.btn_login)
    public void OnClickBtnNextStep() {
        if(isValid()){
            mProgress.show();
            ValteRiaApi.SSO_LOGIN_API.callApi(
                    getActivity(),
                    etEmail.getText().toString(),
                    etPassword.getText().toString(),
                    listener);
        }
    }

    /**
     * Passing the result to callbackManager is what delivers Facebook login results to the
     * callback registered in initFacebookLogin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks both fields even when the first one fails, so all errors show at once. An email under
     * 3 characters gets the length message; otherwise it must pass RegexHelper.email. For example,
     * "ab" with an empty password returns false and marks both fields.
     */
    private boolean isValid() {
        boolean isValid = true;

        if(etPassword.getText().toString().isEmpty()){
            isValid = false;
            etPassword.setError(getResources().getString(R.string.val_password));
        }

        if(etEmail.getText().toString().length()<3){
            isValid = false;
            etEmail.setError("Email kurang dari 3 karakter");
        }else if(!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            isValid = false;
            etEmail.setError("Format Email Salah");
        }
        return isValid;
    }

    /**
     * On "success" the data part is turned back into JSON with Gson and read field by field. If
     * "message" is missing, getString throws before any setter runs, so nothing is saved, but the
     * dialog still opens with an empty message.
     */
    BaseApi.ApiListener<SsoLoginDao> listener = new BaseApi.ApiListener<SsoLoginDao>() {

        @Override
        public void onApiSuccess(SsoLoginDao result, String rawJson) {
            Log.e("cekLogin", " raw response received");

            String json, message;
            message = "";

            if (result.getStatus().equals("success")) {
                json = new Gson().toJson(result.getData());

                try {
                    JSONObject mainObject = new JSONObject(json);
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

                    SharePreferenceHelpers.saveLoginInformation(getActivity(), loginInfoModel);
                }catch (JSONException e){
                    Log.e("cekLogLogin", e.toString());
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When finishLogin is set, the hosting activity is closed.
                                // Otherwise MainActivity is restarted through
                                // startThisClearTopActivitySso with 1. Both branches clear the
                                // flag.
                                if(MainActivity.finishLogin) {
                                    getActivity().finish();
                                    MainActivity.finishLogin = false;
                                }else {
                                    MainActivity.finishLogin = false;
                                    MainActivity.startThisClearTopActivitySso(getActivity(),1);
                                }


                            }
                        });
            } else {
                // On failure the error part is read the same way. If it has no message, the dialog
                // shows an empty string, and its OK does nothing further.
                json = new Gson().toJson(result.getError());

                try {
                    JSONObject mainObject = new JSONObject(json);
                    message = mainObject.getString("message");
                }catch (JSONException e){
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }
            // Runs after either branch, so the progress dialog closes whatever the status was.
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogin", " err " + errorMessage);
            mProgress.dismiss();
        }
    };

    /**
     * A success is handled as in listener. Any failure also logs the user out of Facebook in the
     * SDK before the message is shown.
     */
    BaseApi.ApiListener<SsoLoginDao> listenerSocial = new BaseApi.ApiListener<SsoLoginDao>() {

        @Override
        public void onApiSuccess(SsoLoginDao result, String rawJson) {
            Log.e("cekLogin", " raw response received");

            String json, message;
            message = "";

            if (result.getStatus().equals("success")) {
                json = new Gson().toJson(result.getData());

                try {
                    JSONObject mainObject = new JSONObject(json);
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

                    SharePreferenceHelpers.saveLoginInformation(getActivity(), loginInfoModel);
                }catch (JSONException e){
                    Log.e("cekLogLogin", e.toString());
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(MainActivity.finishLogin) {
                                    getActivity().finish();
                                    MainActivity.finishLogin = false;
                                }else {
                                    MainActivity.finishLogin = false;
                                    MainActivity.startThisClearTopActivitySso(getActivity(),1);
                                }
                            }
                        });
            } else {
                json = new Gson().toJson(result.getError());

                try {
                    JSONObject mainObject = new JSONObject(json);
                    message = mainObject.getString("message");
                }catch (JSONException e){
                }

                try {
                    // The SDK is initialized again before LoginManager is used. Any exception from
                    // the logout is ignored, so the dialog is still shown.
                    FacebookSdk.sdkInitialize(getActivity());
                    LoginManager.getInstance().logOut();
                } catch (Exception e) {
                }

                // The missing-email message takes priority. A profile without an email shows that
                // text whatever error the server returned.
                if(!errEmail.equals("")){
                    message = errEmail;
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                errEmail = "";
                            }
                        });
                // Also reset here, not only in the dialog button, so the next social attempt
                // starts with no leftover message.
                errEmail = "";
            }
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogin", " err " + errorMessage);

            try {
                FacebookSdk.sdkInitialize(getActivity());
                LoginManager.getInstance().logOut();
            } catch (Exception e) {
            }

            AlertDialogHelpers.showDialogCloseLogin(
                    getActivity().getResources().getString(R.string.error_system), "OK", getActivity(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            mProgress.dismiss();
        }
    };

    /**
     * Sends registerParam as filled by the latest Graph response; the reply goes to
     * listenerSocial.
     */
    private void callApiLoginSocial() {
        ValteRiaApi.SSO_LOGIN_SOCIAL_API.callApi(getActivity(), registerParam, listenerSocial);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen-open event is pushed each time the view is created.
        sendGTM();
    }

    /**
     * Pushes a LoginScreen open-screen event and refreshes the tag container when one is held.
     * With no container, only the event is sent.
     */
    private void sendGTM() {
        GtmHelper.pushOpenScreenEvent(getActivity(), "LoginScreen");

        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
