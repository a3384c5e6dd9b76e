/*
 * Shows an email confirmation screen for a newly registered account, filled with the email and
 * name passed as extras to the hosting activity. The confirm button opens the device's email app.
 * The resend link shows a progress dialog and asks the server to resend the message to that email.
 * Replies to the resend request arrive in listener, which shows the server's message in a dialog
 * on a status reply and dismisses the progress dialog.
 */
package com.valteria.android.history.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyFragment extends BaseFragment {

    @Bind(R.id.tv_guest_name)
    TextView tvGuestName;
    @Bind(R.id.tv_email_account)
    TextView tvEmailAccount;
    @Bind(R.id.btn_konfirmasi_email)
    Button btnConfirm;

    /**
     * Created in main and shown only by the resend handler.
     */
    private ProgressDialog mProgress;

    private String email = "";
    private String name = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        MainActivity.sPositionFragment = 10;

        // Both values come from the activity's intent; getStringExtra returns null when an extra
        // is absent, and email is then sent as it is with any resend request.
        email = getActivity().getIntent().getStringExtra("EXTRA_EMAIL");
        name = getActivity().getIntent().getStringExtra("EXTRA_NAME");

        tvEmailAccount.setText(email);
        tvGuestName.setText(name);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_email_confirmation;
    }

    /**
     * The progress dialog shown here is dismissed in both listener callbacks, unless the screen is
     * gone by then and the dialog with it.
     */
    @OnClick(R.id.tv_resend_email)
    public void OnClickBtnNextStep() {
        mProgress.show();
        ValteRiaApi.SSO_RESEND_EMAIL.callApi(getActivity(),
                email,
                listener);
    }

    @OnClick(R.id.btn_konfirmasi_email)
    public void OnClickBtnNextStep2() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL starts the main screen of an email app; when none is
        // installed, startActivity throws ActivityNotFoundException, which the catch swallows so
        // the tap does nothing.
        try {
            Intent last = new Intent(Intent.ACTION_MAIN);
            last.addCategory(Intent.CATEGORY_APP_EMAIL);
            getActivity().startActivity(last);
        } catch (Exception e) {
            // no email app installed
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    private void sendGTM(){
        GtmHelper.pushOpenScreenEvent(getActivity(),"RegisterActivationScreen");
        // The container holder may not exist yet, so it is refreshed only when present.
        if(ContainerHolderSingleton.getContainerHolder() != null){
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen","pushed");
    }

    BaseApi.ApiListener<SsoRegisterDao> listener = new BaseApi.ApiListener<SsoRegisterDao>() {
        @Override
        public void onApiSuccess(SsoRegisterDao result, String rawJson) {
            // return from server success
            if (!isAdded()) {
                return;
            }

            Log.e("cekLogin", " raw " + rawJson);

            // A success reply carries its text in data and a failure reply in error; either way
            // the message field is read after a round trip through Gson, and a reply that cannot
            // be parsed shows an empty message.
            if (result.getStatus().equals("success")) {

                String jsonData = new Gson().toJson(result.getData());
                String message = "";
                try {
                    JSONObject jsonObj = new JSONObject(jsonData);
                    message = jsonObj.getString("message");
                } catch (JSONException e) {
                    Log.e("cekLogLogin",e.toString());
                }
                AlertDialogHelpers.showDialogCloseLogin(message,"OK",getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

            } else {

                // show server error, token expired or something here
                String jsonData = new Gson().toJson(result.getError());
                String message = "";
                try {
                    JSONObject jsonObj = new JSONObject(jsonData);
                    message = jsonObj.getString("message");
                } catch (JSONException e) {
                }
                AlertDialogHelpers.showDialogCloseLogin(message,"OK",getActivity(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
            }

            // Dismissed after the dialog is shown, on both status branches.
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            // return from server error
            Log.e("cekLogin", " err " + errorMessage);
            // An error reply shows no dialog; it only dismisses the progress dialog while the
            // fragment is still added.
            if (!isAdded()) {
                return;
            }
            mProgress.dismiss();
        }
    };

}
