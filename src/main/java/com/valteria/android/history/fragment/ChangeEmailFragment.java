/*
 * Lets a signed-in user change their account email. main creates the loading dialog and reads the
 * stored login info that holds the token. The button sends the new email, the password and that
 * token to the SSO change-email API. The listener pulls a "message" string out of the response's
 * data or error part and shows it in a dialog. After a success, its OK button restarts
 * MainActivity. The screen also pushes an open-screen event to GTM each time its view is created.
 */
package com.valteria.android.history.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeEmailFragment extends BaseFragment implements
        View.OnClickListener, View.OnFocusChangeListener {

    @Bind(R.id.ed_new_email)
    EditText etNewEmail;
    @Bind(R.id.et_password)
    EditText etPassword;

    /**
     * Created in main, shown when a request starts, and dismissed by the listener on success,
     * failure and error.
     */
    ProgressDialog mProgress;
    /**
     * The default instance is replaced in main by the stored login info, whose token
     * SaveChangeEmail reads.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    public ChangeEmailFragment() {

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        if (activity instanceof Activity) {
            Activity hostActivity = (Activity) activity;
        }
    }

    /**
     * Prepares the state SaveChangeEmail relies on, so it must run before the button can be
     * tapped.
     */
    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
    }



    @OnClick(R.id.btn_edit_email)
    public void SaveChangeEmail() {
        mProgress.show();
        // Both fields are sent as their raw text, with no trimming or checks. The outcome arrives
        // through listener, not as a return value.
        ValteRiaApi.SSO_CHANGE_EMAIL.callApi(getActivity(), etNewEmail.getText().toString(), etPassword.getText().toString(), loginInfoModel.getToken(), listener);
    }

    /**
     * Handles the change-email response. Both branches turn part of the result into a JSON string,
     * parse it, and read its "message" string for the dialog.
     */
    BaseApi.ApiListener<SsoRegisterDao> listener = new BaseApi.ApiListener<SsoRegisterDao>() {
        @Override
        public void onApiSuccess(SsoRegisterDao result, String rawJson) {
            Log.e("cekLogin", " raw " + rawJson);
            // Only a status exactly equal to "success" counts as success. Any other value goes to
            // the error branch, and a null status throws.
            if (result.getStatus().equals("success")) {
                Gson gson = new Gson();
                String gsonString;
                String message = "";

                if (!(gson instanceof Gson)) {
                    gsonString = gson.toJson(result.getData());
                } else {
                    // Serializes result.getData() through the instrumentation wrapper. The data is
                    // then re-parsed as a JSONObject so its "message" key can be read.
                    gsonString = GsonInstrumentation.toJson(gson, result.getData());
                }

                try {
                    JSONObject objSuccess = JSONObjectInstrumentation.init(gsonString);
                    // If the data is not a JSON object or has no "message", the JSONException is
                    // logged. message stays "", so the dialog shows empty text.
                    message = objSuccess.getString("message");
                } catch (JSONException e) {
                    Log.e("cekLogLogin", e.toString());
                }
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping OK calls MainActivity.startThisClearTopActivitySso with the
                        // argument 1.
                        MainActivity.startThisClearTopActivitySso(getActivity(),1);
                    }
                });
            } else {

                Gson gson = new Gson();
                String gsonString;
                String message = "";

                if (!(gson instanceof Gson)) {
                    gsonString = gson.toJson(result.getError());
                } else {
                    // Same steps as the success branch, but applied to result.getError().
                    gsonString = GsonInstrumentation.toJson(gson, result.getError());
                }

                try {
                    JSONObject objSuccess = JSONObjectInstrumentation.init(gsonString);
                    // A parse failure here is swallowed without logging, and message stays "".
                    message = objSuccess.getString("message");
                } catch (JSONException e) {

                }

                // On failure the dialog's OK handler does nothing, so the user stays on this
                // screen to retry.
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
            // Runs after either branch has shown its dialog.
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            // A transport-level error is only logged and the loading dialog closed. No message is
            // shown to the user.
            Log.e("cekLogin", " err " + errorMessage);
            mProgress.dismiss();
        }
    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_email_legacy;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so returning to this screen after its view was destroyed
        // pushes the event again.
        sendGTM();
    }

    /** Pushes the open-screen event for this screen to GTM. */
    private void sendGTM(){
        // The screen name reported with the open-screen event.
        String analyticName = "ChangeEmailScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        Log.e("cekPushScreen","pushed");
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
