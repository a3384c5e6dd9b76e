/*
 * Hotel-list filter screen that keeps a HotelListFilterModel in step with its views and hands it
 * to the host activity. refreshLayout supplies the model and a search result. On its first call it
 * builds the price range bar, one radio button per area and the per-grade star counts. On every
 * call it redraws the views from the model. Price and star choices go into the model as the user
 * changes them, while keyword, area and checkbox states are read only when the filter button is
 * pressed, which then passes the model to the activity's OnFilterApplyListener.
 */
package com.valteria.android.hotels.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.hotels.models.HotelListFilterModel;
import com.valteria.android.views.RangeSeekBar;
import com.valteria.apis.hotel.search.HotelSearchApi;

/**
 * refreshLayout must run before initFromModel or any click handler, because mFilterModel,
 * mHotelSearchResultDao and seekbarPrice are null until then.
 */
public class HotelListFilterFragment extends BaseFragment {

    private OnFilterApplyListener mListener;
    private HotelSearchApi.ApiDao mHotelSearchResultDao;
    /**
     * The same object given to refreshLayout is edited in place and handed back through
     * onFilterApply.
     */
    HotelListFilterModel mFilterModel;
    /**
     * Created by initPriceView; onClickReset takes its absolute bounds as the full price range.
     */
    public RangeSeekBar<Integer> seekbarPrice;

    /**
     * isFilter is the flag sent with onFilterApply, isReset marks a reset since the last filter
     * press, and isLayoutCreated limits view building in refreshLayout to its first call.
     */
    private boolean isFilter = false, isReset = false, isLayoutCreated = false;

    @Bind(R.id.layout_filter_price)
    public LinearLayout layoutFilterPrice;

    @Bind(R.id.layout_filter_area)
    public RadioGroup layoutFilterArea;

    @Bind(R.id.layout_filter_room_type)
    public LinearLayout layoutFilterRoomType;

    @Bind(R.id.layout_filter_feature)
    public LinearLayout layoutFilterFeature;

    @Bind(R.id.layout_filter_appdeals)
    public LinearLayout layoutFilterAppdeals;

    @Bind(R.id.tv_filter_star1)
    public TextView tvFilterStar1;

    @Bind(R.id.tv_filter_star2)
    public TextView tvFilterStar2;

    @Bind(R.id.tv_filter_star3)
    public TextView tvFilterStar3;

    @Bind(R.id.tv_filter_star4)
    public TextView tvFilterStar4;

    @Bind(R.id.tv_filter_star5)
    public TextView tvFilterStar5;

    @Bind(R.id.btn_filter_star_1)
    public ViewGroup btnFilterStar1;

    @Bind(R.id.btn_filter_star_2)
    public ViewGroup btnFilterStar2;

    @Bind(R.id.btn_filter_star_3)
    public ViewGroup btnFilterStar3;

    @Bind(R.id.btn_filter_star_4)
    public ViewGroup btnFilterStar4;

    @Bind(R.id.btn_filter_star_5)
    public ViewGroup btnFilterStar5;

    @Bind(R.id.itv_filter_star_1)
    public IconTextView itvFilterStar1;

    @Bind(R.id.itv_filter_star_2)
    public IconTextView itvFilterStar2;

    @Bind(R.id.itv_filter_star_3)
    public IconTextView itvFilterStar3;

    @Bind(R.id.itv_filter_star_4)
    public IconTextView itvFilterStar4;

    @Bind(R.id.itv_filter_star_5)
    public IconTextView itvFilterStar5;

    @Bind(R.id.et_hotel_key)
    public EditText etHotelKey;

    @Bind(R.id.tv_price_min)
    public TextView tvPriceMin;

    @Bind(R.id.tv_price_max)
    public TextView tvPriceMax;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_list_filter;
    }

    /**
     * Pushes every model value into the views without reading any back; the area buttons and
     * seekbarPrice must already exist.
     */
    public void initFromModel()
    {
        seekbarPrice.setSelectedMinValue(mFilterModel.getMinPrice());
        seekbarPrice.setSelectedMaxValue(mFilterModel.getMaxPrice());

        tvPriceMin.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mFilterModel.getMinPrice()));
        tvPriceMax.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mFilterModel.getMaxPrice()));

        initStarFromModel(1,itvFilterStar1);
        initStarFromModel(2,itvFilterStar2);
        initStarFromModel(3,itvFilterStar3);
        initStarFromModel(4,itvFilterStar4);
        initStarFromModel(5,itvFilterStar5);


        etHotelKey.setText(mFilterModel.getHotelNameKey()); // key string

        //hotel area checked
        for (int i = 0; i < layoutFilterArea.getChildCount(); i ++) {
            RadioButton rb = (RadioButton) layoutFilterArea.getChildAt(i);
            if (rb.getTag().toString().equals(mFilterModel.getArea())) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        }

        //deals checked
        for (int i = 0; i < layoutFilterAppdeals.getChildCount(); i++) {
            CheckBox cb = (CheckBox) layoutFilterAppdeals.getChildAt(i);
            String strTag = cb.getTag().toString();
            if(mFilterModel.getMapFilterAppDeals().containsKey(strTag) && mFilterModel.getMapFilterAppDeals().get(strTag) == 1) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }

        //room facility checked
        for (int i = 0; i < layoutFilterRoomType.getChildCount(); i++) {
            CheckBox cb = (CheckBox) layoutFilterRoomType.getChildAt(i);
            String strTag = cb.getTag().toString();
            if(mFilterModel.getMapFilterRoomType().containsKey(strTag) && mFilterModel.getMapFilterRoomType().get(strTag) == 1) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }

        //hotel facility checked
        for (int i = 0; i < layoutFilterFeature.getChildCount(); i++) {
            CheckBox cb = (CheckBox) layoutFilterFeature.getChildAt(i);
            String strTag = cb.getTag().toString();
            if (mFilterModel.getMapFilterFeature().containsKey(strTag) && mFilterModel.getMapFilterFeature().get(cb.getTag().toString()) == 1) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }

    }

    /**
     * Replaces whatever the price container holds with a new bar spanning the result's minimum to
     * maximum price, each narrowed to int. The listener writes min and max into the model and
     * redraws both labels, so onClickFilter never reads the price from the views.
     */
    private void initPriceView() {
        layoutFilterPrice.removeAllViews();
        seekbarPrice = new RangeSeekBar<Integer>(
                (int) mHotelSearchResultDao.getPriceMin(),
                (int) mHotelSearchResultDao.getPriceMax(), getActivity());

        seekbarPrice.setNotifyWhileDragging(true);
        seekbarPrice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {

                mFilterModel.setMinPrice(minValue);
                mFilterModel.setMaxPrice(maxValue);

                tvPriceMin.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(minValue));
                tvPriceMax.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(maxValue));
            }
        });

        // add RangeSeekBar to pre-defined layout
        layoutFilterPrice.addView(seekbarPrice);

        tvPriceMin.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(seekbarPrice.getSelectedMinValue()));
        tvPriceMax.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(seekbarPrice.getSelectedMaxValue()));
    }

    /**
     * Rebuilds the radio group with one full-width button per area, labelled with name and hotel
     * count; for example, an area "Central" with 12 hotels shows "Central (12)". The tag holds the
     * area code, which onClickFilter stores as the model's area and initFromModel matches against.
     */
    private void initAreaHotel() {
        layoutFilterArea.removeAllViews();

        for (int i =0; i < mHotelSearchResultDao.getAreaInventoryData().size(); i++) {

            HotelSearchApi.AreaInventoryDataDao area = mHotelSearchResultDao.getAreaInventoryData().get(i);

            String areaHotel = area.getAreaName();
            int totalHotel = area.getAreaInvCount();

            RadioButton btn = new RadioButton(getActivity());
            btn.setText(areaHotel + " (" + totalHotel + ")");
            btn.setTag(area.getAreaCd());
            btn.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            layoutFilterArea.addView(btn);
        }
    }

    /**
     * The grade string is tested for the digits 1 to 5 in that order and the first hit wins. A
     * grade of "4" therefore fills tvFilterStar4, and a grade containing none of those digits is
     * skipped. Labels without a matching grade keep their existing text.
     */
    private void initStar() {

        for (int i = 0; i < mHotelSearchResultDao.getGradeInventoryData().size(); i++) {
            HotelSearchApi.GradeInventoryDataDao grade = mHotelSearchResultDao.getGradeInventoryData().get(i);

            TextView tv = null;

            if (grade.getGrade().contains("1")) {
                tv = tvFilterStar1;
            } else if (grade.getGrade().contains("2")) {
                tv = tvFilterStar2;
            } else if (grade.getGrade().contains("3")) {
                tv = tvFilterStar3;
            } else if (grade.getGrade().contains("4")) {
                tv = tvFilterStar4;
            } else if (grade.getGrade().contains("5")) {
                tv = tvFilterStar5;
            }

            if (tv != null) {
                tv.setText("(" + grade.getGradeInvCount() + ")");
            }
        }
    }

    /**
     * Attaching fails with a ClassCastException when the activity does not implement
     * OnFilterApplyListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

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
        mListener = null;
    }

    /**
     * Receives the edited model and whether this press counts as an active filter, which is false
     * on the first press after a reset.
     */
    public interface OnFilterApplyListener {
        public void onFilterApply(HotelListFilterModel filterModel, boolean isFilter);
    }

    /**
     * Only the first call sets the model's price range to the result's full range and builds the
     * price bar, area buttons and star counts. Later calls keep those views and only redraw them
     * from the model, so a later result's areas and price bounds are not shown.
     */
    public void refreshLayout(HotelListFilterModel filterModel, HotelSearchApi.ApiDao apiDao) {
        this.mFilterModel = filterModel;
        this.mHotelSearchResultDao = apiDao;

        if (!isLayoutCreated) {
            // Done before initPriceView so that the first initFromModel places the bar's thumbs at
            // the full range.
            mFilterModel.setMinPrice((int)mHotelSearchResultDao.getPriceMin());
            mFilterModel.setMaxPrice((int)mHotelSearchResultDao.getPriceMax());

            //init all filter
            initPriceView();
            initAreaHotel();
            initStar();
        }

        initFromModel();

        isLayoutCreated = true;
    }


    public void onFilter(CheckBox v) {}


    /**
     * Maps the clicked button's id to its grade number and icon; any other id does nothing.
     */
    @OnClick({R.id.btn_filter_star_1, R.id.btn_filter_star_2, R.id.btn_filter_star_3, R.id.btn_filter_star_4, R.id.btn_filter_star_5})
    public void onClickStar(View v) {

        if (v.getId() == R.id.btn_filter_star_1) {
            toggleStar(1, itvFilterStar1);
        } else if (v.getId() == R.id.btn_filter_star_2) {
            toggleStar(2, itvFilterStar2);
        } else if (v.getId() == R.id.btn_filter_star_3) {
            toggleStar(3, itvFilterStar3);
        } else if (v.getId() == R.id.btn_filter_star_4) {
            toggleStar(4, itvFilterStar4);
        } else if (v.getId() == R.id.btn_filter_star_5) {
            toggleStar(5, itvFilterStar5);
        }
    }

    /**
     * The grade map acts as a set: a present key means selected, and the stored 1 is never read.
     * Tapping grade 3 twice first adds key 3 with an orange icon, then removes it and greys the
     * icon again.
     */
    public void toggleStar(int grade, IconTextView itv) {

        if(mFilterModel.getMapFilterGrade().containsKey(grade)) {
            itv.setTextColor(getResources().getColor(R.color.grey_text));
            mFilterModel.getMapFilterGrade().remove(grade);
        } else {
            itv.setTextColor(getResources().getColor(R.color.orange_rating));
            mFilterModel.getMapFilterGrade().put(grade,1);
        }
    }

    public void initStarFromModel(int grade, IconTextView itv) {
        if(!mFilterModel.getMapFilterGrade().containsKey(grade)) {
            itv.setTextColor(getResources().getColor(R.color.grey_text));
        } else {
            itv.setTextColor(getResources().getColor(R.color.orange_rating));
        }

    }


    /**
     * Returns the model to an unfiltered state and redraws the views. It sets the price to the
     * bar's absolute bounds, sets area and keyword to null, and empties all four maps. Nothing is
     * sent to the listener here.
     */
    @OnClick(R.id.btn_reset)
    public void onClickReset() {
        mFilterModel.setMinPrice((int)seekbarPrice.getAbsoluteMinValue());
        mFilterModel.setMaxPrice((int)seekbarPrice.getAbsoluteMaxValue());
        mFilterModel.setArea(null);
        mFilterModel.setHotelNameKey(null);
        mFilterModel.getMapFilterGrade().clear();
        mFilterModel.getMapFilterFeature().clear();
        mFilterModel.getMapFilterRoomType().clear();
        //hapus Appdealscheck
        mFilterModel.getMapFilterAppDeals().clear();

        initFromModel();

        isFilter = false;
        isReset = true;
    }


    @OnClick(R.id.btn_filter)
    public void onClickFilter()
    {
        // For example, a reset followed by a filter press sends false and clears isReset. A second
        // press without another reset sends true.
        if (!isReset)
        isFilter = true;
        else {
            isFilter = false;
            isReset = false;
        }

        mFilterModel.setHotelNameKey(etHotelKey.getText().toString().trim());

        //check hotel area
        for (int i = 0; i < layoutFilterArea.getChildCount(); i++) {
            RadioButton rb = (RadioButton) layoutFilterArea.getChildAt(i);
            if (rb.isChecked()) {
                mFilterModel.setArea(rb.getTag().toString());
                break;
            }
        }

        //check app deals
        Log.e("cekDeal","dealcount" + layoutFilterAppdeals.getChildCount());
        // Each checkbox stores its tag with 1 or 0, so afterwards the map holds every tag in the
        // layout, with unchecked ones present as 0.
        for (int i = 0; i < layoutFilterAppdeals.getChildCount(); i++) {
            CheckBox cb = (CheckBox) layoutFilterAppdeals.getChildAt(i);
            Log.e("cekDeal","cb.getTag()"+cb.getTag());
            mFilterModel.getMapFilterAppDeals().put(cb.getTag().toString(), (cb.isChecked()) ? 1 : 0);
        }

        //check room facility
        for (int i = 0; i < layoutFilterRoomType.getChildCount(); i++) {
            CheckBox cb = (CheckBox) layoutFilterRoomType.getChildAt(i);
            mFilterModel.getMapFilterRoomType().put(cb.getTag().toString(), (cb.isChecked()) ? 1 : 0);
        }

        //check hotel feature
        for (int i = 0; i < layoutFilterFeature.getChildCount(); i++) {
            CheckBox cb = (CheckBox) layoutFilterFeature.getChildAt(i);
            mFilterModel.getMapFilterFeature().put(cb.getTag().toString(), (cb.isChecked()) ? 1 : 0);
        }

        // Price and grades are already in the model from the bar listener and toggleStar, so the
        // whole model is sent as is; mListener is set only between onAttach and onDetach.
        mListener.onFilterApply(mFilterModel, isFilter);

    }
}
