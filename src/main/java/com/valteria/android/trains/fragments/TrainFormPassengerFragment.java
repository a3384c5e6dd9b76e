/*
 * Builds the passenger-entry screen of the train order flow, with one form view for each adult and
 * infant in the host activity's search. When the order button is pressed, it gathers trip, contact
 * and passenger data into a booking request. The request goes to a one-way or a two-way booking
 * API depending on whether a return train is selected, and a loading dialog stays in al until a
 * listener answers. Each listener resets bookParams and passengers, opens the confirmation step on
 * success and offers a retry on failure. Entered passengers are also merged into the stored
 * passenger history.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.trains.activities.TrainListActivity;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.models.TrainPassengerModel;
import com.valteria.android.trains.views.TrainFormPassengerView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.book.dao.BookParams;
import com.valteria.apis.train.book.dao.BookPassengerDetail;
import com.valteria.apis.train.book.dao.BookPassengers;
import com.valteria.apis.train.book.dao.BookSubmit;
import com.valteria.apis.train.book.dao.BookSubmitTwoWay;

import java.util.ArrayList;
import java.util.List;

public class TrainFormPassengerFragment extends BaseFragment implements TrainFormPassengerView.OnActionListener {

    /**
     * Host activity, set in main; it supplies the search counts and the selected depart and return
     * trains.
     */
    TrainOrderActivity activity;
    /**
     * Forms currently reported closed through OpenClose; its size decides whether the order button
     * shows.
     */
    List<TrainFormPassengerView> allPassenger = new ArrayList<>();
    /**
     * Adult and infant forms in on-screen order, filled by generateFom; their sizes become the
     * passenger counts and their data the request payload.
     */
    List<TrainFormPassengerView> adultPassenger = new ArrayList<>();
    List<TrainFormPassengerView> infantPassenger = new ArrayList<>();

    /**
     * Request state is rebuilt on each order click and replaced with fresh objects after every
     * response.
     */
    private BookParams bookParams = new BookParams();
    private BookPassengers passengers = new BookPassengers();
    private LoginInfoModel loginInfoModel = new LoginInfoModel();

    /**
     * Loading dialog shown right after a booking call; both listeners dismiss it first, so it must
     * be assigned before a response arrives.
     */
    private AlertDialog al;
    /**
     * Handles the one-way booking response: a non-empty order number means success, otherwise a
     * status of "NOK" shows the server message in a closable dialog.
     */
    private BaseApi.ApiListener<BookSubmit> bookDefaultListener = new BaseApi.ApiListener<BookSubmit>() {
        @Override
        public void onApiSuccess(final BookSubmit result, String rawJson) {
            al.dismiss();
            if (result != null) {
                if (!TextUtils.isEmpty(result.getOrder_number())) {
                    // Stores the result and calls the Volley helper's destroyRequest before moving
                    // to the confirmation step with the same passengers that were sent.
                    SharePreferenceHelpers.saveBookSubmit(getActivity(), result);
                    VolleySingleton.getInstance(getActivity()).destroyRequest();
                    TrainOrderActivity.startThisActivityConfirm(activity,
                            activity.selectedDepart,
                            activity.selectedReturn,
                            activity.trainSearchModel,
                            result,
                            passengers,
                            0,
                            4);
                    bookParams = new BookParams();
                    passengers = new BookPassengers();
                } else if (result.status.equals("NOK")) {
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only error code "001000" leads back to the train list; any other
                            // code just closes the dialog.
                            if (result.error_code.equals("001000")) {
                                Intent intent = getIntent(getActivity(), TrainListActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    };
                    AlertDialogHelpers.showDialogClose(result.message, getActivity(), onClickListener);
                }
                // Runs for any non-null result, not only a successful one; the issued total is
                // parsed as an integer, and a missing or non-numeric value is swallowed so neither
                // the tracking push nor the stored counter stops the flow.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GtmHelper.pushTrainCum(getActivity(), Integer.parseInt(result.getTotal_issued()));
                        } catch (Exception ignored) {

                        }
                    }
                });
                try {
                    SharePreferenceHelpers.saveInt(getActivity(), "trainnocum", Integer.parseInt(result.getTotal_issued()));
                } catch (Exception ignored) {

                }
                // Resets request state again, which also covers the "NOK" branch and results with
                // neither an order number nor that status.
                bookParams = new BookParams();
                passengers = new BookPassengers();
            }
        }

        @Override
        public void onApiError(String errorMessage) {
            al.dismiss();
            bookParams = new BookParams();
            passengers = new BookPassengers();

            // Everything touching resources or the view sits inside try, since getResources throws
            // once the fragment is detached; such exceptions are only printed.
            try {
                if (errorMessage != null) {
                    // Host-resolution and unreachable-network messages, matched
                    // case-insensitively, become a fixed Indonesian no-connection text; a null
                    // message falls back to the generic system error string.
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errorMessage = "Tidak ada koneksi internet";
                    }
                    Log.e("result book review", errorMessage);
                } else {
                    errorMessage = getResources().getString(R.string.error_system);
                    Log.e("result book review", "error no message");
                }

                // The retry action sends the request again through this same listener and reopens
                // the loading dialog so the next response can dismiss it.
                Helper.snackbar(getActivity(), getView(), errorMessage)
                        .setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ValteRiaApi.TRAIN_BOOK_DEF_API.callApi(getActivity(), bookParams, passengers, bookDefaultListener);
                                al = AlertDialogHelpers.showLoadingReserveTrain(getActivity()).show();
                            }
                        })
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Two-way counterpart of the listener above with the same success and "NOK" handling. It does
     * not rewrite network messages, push tracking data or store the issued total, and it resets
     * request state once per non-null result.
     */
    private BaseApi.ApiListener<BookSubmitTwoWay> bookTwoWayDefaultListener = new BaseApi.ApiListener<BookSubmitTwoWay>() {
        @Override
        public void onApiSuccess(final BookSubmitTwoWay result, String rawJson) {
            al.dismiss();
            if (result != null) {
                if (!TextUtils.isEmpty(result.getOrder_number())) {

                    SharePreferenceHelpers.saveBookSubmitTwoWay(getActivity(), result);
                    // Reads the first order detail entry, so a successful two-way result must
                    // carry at least one.
                    Log.e("cekAdultPrice", "res" + result.getOrder_detail().get(0).getTotal_price_adult());

                    VolleySingleton.getInstance(getActivity()).destroyRequest();
                    TrainOrderActivity.startThisActivityConfirm(activity,
                            activity.selectedDepart,
                            activity.selectedReturn,
                            activity.trainSearchModel,
                            result,
                            passengers,
                            0,
                            4);
                } else if (result.status.equals("NOK")) {
                    if (result.error_code.equals("611")){

                    }
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (result.error_code.equals("001000")) {
                                Intent intent = getIntent(getActivity(), TrainListActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    };
                    AlertDialogHelpers.showDialogClose(result.message, getActivity(), onClickListener);
                }
                bookParams = new BookParams();
                passengers = new BookPassengers();
            }
        }

        @Override
        public void onApiError(String errorMessage) {
            al.dismiss();
            bookParams = new BookParams();
            passengers = new BookPassengers();

            try {
                if (errorMessage != null) {
                    Log.e("result book review", errorMessage);
                } else {
                    errorMessage = getResources().getString(R.string.error_system);
                    Log.e("result book review", "error no message");
                }

                Helper.snackbar(getActivity(), getView(), errorMessage)
                        .setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ValteRiaApi.TRAIN_BOOK_TWOWAY_DEF_API.callApiTwoWay(getActivity(), bookParams, passengers, bookTwoWayDefaultListener);
                                al = AlertDialogHelpers.showLoadingReserveTrain(getActivity()).show();
                            }
                        })
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The argument bundle is empty; all inputs come from the host activity and stored preferences.
     */
    public static TrainFormPassengerFragment newInstance() {
        TrainFormPassengerFragment fragment = new TrainFormPassengerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public TrainFormPassengerFragment() {
    }

    /**
     * Set by the generated binder and cleared by its unbind.
     */
    @Bind(R.id.lin_passenger)
    LinearLayout linPassenger;
    @Bind(R.id.btn_order)
    Button btnOrder;
    @Bind(R.id.tv_baggage_info)
    TextView tvBagInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    /**
     * Before any form is shown, loads the stored passenger history and login info, clears every
     * saved passenger's chosen flag and writes the list back, even when none is stored.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<TrainPassengerModel> data = SharePreferenceHelpers.getListPassenger(getActivity());
        loginInfoModel = SharePreferenceHelpers.getLoginInformation(getActivity());

        // reset the selection state of stored passengers
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChoosed(false);
            }
        }
        SharePreferenceHelpers.saveListPassenger(getActivity(), data);
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the host to be a TrainOrderActivity; any other host fails this cast.
        activity = (TrainOrderActivity) getActivity();
        generateFom();
    }


    /**
     * Adds one form per adult, then one per infant, to linPassenger, each reporting open and close
     * changes to OpenClose. Numbering continues across both groups: two adults and one infant give
     * "PENUMPANG 1 - DEWASA", "PENUMPANG 2 - DEWASA" and "PENUMPANG 3 - BAYI".
     */
    public void generateFom() {
        for (int i = 0; i < activity.trainSearchModel.getNumAdult(); i++) {
            TrainFormPassengerView formPassengerView = new TrainFormPassengerView(getActivity());
            // Only the first adult form keeps its check control.
            if (i != 0) formPassengerView.hiddenCheck();
            formPassengerView.setTvPassSubTit("PENUMPANG " + (i + 1) + " - DEWASA");
            formPassengerView.setmValidListener(this);
            linPassenger.addView(formPassengerView);
            adultPassenger.add(formPassengerView);
        }

        for (int i = 0; i < activity.trainSearchModel.getNumInfant(); i++) {
            TrainFormPassengerView formPassengerView = new TrainFormPassengerView(getActivity());
            // Switches the form to its infant variant before it is titled and added.
            formPassengerView.forChild();
            formPassengerView.setTvPassSubTit("PENUMPANG " + (i + 1 + activity.trainSearchModel.getNumAdult()) + " - BAYI");
            formPassengerView.setmValidListener(this);
            linPassenger.addView(formPassengerView);
            infantPassenger.add(formPassengerView);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_form_passenger;
    }

    @OnClick(R.id.btn_order)
    public void OnClickOrder() {
        // Fresh objects on each click keep data from an earlier attempt out of this request.
        bookParams = new BookParams();
        passengers = new BookPassengers();

        // Member id is set only when login info was loaded in onCreate.
        if (loginInfoModel != null) {
            bookParams.setMember_id(loginInfoModel.getId());
        }
        // A selected return train makes the booking a round trip; otherwise every round-trip field
        // is sent as an empty string with the flag 0.
        if (activity.selectedReturn != null) {
            bookParams.setIs_roundtrip(1);
            bookParams.setRound_org(activity.selectedReturn.getOrg());
            bookParams.setRound_des(activity.selectedReturn.getDes());
            // Reformats day-month-year with dashes into compact year-month-day digits, the same
            // conversion used for the departure date below.
            bookParams.setRound_date(DateHelper.dateParseToString(activity.selectedReturn.getDeparture_date(), "dd-MM-yyyy", "yyyyMMdd"));
            bookParams.setRound_class(activity.selectedReturn.getMain_class());
            bookParams.setRound_subclass(activity.selectedReturn.getSub_class());
            bookParams.setRound_train_no(activity.selectedReturn.getTrain_id());
            bookParams.setRound_train_name(activity.selectedReturn.getTrain_name());
            bookParams.setRound_wagon_no("");
            bookParams.setRound_seat("");
        } else {
            bookParams.setIs_roundtrip(0);
            bookParams.setRound_org("");
            bookParams.setRound_des("");
            bookParams.setRound_date("");
            bookParams.setRound_class("");
            bookParams.setRound_subclass("");
            bookParams.setRound_train_no("");
            bookParams.setRound_train_name("");
            bookParams.setRound_wagon_no("");
            bookParams.setRound_seat("");
        }

        bookParams.setOrg(activity.selectedDepart.getOrg());
        bookParams.setDes(activity.selectedDepart.getDes());
        bookParams.setDep_date(DateHelper.dateParseToString(activity.selectedDepart.getDeparture_date(), "dd-MM-yyyy", "yyyyMMdd"));
        bookParams.setMain_class(activity.selectedDepart.getMain_class());
        bookParams.setSubclass(activity.selectedDepart.getSub_class());
        bookParams.setTrain_no(activity.selectedDepart.getTrain_id());
        bookParams.setTrain_name(activity.selectedDepart.getTrain_name());
        bookParams.setDeviceId(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
        // Wagon and seat are always sent empty for both legs.
        bookParams.setWagon_no("");
        bookParams.setSeat("");
        bookParams.setNum_pax_adult(adultPassenger.size());
        bookParams.setNum_pax_infant(infantPassenger.size());

        // Full name is first name, a space and last name, or just the first name when the last
        // name is empty; an empty last name is sent as an empty string.
        bookParams.setCon_email(SharePreferenceHelpers.getContact(getActivity()).getEmail());
        bookParams.setCon_firstname(SharePreferenceHelpers.getContact(getActivity()).getFirstName());
        if (!TextUtils.isEmpty(SharePreferenceHelpers.getContact(getActivity()).getLastName())) {
            bookParams.setCon_fullname(SharePreferenceHelpers.getContact(getActivity()).getFirstName() + " " + SharePreferenceHelpers.getContact(getActivity()).getLastName());
        } else {
            bookParams.setCon_fullname(SharePreferenceHelpers.getContact(getActivity()).getFirstName());
        }

        if (!TextUtils.isEmpty(SharePreferenceHelpers.getContact(getActivity()).getLastName())) {
            bookParams.setCon_lastname(SharePreferenceHelpers.getContact(getActivity()).getLastName());
        } else {
            bookParams.setCon_lastname("");
        }
        bookParams.setCaller(SharePreferenceHelpers.getContact(getActivity()).getPhoneNumber());
        // Starts from the stored history, or an empty list when none is stored, so the merge below
        // always has a list to update.
        List<TrainPassengerModel> savedListPass = new ArrayList<>();
        if(SharePreferenceHelpers.getListPassenger(getContext()) != null) {
            savedListPass = SharePreferenceHelpers.getListPassenger(getContext());
        }
        // Each form adds its request data to the payload and its history entry to the merge; the
        // merged list is saved once after both loops.
        for (int i = 0; i < adultPassenger.size(); i++) {
            BookPassengerDetail passenger = new BookPassengerDetail();
            passenger = adultPassenger.get(i).getmPostData();
            saveOrEditHistoryDataPassenger(savedListPass, adultPassenger.get(i), true);

            passengers.mAdult.add(passenger);
        }

        for (int i = 0; i < infantPassenger.size(); i++) {
            BookPassengerDetail passenger = new BookPassengerDetail();
            passenger = infantPassenger.get(i).getmPostData();
            saveOrEditHistoryDataPassenger(savedListPass, infantPassenger.get(i), false);

            passengers.mInfant.add(passenger);
        }
        SharePreferenceHelpers.saveListPassenger(getContext(), savedListPass);

        Log.e("JUMLAH", passengers.mAdult.size() + " " + passengers.mInfant.size());

        // The two-way API and listener are used exactly when a return train is selected, matching
        // the round-trip flag set above.
        if (activity.selectedReturn != null) {
            ValteRiaApi.TRAIN_BOOK_TWOWAY_DEF_API.callApiTwoWay(getActivity(), bookParams, passengers, bookTwoWayDefaultListener);
        } else {
            ValteRiaApi.TRAIN_BOOK_DEF_API.callApi(getActivity(), bookParams, passengers, bookDefaultListener);
        }
        al = AlertDialogHelpers.showLoadingReserveTrain(getActivity()).show();
    }

    /**
     * Merges one form's passenger into the history list in place. An entry matches when it is of
     * the same kind, adult or infant, and its name equals the form's name ignoring case; a match
     * is overwritten at its position, otherwise the passenger is appended. For example, a saved
     * adult whose name differs only in letter case is replaced, while an infant with that name is
     * added as a new entry.
     */
    public void saveOrEditHistoryDataPassenger(List<TrainPassengerModel> savedData, TrainFormPassengerView data, Boolean isAdult){
        Boolean isSame = false;
        int position = 0;

        for (int i = 0; i < savedData.size(); i++) {
            if (isAdult) {
                    if(savedData.get(i).isAdult() && savedData.get(i).getName().equalsIgnoreCase(data.getmPostDataPassenger().getName())) {
                        isSame = true;
                        position = i;
                        break;
                    }
            } else {
                if (!savedData.get(i).isAdult() && savedData.get(i).getName().equalsIgnoreCase(data.getmPostDataPassenger().getName())) {
                    savedData.set(i, data.getmPostDataPassenger());
                    isSame = true;
                    position = i;
                    break;
                }
            }
        }
        // When the stored history re-reads as null, the passenger is appended whether or not a
        // match was found above.
        if (SharePreferenceHelpers.getListPassenger(getContext()) == null) {
            savedData.add(data.getmPostDataPassenger());
        }
        else if(isSame){
            savedData.set(position, data.getmPostDataPassenger());
        }
        else {
            savedData.add(data.getmPostDataPassenger());
        }
    }

    /**
     * Reorder-to-front brings an existing train list activity forward instead of stacking a new
     * copy.
     */
    private static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    /**
     * Request teardown runs on pause as well as on destroy.
     */
    @Override
    public void onPause() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        VolleySingleton.getInstance(getActivity()).destroyRequest();
        super.onDestroy();
    }

    /**
     * Closing a form adds it to allPassenger, and opening one removes it and hides the order
     * button. The button shows again only when the closed count equals adults plus infants: with
     * two adults and one infant, it appears after the third form closes.
     */
    @Override
    public void OpenClose(TrainFormPassengerView passengerView, boolean isOpen) {
        if (isOpen) {
            allPassenger.remove(passengerView);
            btnOrder.setVisibility(View.GONE);
        } else {
            allPassenger.add(passengerView);
            if ((activity.trainSearchModel.getNumAdult() + activity.trainSearchModel.getNumInfant()) == allPassenger.size())
                btnOrder.setVisibility(View.VISIBLE);
        }
    }
}
