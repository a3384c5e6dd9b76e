/*
 * Builds and runs the train-list filter panel. refreshLayout takes a TrainListFilterModel and
 * rebuilds a price range bar plus checkbox grids for train names, classes, departure stations and
 * arrival stations, while the four departure-time checkboxes come from the layout. Any checkbox
 * change goes to onFilter, which rebuilds the five selection lists from the current check states
 * and calls applyFilter; price bar moves call applyFilter directly and reuse the lists from the
 * last onFilter. applyFilter hands the lists and the selected price range to the host activity
 * through OnFilterApplyListener, and does nothing until refreshLayout has created the price bar.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.trains.models.TrainListFilterModel;
import com.valteria.android.views.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class TrainListFilterFragment extends BaseFragment {

    /**
     * The view binder fills this with the four layout checkboxes, replacing the initial empty list
     * at bind time.
     */
    @Bind({R.id.btn_toggle_sort_depart_morning, R.id.btn_toggle_sort_depart_afternoon,
            R.id.btn_toggle_sort_depart_evening, R.id.btn_toggle_sort_depart_night})
    public List<CheckBox> btnToggleDeparts = new ArrayList<CheckBox>();
    /**
     * These four lists hold the checkboxes built by the init*View methods, and each is cleared and
     * refilled on every refreshLayout. The train, origin and destination lists can also hold one
     * invisible spacer checkbox.
     */
    public List<CheckBox> btnToggleClass = new ArrayList<CheckBox>();
    public List<CheckBox> btnToggleTrain = new ArrayList<CheckBox>();
    public List<CheckBox> btnToggleOrg = new ArrayList<CheckBox>();
    public List<CheckBox> btnToggleDes = new ArrayList<CheckBox>();

    @Bind(R.id.layout_filter_price) public LinearLayout layoutPrice;
    @Bind(R.id.layout_train_class) public LinearLayout layoutClass;
    @Bind(R.id.layout_train) public LinearLayout layoutTrain;
    @Bind(R.id.layout_station_departure) public LinearLayout layoutOrg;
    @Bind(R.id.layout_station_arrival) public LinearLayout layoutDes;
    @Bind(R.id.tv_price_min) public TextView tvPriceMin;
    @Bind(R.id.tv_price_max) public TextView tvPriceMax;

    /**
     * Created by initPriceView; applyFilter treats null here as meaning refreshLayout has not run
     * yet.
     */
    public RangeSeekBar<Integer> seekbarPrice;

    private TrainListFilterModel mTrainListFilterModel;

    private OnFilterApplyListener mListener;

    /**
     * Selections computed by onFilter. applyFilter passes these very list objects to the listener,
     * so the listener sees them change on the next onFilter unless it copies them.
     */
    List<String> listFilterTrain = new ArrayList<>();
    List<String> listFilterDes = new ArrayList<>();
    List<String> listFilterOrg = new ArrayList<>();
    List<String> listFilterClass = new ArrayList<>();
    List<Integer> listFilterDepart = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFilterApplyListener; otherwise attaching fails with a
        // ClassCastException carrying the activity's description.
        try {
            mListener = (OnFilterApplyListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Receives the complete filter state on every change: the checked labels for class, train,
     * origin and destination, the parsed departure tags, and the selected price bounds.
     */
    public interface OnFilterApplyListener {
        void onFilterApply(List<String> listFilterClass,
                List<Integer> listFilterDepart,
                List<String> listFilterTrain,
                List<String> listFilterOrg,
                List<String> listFilterDes,
                int minPrice,
                int maxPrice);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

    }

    @Override protected int getLayoutID() {
        return R.layout.fragment_train_list_filter;
    }

    private void initPriceView() {
        // Removing the old bar first keeps repeated refreshLayout calls from stacking several bars
        // in the layout.
        layoutPrice.removeAllViews();

        // The model's minimum and maximum price become the bar's bounds.
        seekbarPrice = new RangeSeekBar<Integer>(
                mTrainListFilterModel.getMinPrice(),
                mTrainListFilterModel.getMaxPrice(),
                getActivity());

        seekbarPrice.setNotifyWhileDragging(true);
        seekbarPrice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue,
                    Integer maxValue) {
                // applyFilter runs before the labels update, and it uses whatever selection lists
                // the last onFilter left behind.
                applyFilter();
                tvPriceMin.setText("Rp "+NumberHelper.formatRupiahWithoutSymbol(minValue));
                tvPriceMax.setText("Rp "+NumberHelper.formatRupiahWithoutSymbol(maxValue));
            }
        });
        layoutPrice.addView(seekbarPrice);

        // The labels are set once here so they show the bar's starting selection before the user
        // drags anything.
        tvPriceMin.setText("Rp "+NumberHelper.formatRupiahWithoutSymbol(
                seekbarPrice.getSelectedMinValue()));
        tvPriceMax.setText("Rp "+NumberHelper.formatRupiahWithoutSymbol(
                seekbarPrice.getSelectedMaxValue()));
    }

    /**
     * Lays out one checkbox per train, two per row. Example with five trains: rows are created at
     * i=0, 2 and 4 and added after i=1, i=3 and i=4. At i=4 the count is odd, so a spacer fills
     * the last row's second slot, giving three rows and six entries in btnToggleTrain. With no
     * trains the loop never runs and the section stays empty.
     */
    private void initTrainView() {
        CheckBox spacerButton;
        LinearLayout.LayoutParams paramsLayout, layoutParams;
        // Starts null but is always assigned at i=0, which is even, before any button is added to
        // it.
        LinearLayout lHorLayout = null;

        layoutTrain.removeAllViews();
        this.btnToggleTrain.clear();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i=0; i<mTrainListFilterModel.getTrains().size(); i++) {
            final String train = mTrainListFilterModel.getTrains().get(i);

            if (i % 2 == 0) {
                lHorLayout = new LinearLayout(getActivity());
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // This converts a bottom gap of 8 density-independent pixels to pixels, e.g. 16 px
                // at density 2.0; the cast truncates any fraction.
                layoutParams.bottomMargin = (int)(getResources().getDisplayMetrics().density * 8);
                lHorLayout.setLayoutParams(layoutParams);
            }

            // Inflated with a null parent, so no layout params come from the inflated XML and the
            // ones set below apply.
            final CheckBox button = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
            button.setText(train);

            // Zero width with weight 1 makes the two checkboxes in a row share its width equally.
            // The side margins are raw pixels, not scaled by density.
            paramsLayout = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            paramsLayout.setMargins(5, 0, 5, 0);
            button.setLayoutParams(paramsLayout);

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // onFilter ignores which box changed and rescans all lists, so the argument
                    // only satisfies its signature.
                    onFilter(button);
                }
            });

            this.btnToggleTrain.add(button);
            lHorLayout.addView(button);

            if ((mTrainListFilterModel.getTrains().size() % 2 == 1)
                    && (i == (mTrainListFilterModel.getTrains().size()-1))) {
                // Handles when the item on the last row in the viewgroup has no pair
                // by adding an invisible CheckBox on the layout
                spacerButton = (CheckBox)inflater.inflate(R.layout.view_flight_filter_checkbox, null);
                spacerButton.setText("tester");
                spacerButton.setVisibility(View.INVISIBLE);
                // Reusing the last button's params gives the spacer the other half of the row, so
                // the lone button keeps half width instead of stretching across it.
                spacerButton.setLayoutParams(paramsLayout);
                // The spacer joins btnToggleTrain, so onFilter scans it like the others; being
                // invisible, it cannot be toggled by a tap.
                this.btnToggleTrain.add(spacerButton);
                lHorLayout.addView(spacerButton);
            }

            // A row is added once it is full (odd i) or when it holds the last item, which covers
            // both even and odd counts.
            if ((i % 2 == 1) || (i == (mTrainListFilterModel.getTrains().size()-1)))
                layoutTrain.addView(lHorLayout);
        }
    }

    /**
     * Uses the same two-per-row grid and spacer rule as initTrainView, built from the model's
     * origin station names.
     */
    private void initStationOrgView() {
        CheckBox spacerButton;
        LinearLayout.LayoutParams paramsLayout, layoutParams;
        LinearLayout lHorLayout = null;

        layoutOrg.removeAllViews();

        this.btnToggleOrg.clear();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i=0; i<mTrainListFilterModel.getOrg().size(); i++) {
            final String org = mTrainListFilterModel.getOrg().get(i);

            if (i % 2 == 0) {
                lHorLayout = new LinearLayout(getActivity());
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = (int)(getResources().getDisplayMetrics().density * 8);
                lHorLayout.setLayoutParams(layoutParams);
            }

            final CheckBox button = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
            button.setText(org);

            paramsLayout = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            paramsLayout.setMargins(5, 0, 5, 0);
            button.setLayoutParams(paramsLayout);

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onFilter(button);
                }
            });

            this.btnToggleOrg.add(button);
            lHorLayout.addView(button);

            if ((mTrainListFilterModel.getOrg().size() % 2 == 1)
                    && (i == (mTrainListFilterModel.getOrg().size()-1))) {
                // Handles when the item on the last row in the viewgroup has no pair
                // by adding an invisible CheckBox on the layout
                spacerButton = (CheckBox)inflater.inflate(R.layout.view_flight_filter_checkbox, null);
                spacerButton.setText("tester");
                spacerButton.setVisibility(View.INVISIBLE);
                spacerButton.setLayoutParams(paramsLayout);
                this.btnToggleOrg.add(spacerButton);
                lHorLayout.addView(spacerButton);
            }
            if ((i % 2 == 1) || (i == (mTrainListFilterModel.getOrg().size()-1)))
                layoutOrg.addView(lHorLayout);
        }
    }

    /**
     * Uses the same two-per-row grid and spacer rule as initTrainView, built from the model's
     * destination station names.
     */
    private void initStationDesView() {
        CheckBox spacerButton;
        LinearLayout.LayoutParams paramsLayout, layoutParams;
        LinearLayout lHorLayout = null;

        layoutDes.removeAllViews();

        this.btnToggleDes.clear();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i=0; i<mTrainListFilterModel.getDes().size(); i++) {
            final String des = mTrainListFilterModel.getDes().get(i);

            if (i % 2 == 0) {
                lHorLayout = new LinearLayout(getActivity());
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = (int)(getResources().getDisplayMetrics().density * 8);
                lHorLayout.setLayoutParams(layoutParams);
            }

            final CheckBox button = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
            button.setText(des);

            paramsLayout = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            paramsLayout.setMargins(5, 0, 5, 0);
            button.setLayoutParams(paramsLayout);

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onFilter(button);
                }
            });

            this.btnToggleDes.add(button);
            lHorLayout.addView(button);

            if ((mTrainListFilterModel.getDes().size() % 2 == 1)
                    && (i == (mTrainListFilterModel.getDes().size()-1))) {
                // Handles when the item on the last row in the viewgroup has no pair
                // by adding an invisible CheckBox on the layout
                spacerButton = (CheckBox)inflater.inflate(R.layout.view_flight_filter_checkbox, null);
                spacerButton.setText("tester");
                spacerButton.setVisibility(View.INVISIBLE);
                spacerButton.setLayoutParams(paramsLayout);
                this.btnToggleDes.add(spacerButton);
                lHorLayout.addView(spacerButton);
            }
            if ((i % 2 == 1) || (i == (mTrainListFilterModel.getDes().size()-1)))
                layoutDes.addView(lHorLayout);
        }
    }

    /**
     * Puts each class on its own full-width row, so no spacer is needed; an empty class list
     * leaves the section blank.
     */
    private void initClassView() {
        LinearLayout.LayoutParams paramsLayout, layoutParams;
        LinearLayout lHorLayout;

        layoutClass.removeAllViews();

        this.btnToggleClass.clear();
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i=0; i<mTrainListFilterModel.getTrainClass().size(); i++) {
            final String trainClass = mTrainListFilterModel.getTrainClass().get(i);

            lHorLayout = new LinearLayout(getActivity());
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = (int)(getResources().getDisplayMetrics().density * 8);
            lHorLayout.setLayoutParams(layoutParams);

            final CheckBox button = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
            button.setText(trainClass);

            paramsLayout = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            paramsLayout.setMargins(5, 0, 5, 0);
            button.setLayoutParams(paramsLayout);

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onFilter(button);
                }
            });

            this.btnToggleClass.add(button);
            lHorLayout.addView(button);

            layoutClass.addView(lHorLayout);
        }
    }

    /**
     * Stores the model and rebuilds every dynamic section, discarding the earlier checkboxes and
     * their check states. It needs bound views and an attached activity. It does not call
     * applyFilter itself, so the listener hears nothing until a box or the price bar changes.
     */
    public void refreshLayout(TrainListFilterModel trainListFilterModel) {
        this.mTrainListFilterModel = trainListFilterModel;

        // Building the price bar creates seekbarPrice, which applyFilter requires before it will
        // notify the listener.
        initPriceView();
        initTrainView();
        initClassView();
        initStationOrgView();
        initStationDesView();
    }

    /**
     * The annotation is how the binder wires the four departure checkboxes to this method; the
     * dynamic checkboxes call it from their own listeners.
     */
    @OnCheckedChanged({R.id.btn_toggle_sort_depart_morning, R.id.btn_toggle_sort_depart_afternoon,
            R.id.btn_toggle_sort_depart_evening, R.id.btn_toggle_sort_depart_night})
    public void onFilter(CheckBox v) {

        // Every list is cleared and rebuilt from the current check states rather than patched, so
        // the result never depends on which box changed.
        this.listFilterClass.clear();
        for (int i=0; i<this.btnToggleClass.size(); i++) {
            // Class, train, origin and destination selections use the checkbox label text, so the
            // listener gets the same strings the model supplied.
            String trainClass = this.btnToggleClass.get(i).getText().toString();
            if (this.btnToggleClass.get(i).isChecked()) {
                this.listFilterClass.add(trainClass);
            }
        }

        this.listFilterDepart.clear();
        for (int i=0; i<btnToggleDeparts.size(); i++) {
            if (btnToggleDeparts.get(i).isChecked()) {
                // Departure values come from each checkbox's tag, which must be an integer string:
                // a tag of "3" adds 3, while a missing tag or non-numeric text throws here.
                this.listFilterDepart.add(Integer.parseInt(btnToggleDeparts.get(i).getTag().toString()));
            }
        }

        this.listFilterTrain.clear();
        for (int i=0; i<this.btnToggleTrain.size(); i++) {
            String trainName = this.btnToggleTrain.get(i).getText().toString();
            if (this.btnToggleTrain.get(i).isChecked()) {
                this.listFilterTrain.add(trainName);
            }
        }

        this.listFilterOrg.clear();
        for (int i=0; i<this.btnToggleOrg.size(); i++) {
            String org = this.btnToggleOrg.get(i).getText().toString();
            if (this.btnToggleOrg.get(i).isChecked()) {
                this.listFilterOrg.add(org);
            }
        }

        this.listFilterDes.clear();
        for (int i=0; i<this.btnToggleDes.size(); i++) {
            String des = this.btnToggleDes.get(i).getText().toString();
            if (this.btnToggleDes.get(i).isChecked()) {
                this.listFilterDes.add(des);
            }
        }

        applyFilter();
    }

    private void applyFilter() {
        // Skips notifying until refreshLayout has built the price bar, since the price bounds come
        // from it.
        if (seekbarPrice != null) {
            mListener.onFilterApply(
                    listFilterClass,
                    listFilterDepart,
                    listFilterTrain,
                    listFilterOrg,
                    listFilterDes,
                    seekbarPrice.getSelectedMinValue(),
                    seekbarPrice.getSelectedMaxValue()
            );
        }
    }
}
