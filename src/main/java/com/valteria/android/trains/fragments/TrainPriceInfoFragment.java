/*
 * Shows the summary of a train order: the per-route price breakdowns, a running total, passenger
 * cards, wagon and seat labels, and convenience, discount, coupon and handling-fee rows.
 * setTotalPrice builds the total from per-route price lists. addViewInfo or
 * addViewInfoFromChangeSeat then overwrites that total with the booking balance read from the host
 * activity. onEvent and setHandlingFee adjust whichever total is current. mTotalPrice is the state
 * these methods share, and tvPriceTotal is redrawn from it after each change.
 */
package com.valteria.android.trains.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.models.TrainPassengerModel;
import com.valteria.android.trains.models.TrainPriceInfoModel;
import com.valteria.android.trains.views.TrainInfoPassengerView;
import com.valteria.android.trains.views.TrainPriceDetailsView;
import com.valteria.apis.train.dao.TrainSearchDao;

import java.util.List;

public class TrainPriceInfoFragment extends BaseFragment {
    /**
     * Price breakdown views for the departing and the returning trip. Both are created in main, so
     * they are null until main has run, and every setTotalPrice call reuses them.
     */
    TrainPriceDetailsView priceDepart;
    TrainPriceDetailsView priceReturn;

    @Bind(R.id.lin_price_info)
    LinearLayout mLinPrice;

    @Bind(R.id.lin_passenger_view)
    LinearLayout mLinPassengerView;

    @Bind(R.id.lin_seat_passenger_view)
    LinearLayout mLinSeatPassengerView;

    @Bind(R.id.lin_seat_depart)
    LinearLayout linSeatDepart;

    @Bind(R.id.lin_seat_return)
    LinearLayout linSeatReturn;

    @Bind(R.id.no_wagon_depart)
    TextView noWagonDepart;

    @Bind(R.id.no_wagon_return)
    TextView noWagonReturn;

    @Bind(R.id.no_seat_depart)
    TextView noSeatDepart;

    @Bind(R.id.no_seat_return)
    TextView noSeatReturn;

    @Bind(R.id.lin_price_convi_disc)
    LinearLayout linPriceConviDisc;

    @Bind(R.id.tv_price_total)
    TextView tvPriceTotal;

    @Bind(R.id.linHandlingFee)
    LinearLayout linHandlingFee;

    @Bind(R.id.linDiscount)
    LinearLayout linDiscount;

    @Bind(R.id.tv_title_discount)
    TextView tvTitleDiscount;

    @Bind(R.id.txt_discount_coupon)
    TextView txtDiscountCoupon;

    @Bind(R.id.txt_handling_fee)
    TextView txtHandlingFee;

    @Bind(R.id.txt_convenience)
    TextView txtConvenience;

    @Bind(R.id.txt_discount)
    TextView txtDiscount;

    /**
     * Host activity, cast in main. The fragment reads passengers, trainSearchModel,
     * selectedReturn, bookSubmit and bookSubmitTwoWay directly from it.
     */
    private TrainOrderActivity activity;
    /**
     * Total currently shown in tvPriceTotal. It is set by setTotalPrice or by either addViewInfo
     * method, then changed in place by onEvent and setHandlingFee.
     */
    private double mTotalPrice = 0.0d;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_train_price_info;
    }

    @Override
    protected void main(View v, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        priceDepart = new TrainPriceDetailsView(getActivity());
        priceReturn = new TrainPriceDetailsView(getActivity());
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        activity = (TrainOrderActivity) getActivity();
    }

    /**
     * Adds up the subtotal that each TrainPriceDetailsView returns from getPriceInfo, adds those
     * views to mLinPrice and shows the sum. A null returnPrices means only the depart view is
     * added; otherwise subtotals of 150000 and 200000 give 350000. The same two view objects are
     * added on every call, so clearView must run before calling this again, because Android
     * refuses to add a view that already has a parent.
     */
    public void setTotalPrice(TrainSearchDao departTitle, List<TrainPriceInfoModel> departPrices,
                              TrainSearchDao returnTitle, List<TrainPriceInfoModel> returnPrices) {
        double total = 0.0d;
        double departSubPrice = priceDepart.getPriceInfo(departPrices, departTitle);
        total += departSubPrice;
        mLinPrice.addView(priceDepart);
        if (returnPrices != null) {
            double returnSubPrice = priceReturn.getPriceInfo(returnPrices, returnTitle);
            total += returnSubPrice;

            priceReturn.setVisibility(View.VISIBLE);
            mLinPrice.addView(priceReturn);
        }

        // This replaces any earlier total, so a discount or fee applied before this call is
        // dropped.
        mTotalPrice = total;

        tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
    }

    /**
     * With isTrue, reveals the passenger, seat and fee sections and fills them from the activity's
     * booking data. With false, it only hides those three sections and leaves the total and the
     * texts unchanged.
     */
    public void addViewInfo(boolean isTrue) {
        if (isTrue) {
            mLinPassengerView.setVisibility(View.VISIBLE);
            mLinSeatPassengerView.setVisibility(View.VISIBLE);
            linPriceConviDisc.setVisibility(View.VISIBLE);

            // Passenger cards are appended to whatever mLinPassengerView already holds; clearView
            // does not empty this container.
            if (activity.passengers != null) {
                if (!activity.passengers.mAdult.isEmpty()) {
                    for (int i = 0; i < activity.passengers.mAdult.size(); i++) {
                        TrainInfoPassengerView trainView = new TrainInfoPassengerView(getActivity(), null);
                        TrainPassengerModel model = new TrainPassengerModel(activity.passengers.mAdult.get(i).getAdult_name(),
                                activity.passengers.mAdult.get(i).getAdult_id_no(), activity.passengers.mAdult.get(i).getAdult_mobile(),
                                activity.passengers.mAdult.get(i).getAdult_salutation(), true);
                        model.setTitleCard("PENUMPANG " + (i + 1) + " - DEWASA");
                        trainView.setData(model);
                        mLinPassengerView.addView(trainView);
                    }
                }

                if (!activity.passengers.mInfant.isEmpty()) {
                    for (int j = 0; j < activity.passengers.mInfant.size(); j++) {
                        TrainInfoPassengerView trainView = new TrainInfoPassengerView(getActivity(), null);
                        TrainPassengerModel model = new TrainPassengerModel(activity.passengers.mInfant.get(j).getInfant_name(),
                                activity.passengers.mInfant.get(j).getInfant_salutation(), false);
                        // Infant numbers continue after the adult count from trainSearchModel, not
                        // after the adult list size. With 2 adults, the first infant card is
                        // titled PENUMPANG 3 - BAYI.
                        model.setTitleCard("PENUMPANG " + (activity.trainSearchModel.getNumAdult() + (j + 1)) + " - BAYI");
                        trainView.setData(model);
                        mLinPassengerView.addView(trainView);
                    }
                }
            }

            // A non-null selectedReturn selects the two-way result bookSubmitTwoWay; otherwise
            // bookSubmit is used. In both branches the booking balance replaces the sum built by
            // setTotalPrice.
            if (activity.selectedReturn != null) {
                txtConvenience.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_extra_fee()));
                txtDiscount.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_discount()));
                mTotalPrice = activity.bookSubmitTwoWay.getTotal_book_balance();
                tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_book_balance()));

                linSeatReturn.setVisibility(View.VISIBLE);
                // Order detail 0 is read as the departing leg and detail 1 as the return leg, so a
                // two-way result needs at least two entries.
                String mainClass = activity.bookSubmitTwoWay.getOrder_detail().get(0).getMain_class();
                // The replacements must run in this order: if K were replaced first, the E at the
                // start of Ekonomi would then be turned into Eksekutif. A class code E becomes
                // Eksekutif, so wagon 3 is labelled Eksekutif-3.
                String newTrainClass = mainClass.replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");

                noWagonDepart.setText(newTrainClass + "-" + activity.bookSubmitTwoWay.getOrder_detail().get(0).getWagon_no());
                // Splits the comma-separated seat list and joins it again with a comma and a
                // space, adding nothing after the last item. For example, 1A,1B becomes 1A, 1B,
                // while a single seat or an empty string passes through unchanged.
                String[] arrDefaultSeat = activity.bookSubmitTwoWay.getOrder_detail().get(0).getSeat().split(",");
                String theSeat = "";
                for (int i = 0; i < arrDefaultSeat.length; i++) {
                    if (i == arrDefaultSeat.length - 1) {
                        theSeat = theSeat + arrDefaultSeat[i];
                    } else {
                        theSeat = theSeat + arrDefaultSeat[i] + ", ";
                    }
                }
                noSeatDepart.setText(theSeat);

                String mainClassReturn = activity.bookSubmitTwoWay.getOrder_detail().get(1).getMain_class();
                String newTrainClassReturn = mainClassReturn.replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");

                noWagonReturn.setText(newTrainClassReturn + "-" + activity.bookSubmitTwoWay.getOrder_detail().get(1).getWagon_no());
                arrDefaultSeat = activity.bookSubmitTwoWay.getOrder_detail().get(1).getSeat().split(",");
                theSeat = "";
                for (int i = 0; i < arrDefaultSeat.length; i++) {
                    if (i == arrDefaultSeat.length - 1) {
                        theSeat = theSeat + arrDefaultSeat[i];
                    } else {
                        theSeat = theSeat + arrDefaultSeat[i] + ", ";
                    }
                }
                noSeatReturn.setText(theSeat);
            } else {
                // In this branch the return seat row is not made visible, and the return wagon and
                // seat texts are not set.
                txtConvenience.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getExtra_fee()));
                txtDiscount.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getDiscount()));
                mTotalPrice = activity.bookSubmit.getBook_balance();
                tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getBook_balance()));

                String mainClass = activity.bookSubmit.getMain_class();
                String newTrainClass = mainClass.replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");

                noWagonDepart.setText(newTrainClass + "-" + activity.bookSubmit.getWagon_no());
                String[] arrDefaultSeat = activity.bookSubmit.getSeat().split(",");
                String theSeat = "";
                for (int i = 0; i < arrDefaultSeat.length; i++) {
                    if (i == arrDefaultSeat.length - 1) {
                        theSeat = theSeat + arrDefaultSeat[i];
                    } else {
                        theSeat = theSeat + arrDefaultSeat[i] + ", ";
                    }
                }
                noSeatDepart.setText(theSeat);
            }

        } else {
            linPriceConviDisc.setVisibility(View.GONE);
            mLinPassengerView.setVisibility(View.GONE);
            mLinSeatPassengerView.setVisibility(View.GONE);
        }
    }

    /**
     * Works like addViewInfo but adds no passenger cards, so a refresh after a seat change updates
     * the totals, wagons and seats without adding the cards a second time.
     */
    public void addViewInfoFromChangeSeat(boolean isTrue) {

        if (isTrue) {
            mLinPassengerView.setVisibility(View.VISIBLE);
            mLinSeatPassengerView.setVisibility(View.VISIBLE);
            linPriceConviDisc.setVisibility(View.VISIBLE);

            if (activity.selectedReturn != null) {
                txtConvenience.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_extra_fee()));
                txtDiscount.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_discount()));
                // As in addViewInfo, the booking balance replaces mTotalPrice, so a coupon or
                // handling fee applied earlier is dropped from the shown total.
                mTotalPrice = activity.bookSubmitTwoWay.getTotal_book_balance();
                tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmitTwoWay.getTotal_book_balance()));

                linSeatReturn.setVisibility(View.VISIBLE);
                String mainClass = activity.bookSubmitTwoWay.getOrder_detail().get(0).getMain_class();
                String newTrainClass = mainClass.replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");

                noWagonDepart.setText(newTrainClass + "-" + activity.bookSubmitTwoWay.getOrder_detail().get(0).getWagon_no());
                String[] arrDefaultSeat = activity.bookSubmitTwoWay.getOrder_detail().get(0).getSeat().split(",");
                String theSeat = "";
                for (int i = 0; i < arrDefaultSeat.length; i++) {
                    if (i == arrDefaultSeat.length - 1) {
                        theSeat = theSeat + arrDefaultSeat[i];
                    } else {
                        theSeat = theSeat + arrDefaultSeat[i] + ", ";
                    }
                }
                noSeatDepart.setText(theSeat);

                String mainClassReturn = activity.bookSubmitTwoWay.getOrder_detail().get(1).getMain_class();
                String newTrainClassReturn = mainClassReturn.replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");

                noWagonReturn.setText(newTrainClassReturn + "-" + activity.bookSubmitTwoWay.getOrder_detail().get(1).getWagon_no());
                arrDefaultSeat = activity.bookSubmitTwoWay.getOrder_detail().get(1).getSeat().split(",");
                theSeat = "";
                for (int i = 0; i < arrDefaultSeat.length; i++) {
                    if (i == arrDefaultSeat.length - 1) {
                        theSeat = theSeat + arrDefaultSeat[i];
                    } else {
                        theSeat = theSeat + arrDefaultSeat[i] + ", ";
                    }
                }
                noSeatReturn.setText(theSeat);
            } else {
                txtConvenience.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getExtra_fee()));
                txtDiscount.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getDiscount()));
                mTotalPrice = activity.bookSubmit.getBook_balance();
                tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(activity.bookSubmit.getBook_balance()));

                String mainClass = activity.bookSubmit.getMain_class();
                String newTrainClass = mainClass.replace("B", "Bisnis").replace("E", "Eksekutif").replace("K", "Ekonomi");

                noWagonDepart.setText(newTrainClass + "-" + activity.bookSubmit.getWagon_no());
                String[] arrDefaultSeat = activity.bookSubmit.getSeat().split(",");
                String theSeat = "";
                for (int i = 0; i < arrDefaultSeat.length; i++) {
                    if (i == arrDefaultSeat.length - 1) {
                        theSeat = theSeat + arrDefaultSeat[i];
                    } else {
                        theSeat = theSeat + arrDefaultSeat[i] + ", ";
                    }
                }
                noSeatDepart.setText(theSeat);
            }

        } else {
            linPriceConviDisc.setVisibility(View.GONE);
            mLinPassengerView.setVisibility(View.GONE);
            mLinSeatPassengerView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the price detail views and the seat container's children, so setTotalPrice can add
     * the detail views again. Passenger cards and mTotalPrice are left as they are.
     */
    public void clearView() {
        mLinPrice.removeAllViews();
        mLinSeatPassengerView.removeAllViews();
    }

    /**
     * A positive diskon shows the named discount row with a minus sign and takes the amount off
     * the running total. Each such call subtracts again, so two calls of 25000 on a total of
     * 300000 leave 250000. Zero or a negative value hides the row and leaves the total unchanged.
     */
    public void onEvent(int diskon, String name) {
        if (diskon > 0) {
            linDiscount.setVisibility(View.VISIBLE);
            tvTitleDiscount.setText(name);
            txtDiscountCoupon.setText("-" + NumberHelper.formatRupiahWithoutSymbol(diskon));
            mTotalPrice -= diskon;
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
        } else {
            linDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * The handling-fee row is always shown. A positive fee is added to the running total, so 5000
     * on 275000 gives 280000, and each further call adds it again. Zero or a negative fee shows 0
     * and leaves the total unchanged.
     */
    public void setHandlingFee(int handlingFee) {
        linHandlingFee.setVisibility(View.VISIBLE);
        if (handlingFee > 0) {

            mTotalPrice += handlingFee;
            txtHandlingFee.setText(NumberHelper.formatRupiahWithoutSymbol(handlingFee));
            tvPriceTotal.setText(NumberHelper.formatRupiahWithoutSymbol(mTotalPrice));
        } else {
            txtHandlingFee.setText("0");
        }
    }

}
