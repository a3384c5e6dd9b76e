/*
 * Collects the contact person for a train order. The form is prefilled from a stored login when
 * one exists, otherwise from the contact last saved in shared preferences, and the member panel
 * switches between a login link and a welcome and logout message to match. Pressing the order
 * button validates title, name, phone and email, splits the full name, saves the contact back to
 * preferences, fills contactPerson and notifies the hosting activity. Logout clears the stored
 * login, calls the SSO logout API and, on success, signs out of Facebook and restores the saved
 * contact into the form.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.trains.models.TrainOrderContactModel;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.logout.dao.SsoLogoutDao;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainContactFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    @Bind(R.id.btn_title)
    Button btnTitle;
    @Bind(R.id.et_first_name)
    EditText etFirstName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_email)
    EditText etEmail;

    /**
     * Holds the contact saved in preferences. A null read is replaced with an empty model, and a
     * valid order press replaces it with the model built from the form.
     */
    FlightOrderContactModel mycontact = new FlightOrderContactModel();
    /**
     * A null value means no member is logged in; main, onResume and initData all branch on this.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    @Bind(R.id.lin_member_login)
    LinearLayout linMemberLogin;
    @Bind(R.id.lin_member_logout)
    LinearLayout linMemberLogout;
    @Bind(R.id.tv_logout_message)
    TextView tvLogoutMessage;
    @Bind(R.id.tv_logout)
    TextView tvLogout;

    private ProgressDialog mProgress;

    /**
     * Set to true in onPause, onDestroyView and onDestroy; nothing here sets it back to false.
     */
    public boolean isDestroy = false;

    TrainContactFragmentListener fragmentListener;

    /**
     * Filled only on a valid order press, and it keeps the unsplit full name in its first name.
     */
    TrainOrderContactModel contactPerson = new TrainOrderContactModel();


    public interface TrainContactFragmentListener {
        void onClickTrainContactButton();
    }

    public static TrainContactFragment newInstance() {
        return new TrainContactFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement TrainContactFragmentListener or this cast throws
        // ClassCastException. A non-Activity context leaves fragmentListener null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            fragmentListener = (TrainContactFragmentListener) activity;
        }
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both stored records are read up front. The progress dialog is built here because the
        // logout click shows it and the API listener dismisses it.
        mycontact = SharePreferenceHelpers.getContact(getActivity());
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        if (loginInfoModel == null) {
            linMemberLogin.setVisibility(View.VISIBLE);
            linMemberLogout.setVisibility(View.GONE);
        } else {
            linMemberLogin.setVisibility(View.GONE);
            linMemberLogout.setVisibility(View.VISIBLE);
            tvLogoutMessage.setText("Welcome, " + loginInfoModel.getName());
        }
        btnTitle.setOnClickListener(this);
        // Focus moves onto the title button before dismissing the keyboard for etFirstName.
        btnTitle.setFocusable(true);
        btnTitle.requestFocus();
        Helper.dismissKeyboard(getActivity(), etFirstName, false);
        if (loginInfoModel != null) {
            etFirstName.setText(loginInfoModel.getName());
            // The phone field is overwritten only when the login carries a non-empty number;
            // otherwise it keeps its current text.
            if (!loginInfoModel.getPhone_number().equals("")) {
                etPhone.setText(loginInfoModel.getPhone_number());
            }
            etEmail.setText(loginInfoModel.getEmail());
            // A member's email is locked: it cannot take focus and its background is tinted grey.
            // The logout dialog's OK handler undoes both.
            etEmail.setFocusable(false);
            etEmail.getBackground().setColorFilter(getResources().getColor(R.color.grey_bg2), PorterDuff.Mode.SRC_IN);

        } else {
            if (mycontact != null) {
                etEmail.setText(mycontact.getEmail());
                etPhone.setText(mycontact.getPhoneNumber());
                // Rebuilds the full name from its parts. First "X Y" with last "Z" shows "X Y Z";
                // an empty last name shows the first name alone.
                if (!TextUtils.isEmpty(mycontact.getLastName())) {
                    etFirstName.setText(mycontact.getFirstName() + " " + mycontact.getLastName());
                } else {
                    etFirstName.setText(mycontact.getFirstName());
                }

                Log.e("cekTitle", mycontact.getTitle() + "a");
                // An empty stored title leaves the button's current text, which isValid rejects if
                // it is "Title".
                if (!TextUtils.isEmpty(mycontact.getTitle())) {
                    btnTitle.setText(mycontact.getTitle());
                }
            } else {
                mycontact = new FlightOrderContactModel();
            }

        }
        linMemberLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.startThisFragmentActivityFinish(getActivity(), 10);
            }
        });
        linMemberLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgress.show();
                // The stored login is cleared before the API call. Whatever the server answers,
                // the next onResume finds no login and shows the login panel.
                SharePreferenceHelpers.clearLoginInformation(getActivity());
                // The token comes from loginInfoModel as read earlier, since preferences no longer
                // hold it at this point.
                ValteRiaApi.SSO_LOGOUT_API.callApi(getActivity(), listener, loginInfoModel.getToken());
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_order;
    }

    @OnClick(R.id.btn_order)
    public void OnClickBtnNextStep(){
        // isValid runs every check without stopping early, so all invalid fields show their errors
        // together.
        if (isValid()) {
            mycontact = new FlightOrderContactModel();
            mycontact.setTitle(btnTitle.getText().toString());
            mycontact.setEmail(etEmail.getText().toString());
            mycontact.setPhoneNumber(etPhone.getText().toString());
            // Splits the name on single spaces: the last token becomes the last name and the
            // others are joined into the first name. "X Y Z" gives first "X" (i=0), then "X Y"
            // (i=1), then last "Z" (i=2). A double space yields an empty token, so "X  Z" gives
            // first "X " and last "Z". One word sets the whole text as first name and an empty
            // last name.
            String[] guestname = etFirstName.getText().toString().split(" ");
            Log.e("Contact", "" + guestname.length);
            if (guestname.length > 1) {
                int arrGuestName = guestname.length - 1;
                for (int i = 0; i < guestname.length; i++) {
                    if (i == arrGuestName) {
                        mycontact.setLastName(guestname[i]);
                    } else if (i > 0) {
                        Log.e("Contact", "3 nama");
                        mycontact.setFirstName(mycontact.getFirstName() + " " + guestname[i]);
                    } else {
                        Log.e("Contact", "Firstname");
                        mycontact.setFirstName(guestname[i]);
                    }
                }
            } else {
                mycontact.setFirstName(etFirstName.getText().toString());
                mycontact.setLastName("");
            }

            SharePreferenceHelpers.saveContact(getActivity(), mycontact);

            // contactPerson is filled straight from the form, unlike mycontact, so its first name
            // holds the whole unsplit name.
            contactPerson.setTitle(btnTitle.getText().toString());
            contactPerson.setPhoneNumber(etPhone.getText().toString());
            contactPerson.setFirstName(etFirstName.getText().toString());
            contactPerson.setEmail(etEmail.getText().toString());

            // Requires fragmentListener to have been set in onAttach.
            fragmentListener.onClickTrainContactButton();
        }
    }

    private boolean isValid() {

        boolean isValid = true;

        // TextUtils.equals compares text content, so the placeholder "Title" and an empty label
        // both count as no title chosen.
        if (TextUtils.equals(btnTitle.getText(), "Title") || TextUtils.equals(btnTitle.getText(), "")) {
            Toast.makeText(getContext(), "Title kosong !", Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        if (etFirstName.getText().toString().isEmpty()) {
            etFirstName.setError("Nama Lengkap tidak boleh kosong");
            isValid = false;
        } else if (etFirstName.getText().toString().length() < 3) {
            etFirstName.setError("Nama Lengkap kurang dari tiga karakter");
            isValid = false;
        }

        if (etPhone.getText().toString().toString().isEmpty()) {
            etPhone.setError("No telepon tidak boleh kosong");
            isValid = false;
        } else if (etPhone.getText().toString().toString().length() < 7) {
            etPhone.setError("No telepon kurang dari 7 angka");
            isValid = false;
        } else if (!RegexHelper.number(etPhone.getText().toString())) {
            isValid = false;
            etPhone.setError("Format No telepon salah");
        }

        // Only text of three or more characters reaches RegexHelper.email.
        if ((etEmail.getText().toString().length() < 3)) {
            isValid = false;
            etEmail.setError("Email kurang dari 3 karakter");
        } else if (!RegexHelper.email(etEmail.getText().toString()) || etEmail.getText().toString().isEmpty()) {
            isValid = false;
            etEmail.setError("Format Email Salah");
        }
        return isValid;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_title:
                // Only btnTitle is registered with this listener in main. It opens a list dialog
                // of titles from arr_contact_title and passes btnTitle to the helper.
                AlertDialogHelpers.showDialogList(getActivity(), getResources().getString(R.string.select_title), btnTitle, getResources().getStringArray(R.array.arr_contact_title));
                break;
            default:
                break;
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onPause() {
        isDestroy = true;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        isDestroy = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is re-read on every resume, so a login or logout made on another screen is
        // reflected when the user comes back. initData then repeats main's prefill.
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());
        initData();
        if (loginInfoModel == null) {
            linMemberLogin.setVisibility(View.VISIBLE);
            linMemberLogout.setVisibility(View.GONE);
        } else {
            linMemberLogin.setVisibility(View.GONE);
            linMemberLogout.setVisibility(View.VISIBLE);
            tvLogoutMessage.setText("Welcome, " + loginInfoModel.getName());
        }
    }

    /**
     * Uses the current field values without re-reading them. mycontact may hold the model built at
     * the last order press rather than a fresh preferences read.
     */
    public void initData() {
        if (loginInfoModel != null) {
            etFirstName.setText(loginInfoModel.getName());
            if (!loginInfoModel.getPhone_number().equals("")) {
                etPhone.setText(loginInfoModel.getPhone_number());
            }
            etEmail.setText(loginInfoModel.getEmail());
            etEmail.setFocusable(false);
            etEmail.getBackground().setColorFilter(getResources().getColor(R.color.grey_bg2), PorterDuff.Mode.SRC_IN);
        } else {
            if (mycontact != null) {
                etEmail.setText(mycontact.getEmail());
                etPhone.setText(mycontact.getPhoneNumber());
                if (!TextUtils.isEmpty(mycontact.getLastName())) {
                    etFirstName.setText(mycontact.getFirstName() + " " + mycontact.getLastName());
                } else {
                    etFirstName.setText(mycontact.getFirstName());
                }

                if (!TextUtils.isEmpty(mycontact.getTitle())) {
                    btnTitle.setText(mycontact.getTitle());
                }
            } else {
                mycontact = new FlightOrderContactModel();
            }
        }
    }

    /**
     * Handles the SSO logout response. Both callbacks dismiss the progress dialog shown by the
     * logout click.
     */
    BaseApi.ApiListener<SsoLogoutDao> listener = new BaseApi.ApiListener<SsoLogoutDao>() {
        @Override
        public void onApiSuccess(SsoLogoutDao result, String rawJson) {
            Log.e("cekLogout", " raw " + rawJson);
            if (result.getStatus().equals("success")) {
                String message = "";

                Gson gson = new Gson();
                String json = gson.toJson(result.getData());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    message = jsonObject.getString("message");
                } catch (JSONException e) {
                    Log.e("cekLogout", e.toString());
                }
                try {
                    // Any exception from the Facebook logout is swallowed so that the dialog below
                    // still appears.
                    FacebookSdk.sdkInitialize(getActivity());
                    LoginManager.getInstance().logOut();
                }  catch (Exception  e){
                }
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // After OK, loginInfoModel becomes an empty model rather than null. The
                        // panel switches to login, the email field becomes editable again without
                        // its grey tint, and the saved contact is reloaded.
                        loginInfoModel = new LoginInfoModel();
                        linMemberLogin.setVisibility(View.VISIBLE);
                        linMemberLogout.setVisibility(View.GONE);
                        mycontact = SharePreferenceHelpers.getContact(getActivity());
                        etFirstName.setFocusableInTouchMode(true);
                        etFirstName.setFocusable(true);
                        etEmail.setFocusableInTouchMode(true);
                        etEmail.setFocusable(true);
                        etEmail.getBackground().clearColorFilter();
                        if (mycontact != null) {
                            etEmail.setText(mycontact.getEmail());
                            etPhone.setText(mycontact.getPhoneNumber());
                            if (!TextUtils.isEmpty(mycontact.getLastName())) {
                                etFirstName.setText(mycontact.getFirstName() + " " + mycontact.getLastName());
                            } else {
                                etFirstName.setText(mycontact.getFirstName());
                            }

                            if (!TextUtils.isEmpty(mycontact.getTitle())) {
                                btnTitle.setText(mycontact.getTitle());
                            }
                        } else {
                            mycontact = new FlightOrderContactModel();
                        }

                    }
                });
            } else {
                String message = "";

                Gson gson = new Gson();
                // The error message is read the same way as on success, but from the error object;
                // a parse failure leaves it empty.
                String json = gson.toJson(result.getError());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    message = jsonObject.getString("message");
                } catch (JSONException e) {

                }
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
            }
            // Runs after either dialog has been requested, closing the progress dialog whatever
            // the status.
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            // Only logs and dismisses the dialog. The panel keeps showing the logout view until
            // the next resume, although the stored login was already cleared.
            Log.e("cekLogout", " err " + errorMessage);
            mProgress.dismiss();
        }
    };
}
