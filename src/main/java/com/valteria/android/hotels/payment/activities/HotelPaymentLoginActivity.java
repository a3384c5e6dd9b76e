/*
 * Login screen for hotel payment. It pre-fills stored credentials, validates the form and sends
 * the email and password to the SSO login API. On a "success" status it saves the returned profile
 * to shared preferences and finishes with RESULT_OK. Any other status shows the server message in
 * a dialog while the screen stays open. The progress dialog shown in OnLogin is dismissed in both
 * callbacks of the shared listener field.
 */
package com.valteria.android.hotels.payment.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.login.dao.SsoLoginDao;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelPaymentLoginActivity extends BaseActivity {

    public static final String LOGIN_DATA = "login_data";
    /**
     * Request code that startResultThisActivity passes to startActivityForResult, so the caller
     * can match it in onActivityResult. The field is static and not final, so a change affects
     * every caller.
     */
    public static int REQUEST_CODE_SAVE = 430;
    /**
     * Static, so it is shared across instances. onCreate resets it to an empty string each time
     * the screen is created.
     */
    public static String memberCd = "";

    @Bind(R.id.et_email)
    EditText etEmail;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.login_error)
    TextView tvLoginError;

    private ProgressDialog mProgress;
    private String mUsername;
    private String mPassword;
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_login);

        getSupportActionBar().setHomeAsUpIndicator(
                R.drawable.abc_ic_clear_material);

        mProgress = new ProgressDialog(this);
        mProgress.setMessage(getResources()
                .getString(R.string.loading));

        memberCd = "";

        if(SharePreferenceHelpers.getString(this, "username") != null){
            mUsername = SharePreferenceHelpers.getString(this, "username");
            mPassword = SharePreferenceHelpers.getString(this, "password");
            etEmail.setText(mUsername);
            etPassword.setText(mPassword);
        }
    }

    public static void startThisActivity(Context context) {
        context.startActivity(new Intent(context, HotelPaymentLoginActivity.class));
    }

    /**
     * Starting from the fragment routes the result to that fragment's onActivityResult, tagged
     * with REQUEST_CODE_SAVE.
     */
    public static void startResultThisActivity(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), HotelPaymentLoginActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE_SAVE);
    }

    @OnClick(R.id.btn_login)
    public void OnLogin() {

        // The progress dialog is shown only after validation passes. The listener dismisses it on
        // success status, failure status and transport error.
        if (isValidation()) {
            mProgress.show();

            ValteRiaApi.SSO_LOGIN_API.callApi(this,
                    etEmail.getText().toString(),
                    etPassword.getText().toString(),
                    listener);
        }
    }

    /**
     * Each check runs even after an earlier one fails, so every invalid field gets its error at
     * once. The regex check also runs on an empty email; when both email checks fail, the later
     * setError call decides which message is shown.
     */
    private boolean isValidation() {

        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        boolean isvalid = true;

        if (email.isEmpty()) {
            etEmail.setError(getResources().getString(R.string.val_email_empty));
            isvalid = false;
        }

        if (!RegexHelper.email(email)) {
            etEmail.setError(getResources().getString(R.string.val_email_regex));
            isvalid = false;
        }

        if (password.isEmpty()) {
            etPassword.setError(getResources().getString(R.string.val_password));
            isvalid = false;
        }

        return isvalid;
    }

    BaseApi.ApiListener<SsoLoginDao> listener = new BaseApi.ApiListener<SsoLoginDao>() {

        @Override
        public void onApiSuccess(SsoLoginDao result, String rawJson) {

            Log.e("cekLogin", " status " + result.getStatus());

            if (result.getStatus().equals("success")) {

                Gson gson = new Gson();
                // The data object is serialized back to JSON so its keys can be read with
                // JSONObject. optString returns an empty string for any missing key.
                String json = gson.toJson(result.getData());

                try {
                    JSONObject mainObject = new JSONObject(json);

                    // getString throws JSONException when "message" is absent. That skips every
                    // setter and the save below, but the result and finish after the try block run
                    // either way.
                    mainObject.getString("message");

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

                    SharePreferenceHelpers.saveLoginInformation(HotelPaymentLoginActivity.this, loginInfoModel);
                } catch (JSONException e) {
                    Log.e("cekLogLogin", e.toString());
                }

                // No data is put in the intent. The profile reaches shared preferences only
                // through saveLoginInformation above.
                final Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                HotelPaymentLoginActivity.this.finish();
            } else {

                Gson gson = new Gson();
                String json = gson.toJson(result.getError());
                // Stays empty if the error object cannot be parsed or has no "message" key, and
                // the dialog then shows an empty message.
                String message = "";

                try {
                    message = new JSONObject(json).getString("message");
                } catch (JSONException e) {

                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", HotelPaymentLoginActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }

            // Runs after both branches. On success the activity has already been asked to finish
            // at this point.
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            // Transport errors are only logged. The dialog closes and the form keeps what was
            // typed, with no message shown to the user.
            Log.e("cekLogin", " err " + errorMessage);
            mProgress.dismiss();

        }
    };

    @OnClick(R.id.tv_forgot_password)
    public void forgotPassword() {
        HotelForgotPasswordActivity.startActivity(this);
    }
}
