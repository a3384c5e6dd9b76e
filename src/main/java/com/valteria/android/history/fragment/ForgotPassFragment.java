/*
 * Lets the user request a password reset by email. Tapping the reset button runs isValid on the
 * email field, and only if it passes shows a progress dialog and sends the address to the
 * forgot-password API. The listener shows the server's message in a dialog for both outcomes, then
 * dismisses the progress. On success, pressing OK opens LoginActivity and finishes the host
 * activity; on failure, OK just closes the dialog.
 */
package com.valteria.android.history.fragment;

import android.app.Activity;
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
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.history.activity.LoginActivity;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.register.dao.SsoRegisterDao;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Created in main, so main must run before a button tap can show it.
     */
    private ProgressDialog mProgress;

    @Bind(R.id.et_email)
    EditText etEmail;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity){
            Activity activity = (Activity) context;
        }
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));
        // Records this screen as fragment position 12 in MainActivity's static field.
        MainActivity.sPositionFragment = 12;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_forget_password;
    }

    @OnClick(R.id.btn_forgotpass)
    public void OnClickBtnNextStep() {
        if(isValid()){
            mProgress.show();
            ValteRiaApi.SSO_FORGOTPASS_API.callApi(getActivity(), etEmail.getText().toString(), listener);
        }
    }

    /**
     * Checks length first, then format, and sets at most one error on the field. For example, "ab"
     * fails the three-character minimum, while "abc" passes it and then goes to RegexHelper.email.
     */
    private boolean isValid(){
        boolean isValid = true ;

        if (etEmail.getText().toString().length()<3) {
            isValid = false;
            etEmail.setError("Email kurang dari 3 karakter");
        }else if (!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            isValid = false;
            etEmail.setError("Format Email Salah");
        }

        return isValid;
    }


    BaseApi.ApiListener<SsoRegisterDao> listener = new BaseApi.ApiListener<SsoRegisterDao>() {
        @Override
        public void onApiSuccess(SsoRegisterDao result, String raw) {
            if(result.getStatus().equals("success")){
                Gson gson = new Gson();
                // The data is converted to JSON so its message can be read by key; without that
                // key the dialog shows empty text.
                String obj =  gson.toJson(result.getData());


                String message = "";
                try {
                    JSONObject mainObject = new JSONObject(obj);
                    message = mainObject.getString("message");
                } catch (JSONException e) {
                    message = "";
                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Opens the login screen and finishes the host activity, so going
                                // back does not return here.
                                Intent mIntent = new Intent(getActivity(), LoginActivity.class);
                                getActivity().startActivity(mIntent);
                                getActivity().finish();
                            }
                        });

            }else{
                Gson gson = new Gson();
                // Server-reported failures show their message with an OK button that only closes
                // the dialog.
                String obj =  gson.toJson(result.getError());

                String message = "";
                try {
                    JSONObject mainObject = new JSONObject(obj);
                    message = mainObject.getString("message");
                } catch (JSONException e) {
                    message = "";
                }


                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
            }

            mProgress.dismiss();
        }

        @Override
        public void onApiError(String message) {
            // A transport error is only logged and the progress dismissed; no dialog is shown, and
            // the user can tap again.
            Log.e("cekLogin", " err "+message);
            mProgress.dismiss();
        }
    };



    @Override
    public void onClick(View view) {

        switch (view.getId()){

        }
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

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    /**
     * Runs from onViewCreated, so each new view pushes one open-screen event under a fixed name.
     */
    private void sendGTM(){
        String analyticName = "ForgotPasswordScreen";
        GtmHelper.pushOpenScreenEvent(getActivity(), analyticName);
        //Check if Container Holder are available
        if(ContainerHolderSingleton.getContainerHolder() != null)
            ContainerHolderSingleton.getContainerHolder().refresh();
        Log.e("cekPushScreen", "pushed");
    }


}
