/*
 * Lets a logged-in user change their password. main builds a loading dialog and reads the stored
 * login info. The save button, wired by the view binder, shows that dialog and sends the old, new
 * and confirmation passwords with the stored token to the change-password API. The shared listener
 * then shows a dialog with the reply's message and dismisses the loading dialog on every path.
 * When the status is "success", confirming the dialog restarts MainActivity. Creating the view
 * pushes an open-screen event through GtmHelper.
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

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    @Bind(R.id.et_old_password)
    EditText etOldPassword;

    @Bind(R.id.et_new_password)
    EditText etNewPassword;

    @Bind(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;

    /**
     * Created in main, shown in SaveChangeProfil and dismissed by the listener, so main must run
     * before the save button can be used.
     */
    ProgressDialog mProgress;
    /**
     * Starts as an empty model and is replaced in main by the copy from SharePreferenceHelpers;
     * its token goes with each request.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity){
            Activity activity = (Activity) context;

        }
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built here rather than at field initialization because it needs the host activity, which
        // is only reachable once the fragment is attached.
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
    }

    /**
     * One listener object is reused by every save request, so its callbacks always act on this
     * fragment's current activity and dialog.
     */
    BaseApi.ApiListener<SsoRegisterDao> listener = new BaseApi.ApiListener<SsoRegisterDao>() {
        @Override
        public void onApiSuccess(SsoRegisterDao result, String rawJson) {

            Log.e("cekLogin"," raw "+rawJson);
            // Only the exact string "success" selects the success branch; any other status,
            // including a different letter case, is treated as an error.
            if(result.getStatus().equals("success")) {


                // The data object is serialized back to JSON text with Gson so that org.json can
                // read its "message" key.
                Gson gson = new Gson();
                Object dataObj = result.getData();
                JSONObject dataJson;
                String data = "";
                if (!(gson instanceof Gson)) {
                    data = gson.toJson(dataObj);
                } else {
                    data = GsonInstrumentation.toJson(gson, dataObj);
                }

                String message = "";
                // If the payload has no "message" string, getString throws. The exception is
                // logged, message stays "" and setPassword(1) is skipped, yet the dialog below
                // still opens with empty text.
                try {
                    dataJson = new JSONObject(data);

                    message = dataJson.getString("message");

                    // Only the in-memory model is marked here; this method does not write it back
                    // to storage.
                    loginInfoModel.setPassword(1);

                } catch (JSONException e) {

                    Log.e("cekLogLogin", e.toString());
                }



                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                                // The second argument, 1, is passed to MainActivity as given.
                                MainActivity.startThisClearTopActivitySso(
                                        getActivity(),
                                        1);

                    }
                });

            }else{


                Gson gson = new Gson();
                // The error branch reads the error object instead of data, using the same
                // serialize-then-parse step. A missing "message" is silently ignored and leaves an
                // empty string.
                Object dataObj = result.getError();
                JSONObject dataJson;
                String data = "";
                if (!(gson instanceof Gson)) {
                    data = gson.toJson(dataObj);
                } else {
                    data = GsonInstrumentation.toJson(gson, dataObj);
                }

                String message = "";
                try {
                    dataJson = new JSONObject(data);

                    message = dataJson.getString("message");

                } catch (JSONException e) {

                }

                // The button does nothing more than close the dialog, so the user stays on this
                // screen with the fields still filled and can try again.
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
            }

            // Runs after either branch, so the loading dialog closes whatever status came back.
            mProgress.dismiss();

        }

        @Override
        public void onApiError(String errorMessage) {
            Log.e("cekLogin"," err "+errorMessage);
            mProgress.dismiss();

        }

    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_password_legacy;
    }


    /**
     * No local check is made: empty fields or a confirmation that differs from the new password
     * are sent exactly as typed.
     */
    @OnClick(R.id.btnSave)
    public void SaveChangeProfil(){

        mProgress.show();

        ValteRiaApi.SSO_CHANGE_PASSWORD.callApi(getActivity(),
                etOldPassword.getText().toString(),
                etNewPassword.getText().toString(),
                etNewPasswordConfirm.getText().toString(),
                loginInfoModel.getToken(),
                listener);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * sendGTM runs on every view creation, so the screen event fires again whenever the view is
     * rebuilt, for example when the fragment comes back from the back stack.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         /* Send GTM */
        sendGTM();
    }

    private void sendGTM() {
        String analyticName = "ChangePasswordScreen";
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
