/*
 * Builds an account menu screen from the login data stored in shared preferences, or hands off to
 * MainActivity when no login is stored. main reads the login model and builds an ordered list of
 * menu entries. initBannerLayout turns each entry into a row inside mLayoutRoot and tags the row
 * with its index. Click handlers read that tag to open an account activity or start the SSO
 * logout. The logout path shares the loginInfoModel and mProgress fields with the API listener,
 * which reports the server's message in a dialog and closes the progress dialog. onAttach requires
 * the host activity to implement NavigationDrawerCallbacks, and onViewCreated pushes a Tag Manager
 * screen event.
 */
package com.valteria.android.history.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.image.CircleImageView;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.TargetPicassoHelper;
import com.valteria.android.history.activity.ChangeEmailActivity;
import com.valteria.android.history.activity.ChangePasswordActivity;
import com.valteria.android.history.activity.CreatePasswordActivity;
import com.valteria.android.history.activity.HistoryMenuActivity;
import com.valteria.android.history.activity.HistoryProfileActivity;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.main.NavigationDrawerCallbacks;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.sso.logout.dao.SsoLogoutDao;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountFragment extends BaseFragment {

    /**
     * Host activity, cast in onAttach; the cast makes attaching fail at once if the host lacks the
     * interface.
     */
    private NavigationDrawerCallbacks mCallbacks;
    /**
     * Created in main, shown when a logout request starts, and dismissed in the listener on both
     * the success and the error path.
     */
    private ProgressDialog mProgress;
    @Bind(R.id.layout_root)
    LinearLayout mLayoutRoot;
    /**
     * Starts as an empty model, but main replaces it with the stored value, which can be null;
     * main checks for that before any menu is built.
     */
    LoginInfoModel loginInfoModel = new LoginInfoModel();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_myaccount;
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        // Created before the rows so the click handlers have a dialog to show when a logout
        // starts.
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage(getResources().getString(R.string.loading));

        if (loginInfoModel != null) {
            // Each entry maps "icon" to an icon-font code and "title" to a string resource; an
            // entry's position in this list becomes its row index and click tag.
            List<Map<String, String>> menus = new ArrayList<>();
            Map<String, String> menu1 = new HashMap<>();
            menu1.put("icon", "{fa-user}");
            menu1.put("title", getString(R.string.profile));
            menu1.put("subtitle", "Pesan Hotel Murah!");
            menus.add(menu1);

            Map<String, String> menu2 = new HashMap<>();
            menu2.put("icon", "{fa-list-alt}");
            menu2.put("title", getString(R.string.order_history));
            menu2.put("subtitle", "Pesan Tiket Pesawat Murah!");
            menus.add(menu2);


            if (!loginInfoModel.getProvider_id().equals("") || loginInfoModel.getProvider_id() != null) {

                Map<String, String> menu3 = new HashMap<>();
                menu3.put("icon", "{fa-key}");
                menu3.put("title", getString(R.string.change_password));
                menu3.put("subtitle", "Pesan Tiket Kereta Murah!");
                menus.add(menu3);

                Map<String, String> menu4 = new HashMap<>();
                menu4.put("icon", "{fa-envelope}");
                menu4.put("title", getString(R.string.change_email));
                menu4.put("subtitle", "Promo Hotel dan Tiket Pesawat Murah!");
                menus.add(menu4);
            }


            Map<String, String> menu5 = new HashMap<>();
            menu5.put("icon", "{fa-sign-out}");
            menu5.put("title", getString(R.string.sign_out));
            menu5.put("subtitle", "Rekomendasi Travel");
            menus.add(menu5);


            MainActivity.sPositionFragment = 1;

            initBannerLayout(menus);
        } else {
            // With no stored login, no rows are built; control passes to MainActivity with 10.
            MainActivity.startThisFragmentActivity(getActivity(), 10);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message that names the interface the host must implement.
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    /**
     * Inflates one row_myaccount view per entry, in list order, and sets its icon and title; the
     * counter i gives the row index used for the profile header and the click tag.
     */
    private void initBannerLayout(List<Map<String, String>> menus) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        int i = 0;
        for (final Map<String, String> dt : menus) {

            // Inflated with a null parent, so the row's root layout params are ignored and addView
            // later gives it the default params of mLayoutRoot.
            final View v = inflater.inflate(R.layout.row_myaccount, null);

            IconTextView itIcon = (IconTextView) ButterKnife.findById(v, R.id.it_icon);
            CircleImageView imgIcon = (CircleImageView) ButterKnife.findById(v, R.id.it_photo);
            TextView tvTitle = (TextView) ButterKnife.findById(v, R.id.tv_title);
            TextView tvSubtitle = (TextView) ButterKnife.findById(v, R.id.tv_name);
            ViewGroup linMenu = (ViewGroup) v.findViewById(R.id.layout_main_menu);
            ViewGroup linprofile = (ViewGroup) v.findViewById(R.id.layout_profile);

            // Only the first row shows the profile block, with a "Hi, " greeting built from the
            // stored name and the avatar.
            if (i == 0) {
                linprofile.setVisibility(View.VISIBLE);
                tvSubtitle.setText("Hi, " + loginInfoModel.getName());
                // getAvatar() is dereferenced here, so the model must hold a non-null avatar
                // string; an empty string skips both image loads.
                if (!loginInfoModel.getAvatar().equals("")) {

                    // The same URL is loaded twice, once into the circular view and once into a
                    // TargetPicassoHelper built with that URL.
                    Picasso.with(getContext()).load(loginInfoModel.getAvatar()).into(imgIcon);
                    Picasso.with(getContext()).
                            load(loginInfoModel.getAvatar())
                            .into(new TargetPicassoHelper(getContext(), loginInfoModel.getAvatar()));
                }
            }

            itIcon.setText(dt.get("icon"));
            tvTitle.setText(dt.get("title"));

            // The tag is read back in onClick through toString and parseInt; for example the third
            // row gets tag 2.
            linMenu.setTag(i);

            if (loginInfoModel.getProvider_id().equals("") && loginInfoModel.getProvider_id() == null) {

                // This handler maps three tags: 0 to profile, 1 to order history and 2 to sign
                // out, the row order of a list without the password and email entries.
                linMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Integer.parseInt(view.getTag().toString()) == 0) {

                            // A password value of 0 sends the profile row to
                            // CreatePasswordActivity; any other value opens
                            // HistoryProfileActivity.
                            if (loginInfoModel.getPassword() == 0) {

                                Intent historyActivity = new Intent(getActivity(), CreatePasswordActivity.class);
                                getActivity().startActivity(historyActivity);
                            } else {
                                //profile login
                                Intent historyActivity = new Intent(getActivity(), HistoryProfileActivity.class);
                                getActivity().startActivity(historyActivity);
                            }
                        } else if (Integer.parseInt(view.getTag().toString()) == 1) {
                            Intent historyActivity = new Intent(getActivity(), HistoryMenuActivity.class);
                            getActivity().startActivity(historyActivity);

                        } else if (Integer.parseInt(view.getTag().toString()) == 2) {

                            // Stored login data is cleared before the request, so it is gone
                            // whatever the API returns; the token still comes from the model
                            // loaded in main.
                            SharePreferenceHelpers.clearLoginInformation(getActivity());
                            mProgress.show();
                            ValteRiaApi.SSO_LOGOUT_API.callApi(getActivity(), listener, loginInfoModel.getToken());
                        }

                    }
                });
            } else {

                // This handler maps all five tags in list order: 0 profile, 1 order history, 2
                // change password, 3 change email, 4 sign out.
                linMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Integer.parseInt(view.getTag().toString()) == 0) {

                            if (loginInfoModel.getPassword() == 0) {

                                Intent historyActivity = new Intent(getActivity(), CreatePasswordActivity.class);
                                getActivity().startActivity(historyActivity);
                            } else {
                                //profile login
                                Intent historyActivity = new Intent(getActivity(), HistoryProfileActivity.class);
                                getActivity().startActivity(historyActivity);
                            }
                        } else if (Integer.parseInt(view.getTag().toString()) == 1) {
                            Intent historyActivity = new Intent(getActivity(), HistoryMenuActivity.class);
                            getActivity().startActivity(historyActivity);

                        } else if (Integer.parseInt(view.getTag().toString()) == 2) {

                            //ganti password
                            Intent historyActivity = new Intent(getActivity(), ChangePasswordActivity.class);
                            getActivity().startActivity(historyActivity);
                        } else if (Integer.parseInt(view.getTag().toString()) == 3) {

                            //ganti email
                            Intent historyActivity = new Intent(getActivity(), ChangeEmailActivity.class);
                            getActivity().startActivity(historyActivity);
                        } else if (Integer.parseInt(view.getTag().toString()) == 4) {

                            SharePreferenceHelpers.clearLoginInformation(getActivity());
                            mProgress.show();
                            ValteRiaApi.SSO_LOGOUT_API.callApi(getActivity(), listener, loginInfoModel.getToken());
                        }

                    }
                });

            }


            // Rows are appended in list order, so each row's position on screen matches its tag.
            mLayoutRoot.addView(v);
            i++;
        }
    }

    /**
     * Handles the SSO logout reply. A "success" status reads the message from the data, logs out
     * of Facebook and shows a dialog whose OK restarts MainActivity. Any other status shows the
     * message from the error with an OK that only closes the dialog.
     */
    BaseApi.ApiListener<SsoLogoutDao> listener = new BaseApi.ApiListener<SsoLogoutDao>() {
        @Override
        public void onApiSuccess(SsoLogoutDao result, String raw) {
            Log.e("cekLogout", " raw " + raw);

            if (result.getStatus().equals("success")) {

                Gson gson = new Gson();
                String message = "";
                try {
                    // The data object is serialized with Gson and reparsed as a JSONObject to read
                    // "message"; if that key is missing, the dialog shows an empty message.
                    JSONObject data = new JSONObject(gson.toJson(result.getData()));
                    message = data.getString("message");
                } catch (JSONException e) {
                    Log.e("cekLogout", e.toString());
                }
                try {
                    // The Facebook SDK is initialized before LoginManager is used, and any
                    // exception here is ignored so the dialog still appears.
                    FacebookSdk.sdkInitialize(getActivity());
                    LoginManager.getInstance().logOut();

                } catch (Exception e) {

                }

                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restarts MainActivity through its clear-top SSO entry with 0 once the
                        // user confirms.
                        MainActivity.startThisClearTopActivitySso(getActivity(), 0);
                    }
                });

            } else {

                Gson gson = new Gson();
                String message = "";
                try {
                    // Same parsing as on success, but a JSONException is swallowed without logging
                    // and leaves the message empty.
                    JSONObject data = new JSONObject(gson.toJson(result.getError()));
                    message = data.getString("message");
                } catch (JSONException e) {

                }
                AlertDialogHelpers.showDialogCloseLogin(message, "OK", getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }

            // Runs after the dialog is requested on either branch, so the progress dialog closes
            // whatever the status.
            mProgress.dismiss();
        }

        @Override
        public void onApiError(String err) {
            // On a transport error nothing is shown to the user; the error is only logged and the
            // progress dialog closed.
            Log.e("cekLogout", " err " + err);
            mProgress.dismiss();
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //tagmanager

        sendGTM();
    }

    private void sendGTM() {

        // Pushes the "DashboardScreen" open event, then refreshes the Tag Manager container only
        // when a holder has been stored.
        GtmHelper.pushOpenScreenEvent(getActivity(), "DashboardScreen");
        if (ContainerHolderSingleton.getContainerHolder() != null) {
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");

    }
}
