/*
 * Shows the chosen departure train, and the return train when one was chosen, together with their
 * combined fare, and lets the user swap either leg. newInstance packs the trains and the search
 * model into arguments, onCreate reads them back, and main fills the views and then installs the
 * swap listeners. Tapping a leg builds a one-way search and starts TrainListActivity for a result.
 * onActivityResult takes the picked train, reports it to the host activity, stores it and redraws.
 * The host activity must implement both listener interfaces.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.trains.activities.TrainListActivity;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.trains.views.TrainInfoDetailsView;
import com.valteria.apis.train.dao.TrainSearchDao;

public class TrainInfoFragment extends BaseFragment {

    private static final String EXTRA_TRAINMODEL = "trainModel";
    public static final String EXTRA_SELECTED_RETURN = "selectedReturn";
    public static final String EXTRA_SELECTED_DEPART = "selectedDepart";

    /**
     * selectedReturn stays null for a one-way trip; every return-leg branch below checks this.
     */
    TrainSearchDao selectedDepart;
    TrainSearchDao selectedReturn;
    TrainSearchModel mTrainSearchModel;

    @Bind(R.id.view_departure) TrainInfoDetailsView mViewTrainDepart;
    @Bind(R.id.view_arrival) TrainInfoDetailsView mViewTrainReturn;
    @Bind(R.id.tv_total_payment) TextView tvTotalPrice;

    TrainInfoFragmentListener fragmentListener;
    OnTrainChangeListener onTrainChangeListener;

    /**
     * selectedReturn may be null. Only a non-null return train is written, so onCreate then finds
     * no value under EXTRA_SELECTED_RETURN.
     */
    public static TrainInfoFragment newInstance(TrainSearchDao selectedDepart, TrainSearchDao selectedReturn, TrainSearchModel trainModel) {
        TrainInfoFragment fragment = new TrainInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_SELECTED_DEPART, selectedDepart);
        bundle.putSerializable(EXTRA_TRAINMODEL, trainModel);
        if (selectedReturn != null) {
            bundle.putSerializable(EXTRA_SELECTED_RETURN, selectedReturn);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both casts throw ClassCastException unless the host activity implements
        // TrainInfoFragmentListener and OnTrainChangeListener.
        fragmentListener = (TrainInfoFragmentListener) activity;
        onTrainChangeListener = (TrainInfoFragment.OnTrainChangeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedDepart = (TrainSearchDao) getArguments().getSerializable(EXTRA_SELECTED_DEPART);
            mTrainSearchModel = (TrainSearchModel) getArguments().getSerializable(EXTRA_TRAINMODEL);
            if (getArguments().getSerializable(EXTRA_SELECTED_RETURN) != null) {
                selectedReturn = (TrainSearchDao) getArguments().getSerializable(EXTRA_SELECTED_RETURN);
            }
        }
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        generate();
        listenerTrainInfo();
    }

    /**
     * The departure view is filled first, because its price is read straight afterwards. The
     * return leg's price is added only when a return train exists.
     */
    public void generate() {


        mViewTrainDepart.setVisibility(View.VISIBLE);
        mViewTrainDepart
                .setDataToWidget(false,
                        false,
                        selectedDepart,
                        mTrainSearchModel);
        double totalFare = mViewTrainDepart.getmTotalPrice();
        if(selectedReturn!=null) {
            mViewTrainReturn
                    .setDataToWidget(false,
                            true,
                            selectedReturn,
                            mTrainSearchModel);
            mViewTrainReturn.setVisibility(View.VISIBLE);
            totalFare+=mViewTrainReturn.getmTotalPrice();
        }
        // For example, departure 150000 plus return 120000 gives a totalFare of 270000, shown as
        // "Rp " followed by the formatted number.
        tvTotalPrice.setText("Rp" + " " + NumberHelper.formatRupiahWithoutSymbol(totalFare));

    }

    private void listenerTrainInfo() {
        if(selectedReturn!=null){
            // Tapping the return leg starts a one-way search that copies the original names and
            // stations. Its origin, destination and dates come from the current return train.
            mViewTrainReturn.setOnTrainChangeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TrainSearchModel arrivalModel = new TrainSearchModel();

                    arrivalModel.setFromName(mTrainSearchModel.getFromName());
                    arrivalModel.setToName(mTrainSearchModel.getToName());

                    arrivalModel.setDepartStation(mTrainSearchModel.getDepartStation());
                    arrivalModel.setReturnStation(mTrainSearchModel.getReturnStation());
                    arrivalModel.setArrival(selectedReturn.getDes());
                    arrivalModel.setDepart(selectedReturn.getOrg());
                    String trainOnewayConst = "oneway";
                    arrivalModel.setTrainType(trainOnewayConst);
                    arrivalModel.setNumAdult(mTrainSearchModel.getNumAdult());
                    arrivalModel.setNumInfant(mTrainSearchModel.getNumInfant());

                    arrivalModel.setTrainClass(mTrainSearchModel.getTrainClass());

                    // Both dates are passed to DateHelper with the patterns dd-MM-yyyy and
                    // yyyyMMdd. The return date is taken from the train's arrival date.
                    arrivalModel.setReturnDate(DateHelper
                            .dateParseToString(selectedReturn.getArrival_date(), "dd-MM-yyyy", "yyyyMMdd"));
                    arrivalModel.setDepartureDate(DateHelper
                            .dateParseToString(selectedReturn.getDeparture_date(), "dd-MM-yyyy", "yyyyMMdd"));

                    // Request code 222 sends the picked train to the return branch of
                    // onActivityResult.
                    TrainListActivity.startThisActivityForResult(TrainInfoFragment.this, arrivalModel, 222);
                }
            });
        }
        mViewTrainDepart.setOnTrainChangeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrainSearchModel departModel = new TrainSearchModel();

                // On a round trip the departure search swaps the original from/to names and
                // stations. On a one-way trip it copies them unchanged.
                if(selectedReturn!=null){
                    departModel.setFromName(mTrainSearchModel.getToName());
                    departModel.setToName(mTrainSearchModel.getFromName());

                    departModel.setDepartStation(mTrainSearchModel.getReturnStation());
                    departModel.setReturnStation(mTrainSearchModel.getDepartStation());
                }else {
                    departModel.setFromName(mTrainSearchModel.getFromName());
                    departModel.setToName(mTrainSearchModel.getToName());

                    departModel.setDepartStation(mTrainSearchModel.getDepartStation());
                    departModel.setReturnStation(mTrainSearchModel.getReturnStation());
                }

                departModel.setArrival(selectedDepart.getDes());
                departModel.setDepart(selectedDepart.getOrg());
                String trainOnewayConst = "oneway";
                departModel.setTrainType(trainOnewayConst);
                departModel.setNumAdult(mTrainSearchModel.getNumAdult());
                departModel.setNumInfant(mTrainSearchModel.getNumInfant());

                departModel.setReturnDate(DateHelper
                        .dateParseToString(selectedDepart.getArrival_date(), "dd-MM-yyyy", "yyyyMMdd"));
                departModel.setDepartureDate(DateHelper
                        .dateParseToString(selectedDepart.getDeparture_date(), "dd-MM-yyyy", "yyyyMMdd"));

                departModel.setTrainClass(mTrainSearchModel.getTrainClass());

                // Request code 888 sends the picked train to the departure branch of
                // onActivityResult.
                TrainListActivity.startThisActivityForResult(TrainInfoFragment.this, departModel, 888);
            }
        });

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_info;
    }

    @OnClick(R.id.btn_order)
    public void OnClickTrainInfoBtnOrder(){

        fragmentListener.onClickTrainInfoButton();
    }

    public interface TrainInfoFragmentListener {
        void onClickTrainInfoButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current trains and fare stay as they were.
        if(resultCode == Activity.RESULT_OK){
            TrainSearchDao trainSearchDao = (TrainSearchDao) data.getSerializableExtra("trainitem");
            // The departure view is refreshed and the host is told the new pair before
            // selectedDepart is replaced. generate then redraws and reprices both legs from the
            // stored fields.
            if(requestCode == 888){
                mViewTrainDepart.setDataToWidget(false,
                        false,
                        trainSearchDao,
                        mTrainSearchModel);
                onTrainChangeListener.OnTrainChangeListener(trainSearchDao,selectedReturn);
                selectedDepart = trainSearchDao;
                generate();

            }

            if(requestCode== 222){
                mViewTrainReturn.setDataToWidget(false,
                        true,
                        trainSearchDao,
                        mTrainSearchModel);
                // The listener receives the unchanged departure together with the new return
                // train, then selectedReturn is updated and generate recomputes the total.
                onTrainChangeListener.OnTrainChangeListener(selectedDepart,trainSearchDao);
                selectedReturn = trainSearchDao;
                generate();
            }
        }
    }

    public interface OnTrainChangeListener {
        /**
         * Called with the full current pair after a leg changes; arrival is null when no return
         * train was ever selected.
         */
        void OnTrainChangeListener(TrainSearchDao depart, TrainSearchDao arrival);
    }
}
