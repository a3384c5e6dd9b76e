/*
 * Offers filters for a flight list: price range, number of transits, airline and departure time of
 * day, and reports the chosen values to the host activity. The host supplies a
 * FlightListFilterModel through refreshLayout, which rebuilds the price slider and the transit and
 * airline checkbox grids from it; the four departure-time boxes come from the layout. Any box
 * change runs onFilter, which rebuilds the three selection lists from every box, and applyFilter
 * passes them with the slider's range to OnFilterApplyListener. Nothing is reported before
 * refreshLayout has created the slider.
 */
package com.valteria.android.flights.fragments;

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
import com.valteria.android.flights.models.FlightListFilterModel;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.views.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class FlightListFilterFragment extends BaseFragment {

    private OnFilterApplyListener mListener;

    @Bind(R.id.layout_transit)
    public LinearLayout layoutTransit;

    @Bind(R.id.layout_airline)
    public LinearLayout layoutAirline;

    @Bind(R.id.layout_filter_price)
    public LinearLayout layoutPrice;

    @Bind(R.id.tv_price_min)
    public TextView tvPriceMin;

    @Bind(R.id.tv_price_max)
    public TextView tvPriceMax;

    @Bind({R.id.btn_toggle_sort_depart_morning,
            R.id.btn_toggle_sort_depart_afternoon,
            R.id.btn_toggle_sort_depart_evening,
            R.id.btn_toggle_sort_depart_night})
    public List<CheckBox> btnToggleDeparts;

    /**
     * Filled by initTransitView and initAirlineView; cleared and refilled on each refreshLayout so
     * boxes from an older model are not read by onFilter.
     */
    public List<CheckBox> btnToggleTransits = new ArrayList<>();
    public List<CheckBox> btnToggleAirlines = new ArrayList<>();

    public RangeSeekBar<Integer> seekbarPrice;

    /**
     * Selections last computed by onFilter; applyFilter sends these same list objects, which are
     * cleared and refilled rather than replaced on each change.
     */
    List<Integer> listFilterTransit = new ArrayList<>();
    List<Integer> listFilterDepart = new ArrayList<>();
    List<String> listFilterAirline = new ArrayList<>();

    private FlightListFilterModel mFlightListFilterModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_list_filter;
    }

    @Override
    protected void main(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Replaces any previous slider with a new one spanning the model's min and max price and shows
     * its selected ends as Rupiah labels.
     */
    private void initPriceView() {
        layoutPrice.removeAllViews();

        // price range slider between the model's min and max price
        seekbarPrice = new RangeSeekBar<Integer>(mFlightListFilterModel.getMinPrice(), mFlightListFilterModel.getMaxPrice(), getActivity());

        // Notifying while dragging reapplies the filter continuously, not only when the thumb is
        // released.
        seekbarPrice.setNotifyWhileDragging(true);
        seekbarPrice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // applyFilter reads the slider's own selected values and the lists from the last
                // onFilter run, so a price change keeps the current checkbox selection.
                applyFilter();

                tvPriceMin.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(minValue));
                tvPriceMax.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(maxValue));
            }
        });

        layoutPrice.addView(seekbarPrice);

        tvPriceMin.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(seekbarPrice.getSelectedMinValue()));
        tvPriceMax.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(seekbarPrice.getSelectedMaxValue()));
    }

    /**
     * Lays out one checkbox per transit count, two per row. Example with counts 0, 1, 2: i=0 opens
     * a row, i=1 fills and adds it, i=2 opens a second row that is added at once because it is the
     * last item, leaving it with a single box.
     */
    private void initTransitView() {
        layoutTransit.removeAllViews();
        btnToggleTransits.clear();

        LinearLayout lHorLayout = null;

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < mFlightListFilterModel.getTransits().size(); i++) {
            final int stop = mFlightListFilterModel.getTransits().get(i);

            if (i % 2 == 0) {
                lHorLayout = new LinearLayout(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // An 8 dp gap converted to pixels, e.g. 16 px at density 2.0.
                layoutParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);

                lHorLayout.setLayoutParams(layoutParams);
            }

            final CheckBox button = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
            String strStop;
            // A count of 0 shows as "Langsung", others as e.g. "1 Transit".
            if (stop == 0) {
                strStop = "Langsung";
            } else {
                strStop = stop + " Transit";
            }

            button.setText(strStop);
            // The tag holds the stop count as an Integer; onFilter parses it back through
            // toString.
            button.setTag(stop);

            // Zero width with weight 1 splits each row equally between its boxes.
            LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f);

            button.setLayoutParams(paramsLayout);
            // The box is passed, but onFilter rescans all boxes regardless.
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onFilter(button);
                }
            });

            btnToggleTransits.add(button);

            lHorLayout.addView(button);

            if (i % 2 == 1 || i == mFlightListFilterModel.getTransits().size() - 1) {
                layoutTransit.addView(lHorLayout);
            }
        }
    }

    /**
     * Same two-column grid as the transit view, labelled by airline name; onFilter takes the name
     * back from the box text.
     */
    private void initAirlineView() {
        layoutAirline.removeAllViews();
        btnToggleAirlines.clear();

        LinearLayout lHorLayout = null;

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < mFlightListFilterModel.getAirlines().size(); i++) {
            String airline = mFlightListFilterModel.getAirlines().get(i);

            if (i % 2 == 0) {
                lHorLayout = new LinearLayout(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);

                lHorLayout.setLayoutParams(layoutParams);
            }

            final CheckBox button = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
            button.setText(airline);

            LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f);

            paramsLayout.setMargins(5, 0, 5, 0);

            button.setLayoutParams(paramsLayout);
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onFilter(button);
                }
            });

            btnToggleAirlines.add(button);

            lHorLayout.addView(button);

            // pad an odd last row with an invisible airline
            if (mFlightListFilterModel.getAirlines().size() % 2 == 1 &&
                    i == mFlightListFilterModel.getAirlines().size() - 1) {

                final CheckBox buttonDummy = (CheckBox) inflater.inflate(R.layout.view_flight_filter_checkbox, null);
                buttonDummy.setText("tester");
                buttonDummy.setVisibility(View.INVISIBLE);

                buttonDummy.setLayoutParams(paramsLayout);

                btnToggleAirlines.add(buttonDummy);

                lHorLayout.addView(buttonDummy);
            }

            // A row joins the layout once it holds two items or ends the list.
            if (i % 2 == 1 || i == mFlightListFilterModel.getAirlines().size() - 1) {
                layoutAirline.addView(lHorLayout);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast is rethrown with a message naming the activity.
        try {
            mListener = (OnFilterApplyListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // applyFilter needs an attached host, since it calls mListener without a null check.
        mListener = null;
    }

    /**
     * Stores the model and rebuilds all three dynamic sections; the selection lists are not
     * recomputed here, so they keep the values from the last onFilter call until a box changes.
     */
    public void refreshLayout(FlightListFilterModel flightListFilterModel) {
        mFlightListFilterModel = flightListFilterModel;

        initPriceView();
        initTransitView();
        initAirlineView();
    }

    @OnCheckedChanged({
            R.id.btn_toggle_sort_depart_morning,
            R.id.btn_toggle_sort_depart_afternoon,
            R.id.btn_toggle_sort_depart_evening,
            R.id.btn_toggle_sort_depart_night
    })
    public void onFilter(CheckBox v) {
        // transits
        listFilterTransit.clear();
        for (int i = 0; i < btnToggleTransits.size(); i++) {
            if (btnToggleTransits.get(i).isChecked()) {
                // Tags must hold integers, otherwise parseInt throws NumberFormatException.
                listFilterTransit.add(Integer.parseInt(btnToggleTransits.get(i).getTag().toString()));
            }
        }

        // departs
        listFilterDepart.clear();
        for (int i = 0; i < btnToggleDeparts.size(); i++) {
            if (btnToggleDeparts.get(i).isChecked()) {
                listFilterDepart.add(Integer.parseInt(btnToggleDeparts.get(i).getTag().toString()));
            }
        }

        // airlines
        listFilterAirline.clear();
        for (int i = 0; i < btnToggleAirlines.size(); i++) {
            if (btnToggleAirlines.get(i).isChecked()) {
                // The airline filter uses the visible label text.
                listFilterAirline.add(btnToggleAirlines.get(i).getText().toString());
            }
        }

        applyFilter();
    }

    /**
     * Skipped until initPriceView has created the slider, so early toggles of the departure boxes
     * only update the lists.
     */
    private void applyFilter() {
        if (seekbarPrice != null)
            mListener.onFilterApply(listFilterTransit, listFilterDepart, listFilterAirline, seekbarPrice.getSelectedMinValue(), seekbarPrice.getSelectedMaxValue());
    }

    /**
     * Implemented by the host activity; receives the selected transit counts, departure tags,
     * airline names and the slider's selected price range.
     */
    public interface OnFilterApplyListener {
        public void onFilterApply(List<Integer> transits, List<Integer> departs, List<String> airlines, int minPrice, int maxPrice);
    }
}
