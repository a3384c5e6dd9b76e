/*
 * Shows the summary card for one train journey. Each constructor inflates the layout and binds its
 * text views, and setDataToWidget then fills them from a TrainSearchDao result and the passenger
 * counts in a TrainSearchModel. Along the way it computes the total fare and keeps it in
 * mTotalPrice for callers to read through getmTotalPrice. Station names come from StationHelper
 * lookups by origin and destination code. When either lookup fails, the names carried in the
 * search model are used instead. setDataToWidget relies on the text views that addView(Context)
 * assigns during construction.
 */
package com.valteria.android.trains.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.StationHelper;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.trains.models.TrainStationModel;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.List;

public class TrainSubInfoDetailView extends LinearLayout {
    View view;

    TextView tvTrainName,
            tvTrainNumber,
            tvTrainPrice,
            tvStationFrom,
            tvStationFromTime,
            tvStationAreaFrom,
            tvStationFromDateDay,
            tvStationTo,
            tvStationToTime,
            tvStationAreaTo,
            tvStationToDateDay,
            tvTrainDuration,
            tvDateTrain;

    private List<TrainStationModel> mStasions;
    private TrainSearchDao mTrainItem;

    /**
     * Total fare in rupiah, set by setDataToWidget; it stays 0 until that method runs.
     */
    private double mTotalPrice;


    TextView tvTrainClass;


    public TrainSubInfoDetailView(Context context) {
        super(context);
        addView(context);
    }

    public TrainSubInfoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(context);

    }

    public TrainSubInfoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(context);

    }

    /**
     * This public overload is distinct from ViewGroup.addView(View), which it calls at the end,
     * and each constructor calls it once. It inflates with a null parent, so the layout root's own
     * layout params are not applied.
     */
    public void addView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_train_sub_info_detail, null);
        mStasions = StationHelper.getStations(context);

        tvDateTrain = ButterKnife.findById(view, R.id.tv_date_train);
        tvTrainName = ButterKnife.findById(view, R.id.tv_train_name);
        tvTrainClass = ButterKnife.findById(view, R.id.tv_train_class);
        tvTrainNumber = ButterKnife.findById(view, R.id.tv_number);
        tvTrainPrice = ButterKnife.findById(view, R.id.tv_train_price);
        tvStationFrom = ButterKnife.findById(view, R.id.tv_station_from);
        tvStationFromTime = ButterKnife.findById(view, R.id.tv_station_from_time);
        tvStationAreaFrom = ButterKnife.findById(view, R.id.tv_station_area_from);
        tvStationFromDateDay = ButterKnife.findById(view, R.id.tv_station_from_date_day);
        tvStationTo = ButterKnife.findById(view, R.id.tv_station_to);
        tvStationToTime = ButterKnife.findById(view, R.id.tv_station_to_time);
        tvStationAreaTo = ButterKnife.findById(view, R.id.tv_station_area_to);
        tvStationToDateDay = ButterKnife.findById(view, R.id.tv_station_to_date_day);
        tvTrainDuration = ButterKnife.findById(view, R.id.tv_train_duration);
        // Inflating without a parent leaves the root with no layout params, so match-parent width
        // and wrap-content height are set here by hand; otherwise addView would give the child
        // this LinearLayout's defaults.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }


    /**
     * Fills the bound text views from one search result. trainSearchDao and searchModel must be
     * non-null, and so must the main class, the duration and, in the fallback path, the trip type,
     * because methods are called on them directly.
     */
    public void setDataToWidget(boolean isReturn, TrainSearchDao trainSearchDao, TrainSearchModel searchModel) {

        mTrainItem = trainSearchDao;

        tvTrainName.setText(trainSearchDao.getTrain_name() + " " + trainSearchDao.getTrain_id());

        if (searchModel.getNumInfant() > 0) {
            tvTrainNumber.setText(searchModel.getNumAdult() + " Dewasa, " + searchModel.getNumInfant() + " Bayi");
        } else {
            tvTrainNumber.setText(searchModel.getNumAdult() + " Dewasa");
        }

        String depatureDate = DateHelper.dateParseToString(trainSearchDao.getDeparture_date(), "dd-MM-yyyy", "EEEE, dd MMM yyyy");

        // The fare is adults times adult price plus infants times infant price. For example, 2
        // adults at 150000 and 1 infant at 50000 give 350000, which is shown below as "Rp " plus
        // the formatted number.
        setmTotalPrice((searchModel.getNumAdult() * trainSearchDao.getAdult_price()) + (searchModel.getNumInfant() * trainSearchDao.getInfant_price()));

        tvTrainPrice.setText("Rp " + NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
        tvDateTrain.setText(depatureDate);


        // Maps the one-letter class code to a label. Any other code leaves the label empty, giving
        // text such as " (A)" with only the sub class.
        String kelas = "";
        if (trainSearchDao.getMain_class().equals("K")) {
            kelas = "Ekonomi";
        } else if (trainSearchDao.getMain_class().equals("B")) {
            kelas = "Bisnis";
        } else if (trainSearchDao.getMain_class().equals("E")) {
            kelas = "Eksekutif";
        }
        tvTrainClass.setText(kelas + " (" + trainSearchDao.getSub_class() + ")");

        // Looks up both ends by station code. If either lookup returns null, the else branch uses
        // the names stored in the search model.
        final TrainStationModel from = StationHelper.trainStationModel(getContext(), trainSearchDao.getOrg());
        final TrainStationModel to = StationHelper.trainStationModel(getContext(), trainSearchDao.getDes());

        if (from != null && to != null) {
            if (!isReturn) {
                tvStationFrom.setText(from.getArea());
                tvStationTo.setText(to.getArea());
                tvStationAreaFrom.setText(from.getStation_name());
                tvStationAreaTo.setText(to.getStation_name());
            } else {
                tvStationFrom.setText(from.getArea());
                tvStationTo.setText(to.getArea());
                tvStationAreaFrom.setText(from.getStation_name());
                tvStationAreaTo.setText(to.getStation_name());
            }
        } else {

            // On the outbound leg of a search whose trip type is "return", the city names are
            // swapped compared with a one-way search. The return leg keeps the model's from/to
            // order but swaps the station labels, putting the return station first.
            if (!isReturn) {
                if (searchModel.getTrainType().equalsIgnoreCase("return")) {
                    tvStationFrom.setText(searchModel.getToName());
                    tvStationTo.setText(searchModel.getFromName());
                } else {
                    tvStationFrom.setText(searchModel.getFromName());
                    tvStationTo.setText(searchModel.getToName());
                }
                tvStationAreaFrom.setText(searchModel.getDepartStation());
                tvStationAreaTo.setText(searchModel.getReturnStation());
            } else {
                tvStationFrom.setText(searchModel.getFromName());
                tvStationTo.setText(searchModel.getToName());
                tvStationAreaFrom.setText(searchModel.getReturnStation());
                tvStationAreaTo.setText(searchModel.getDepartStation());
            }
        }


        tvStationFromTime.setText(trainSearchDao.getDeparture_time());
        tvStationToTime.setText(trainSearchDao.getArrival_time());

        // Only the weekday name is shown here, parsed from the same dd-MM-yyyy input as the header
        // date.
        tvStationFromDateDay.setText(DateHelper.dateParseToString(trainSearchDao.getDeparture_date(), "dd-MM-yyyy", "EEEE"));
        tvStationToDateDay.setText(DateHelper.dateParseToString(trainSearchDao.getArrival_date(), "dd-MM-yyyy", "EEEE"));
        // Replacing "m" before "j" matters: "2j 30m" becomes "2j 30 Menit" and then "2 Jam 30
        // Menit". The reverse order would turn the m in "Jam" into another " Menit".
        String duration = trainSearchDao.getDuration().replace("m", " Menit").replace("j", " Jam");
        tvTrainDuration.setText(duration);
    }

    /**
     * Returns the total from the last setDataToWidget call or setter, or 0 before either.
     */
    public double getmTotalPrice() {
        return mTotalPrice;
    }

    public void setmTotalPrice(double mTotalPrice) {
        this.mTotalPrice = mTotalPrice;
    }
}
