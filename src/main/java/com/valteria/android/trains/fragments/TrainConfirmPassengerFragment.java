/*
 * Shows a train order for confirmation and starts payment. It reads the selected departure,
 * optional return, booking results and passenger lists from the hosting TrainOrderActivity, then
 * fills trip detail views, seat views and one card per passenger. The payment button asks for
 * confirmation and then requests the available payment methods. A non-empty reply opens the
 * payment step through TrainOrderActivity; an empty reply or an API error shows a snackbar whose
 * retry repeats the same request. A non-null selectedReturn chooses the two-way booking data
 * throughout, otherwise the one-way data is used.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.Helper;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.models.TrainPassengerModel;
import com.valteria.android.trains.views.TrainInfoDetailsView;
import com.valteria.android.trains.views.TrainInfoPassengerView;
import com.valteria.android.trains.views.TrainPassengerSeatView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodListItem;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodParam;

public class TrainConfirmPassengerFragment extends BaseFragment implements TrainPassengerSeatView.ChangeSeatListener {

    @Bind(R.id.view_departure)
    TrainInfoDetailsView mViewTrainDepart;

    @Bind(R.id.view_arrival)
    TrainInfoDetailsView mViewTrainReturn;

    @Bind(R.id.view_seat_departure)
    TrainPassengerSeatView mViewTrainPassengerDepart;

    @Bind(R.id.view_seat_arrival)
    TrainPassengerSeatView mViewTrainPassengerReturn;

    @Bind(R.id.lin_passenger)
    LinearLayout linPassenger;

    /**
     * Host activity, set in main; generate and the API callbacks read all their trip data through
     * its public fields.
     */
    TrainOrderActivity activity;
    private ProgressDialog mProgresDialog;
    /**
     * Kept as a field so the snackbar retry actions resend the request built on the last payment
     * tap.
     */
    private PaymentMethodParam paymentMethodParam;

    public TrainConfirmPassengerFragment() {
    }

    public static TrainConfirmPassengerFragment newInstance() {
        TrainConfirmPassengerFragment fragment = new TrainConfirmPassengerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity;
        // activity must be set before generate, which dereferences it.
        activity = (TrainOrderActivity) getActivity();
        mProgresDialog = new ProgressDialog(getActivity());
        generate();
    }

    /**
     * The button handler calls this before onClickNextPayment; its body is empty, so the tap's
     * work happens in onClickNextPayment.
     */
    @OnClick(R.id.btn_next_payment)
    public void onClickPayment() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_passenger_cofirm;
    }

    /**
     * Each call appends new passenger cards to linPassenger without removing existing ones, so
     * calling it twice shows each passenger twice.
     */
    public void generate(){
        mViewTrainDepart.setVisibility(View.VISIBLE);
        // The departure details view is always shown; the return views keep their layout
        // visibility unless a return trip was selected.
        mViewTrainDepart.setDataToWidget(true, false, activity.selectedDepart, activity.trainSearchModel);

        if (activity.selectedReturn != null){
            // With a return trip both seat views read bookSubmitTwoWay, the first flag telling
            // each view which leg it shows; this fragment receives their seat-change callbacks.
            mViewTrainPassengerDepart.setData(false, activity.bookSubmitTwoWay, this);
            mViewTrainPassengerReturn.setData(true, activity.bookSubmitTwoWay, this);

            mViewTrainReturn.setDataToWidget(true, true, activity.selectedReturn, activity.trainSearchModel);
            mViewTrainReturn.setVisibility(View.VISIBLE);

            mViewTrainPassengerReturn.setVisibility(View.VISIBLE);
        } else {
            mViewTrainPassengerDepart.setData(false, activity.bookSubmit, this);
        }

        // When passengers is null no cards are added; mAdult and mInfant themselves must be
        // non-null, since isEmpty is called on them.
        if (activity.passengers != null) {
            if (!activity.passengers.mAdult.isEmpty()) {
                for (int i = 0; i < activity.passengers.mAdult.size(); i++) {
                    TrainInfoPassengerView view = new TrainInfoPassengerView(getActivity(), null);
                    TrainPassengerModel model = new TrainPassengerModel(activity.passengers.mAdult.get(i).getAdult_name(), activity.passengers.mAdult.get(i).getAdult_id_no(), activity.passengers.mAdult.get(i).getAdult_mobile(), activity.passengers.mAdult.get(i).getAdult_salutation(), true);
                    // Adults are numbered from 1 by list position, so the third adult's card gets
                    // number 3.
                    model.setTitleCard("PENUMPANG " + (i + 1) + " - DEWASA");
                    view.setData(model);
                    linPassenger.addView(view);
                }
            }

            if (!activity.passengers.mInfant.isEmpty()) {
                for (int i = 0; i < activity.passengers.mInfant.size(); i++) {
                    TrainInfoPassengerView view = new TrainInfoPassengerView(getActivity(), null);
                    TrainPassengerModel model;
                    // Infant models take only a name and salutation and pass false where adults
                    // pass true. With getNumAdult() of 2, the first infant (i = 0) is numbered 2 +
                    // 1 = 3.
                    model = new TrainPassengerModel(activity.passengers.mInfant.get(i).getInfant_name(), activity.passengers.mInfant.get(i).getInfant_salutation(), false);
                    // infants are numbered after all adult passengers
                    model.setTitleCard("PENUMPANG " + (activity.trainSearchModel.getNumAdult() + (i + 1)) + " - BAYI");
                    view.setData(model);
                    linPassenger.addView(view);
                }
            }
        }
    }

    @OnClick(R.id.btn_next_payment)
    public void onClickNextPayment(){

        // A new parameter object is built on every tap, so the total follows the current booking:
        // getTotal_book_balance of the two-way booking when a return is selected, otherwise
        // getBook_balance of the one-way booking.
        paymentMethodParam = new PaymentMethodParam();
        if (activity.selectedReturn != null){
            paymentMethodParam.setTotal_amount(activity.bookSubmitTwoWay.getTotal_book_balance());
        } else {
            paymentMethodParam.setTotal_amount(activity.bookSubmit.getBook_balance());
        }

        paymentMethodParam.setVoucher_code("");
        // The API call happens only after the user confirms in the payment dialog; the second
        // listener just closes it.
        AlertDialogHelpers.showDialogPayment(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Made non-cancelable so the loading state stays until one of the listener
                // callbacks dismisses it.
                mProgresDialog.setCancelable(false);
                mProgresDialog.setMessage(getResources().getString(R.string.loading));
                mProgresDialog.show();

                ValteRiaApi.TRAIN_PAYMENT_AVB_API.callApi(getActivity(), paymentMethodParam, paymentMethodListener);

                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Shared by the first request and every retry, so all responses go through the same handling.
     */
    private BaseApi.ApiListener<PaymentMethodListItem> paymentMethodListener = new BaseApi.ApiListener<PaymentMethodListItem>() {
        @Override
        public void onApiSuccess(PaymentMethodListItem result, String rawJson) {
            mProgresDialog.dismiss();

            // A null result only dismisses the progress dialog, skipping even the destroyRequest
            // call below.
            if (result != null){
                if (!result.getPayment_method_list().isEmpty()){
                    if (activity.selectedReturn != null) {
                        // Both branches pass the same flights and passengers and differ only in
                        // the booking object; selectedReturn is passed even when it is null.
                        TrainOrderActivity.startThisActivityPayment(activity, activity.selectedDepart, activity.selectedReturn, activity.trainSearchModel, activity.bookSubmitTwoWay, activity.passengers, result, 1, 6);
                    } else {
                        TrainOrderActivity.startThisActivityPayment(activity, activity.selectedDepart, activity.selectedReturn, activity.trainSearchModel, activity.bookSubmit, activity.passengers, result, 1, 6);
                    }
                } else {
                    String errorMsg = getResources().getString(R.string.error_system);
                    // An empty payment method list is shown as a system error, with a retry that
                    // resends the stored paymentMethodParam without reshowing the progress dialog.
                    Helper.snackbar(getActivity(), getView(), errorMsg).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ValteRiaApi.TRAIN_PAYMENT_AVB_API.callApi(getActivity(), paymentMethodParam, paymentMethodListener);
                        }
                    }).show();
                }
                VolleySingleton.getInstance(getActivity()).destroyRequest();
            }

        }

        @Override
        public void onApiError(String message) {
            mProgresDialog.dismiss();
            String errorMsg;
            // Network failures are detected by a case-insensitive substring match on the message
            // and replaced with a fixed no-connection text; other messages are shown as received.
            if (message != null){
                errorMsg = message;
                if (message.toLowerCase().contains("unable to resolve host")
                        || message.toLowerCase().contains("network is unreachable")){
                    errorMsg = "Tidak ada koneksi internet";
                }
                Log.e("result payment method", errorMsg);
            } else {
                errorMsg = getResources().getString(R.string.error_system);
                Log.e("result payment method", "error no message");
            }

            Helper.snackbar(getActivity(), getView(), errorMsg).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ValteRiaApi.TRAIN_PAYMENT_AVB_API.callApi(getActivity(), paymentMethodParam, paymentMethodListener);
                }
            }).show();
        }
    };

    @Override
    public void onClickChangeSeat(boolean isReturn, Object obj) {
        // Called by either seat view; isReturn and obj are forwarded unchanged to open the seat
        // map for that leg, together with the host's trip and passenger data.
        TrainOrderActivity.startThisActivityConfirmSeatMap(getActivity(), getContext(), activity.selectedDepart, activity.selectedReturn, activity.trainSearchModel, isReturn, obj, activity.passengers, 0, 5);
    }
}
