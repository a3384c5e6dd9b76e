/*
 * Lists every passenger of a booking as a numbered card showing name, passenger type, birth date,
 * and baggage for the outbound leg and, when present, the return leg. addPassenger sorts the
 * passed list in place, then walks it from the end, inflating one card per passenger and appending
 * it to the detail container. The return baggage block appears only when a return airport is
 * given, and type 3 passengers show no baggage at all.
 */
package com.valteria.android.flights.views;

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
import com.valteria.apis.flight.bookreview.daos.BookingPassengerInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FlightInfoPassegerView extends LinearLayout {

    private View mView;
    private LinearLayout linDetailPasenger;

    public FlightInfoPassegerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(context);
    }

    public FlightInfoPassegerView(Context context) {
        super(context);
        addView(context);
    }

    /**
     * Overloads ViewGroup.addView with a Context parameter. Each constructor calls it once;
     * calling it again would add a second copy of the layout.
     */
    public void addView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_info_passenger, null);
        linDetailPasenger = (LinearLayout) ButterKnife.findById(mView, R.id.lin_passenger_detail);

        mView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        this.addView(mView);
    }


    public void addPassenger(final List<BookingPassengerInfo> list, String departAirport, String returnAirport) {

        if (list.size() > 0) {
            // Sorting mutates the caller's list, ordering by ascending id and, for equal ids, by
            // descending type.
            Collections.sort(list, new Comparator<BookingPassengerInfo>() {
                @Override
                public int compare(BookingPassengerInfo object1, BookingPassengerInfo object2) {
                    Integer objectCompare1 = object1.getId();
                    Integer objectCompare2 = object2.getId();
                    int comp = objectCompare1.compareTo(objectCompare2);
                    if (comp == 0) {
                        Integer obj1 = object1.getType();
                        Integer obj2 = object2.getType();
                        comp = obj2.compareTo(obj1);
                    }
                    return comp;
                }

            });
        }

        // Iterating backwards shows the sorted list in reverse, so cards run by descending id and,
        // for equal ids, by ascending type. For example, (id 1, type 1), (id 2, type 1) and (id 2,
        // type 3) sort to 1/1, 2/3, 2/1. They display as 2/1, 2/3, 1/1, numbered 1 to 3.
        int i = 1;
        for (int iz = list.size() - 1; iz >= 0; iz--) {
            BookingPassengerInfo priceInfo = list.get(iz);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_info_detail_passenger, null);
            TextView tvTitleNamePassenger = (TextView) ButterKnife.findById(view, R.id.tv_title_name_passenger);
            TextView tvTitleBirthDate = (TextView) ButterKnife.findById(view, R.id.tv_value_birth_date);
            TextView tvTitleBaggageDepart = (TextView) ButterKnife.findById(view, R.id.tv_title_baggage_depart);
            TextView tvTitleValueBaggageDepart = (TextView) ButterKnife.findById(view, R.id.tv_value_baggage_depart);
            TextView tvTitleBaggageReturn = (TextView) ButterKnife.findById(view, R.id.tv_title_baggage_return);
            TextView tvTitleValueBaggageReturn = (TextView) ButterKnife.findById(view, R.id.tv_value_baggage_return);

            TextView tvNumberPassenger = (TextView) ButterKnife.findById(view, R.id.tv_number_passenger);

            tvNumberPassenger.setText(String.valueOf(i));

            LinearLayout lin_return = (LinearLayout) ButterKnife.findById(view, R.id.lin_return);
            LinearLayout lin_depart = (LinearLayout) ButterKnife.findById(view, R.id.lin_depart);

            // Types 1, 2 and 3 pick resource labels, and any other type keeps this default
            // literal.
            String typePassenger = "Dewasa";

            switch (priceInfo.getType()) {
                case 1:
                    typePassenger = getContext().getResources().getString(R.string.salutionadult);
                    break;
                case 2:
                    typePassenger = getContext().getResources().getString(R.string.salutionchild);
                    break;
                case 3:
                    typePassenger = getContext().getResources().getString(R.string.salutioninfant);
                    break;
            }

            tvTitleNamePassenger.setText(priceInfo.getFirstName() + " " + priceInfo.getLastName() + " (" + typePassenger + ")");

            tvTitleBaggageDepart.setText(getContext().getResources().getString(R.string.tv_baggage) + " " + departAirport);
            // The text joins the baggage weight, " Kg/Rp ", then the formatted price. A weight of
            // 20 reads "20 Kg/Rp " followed by the formatted price.
            tvTitleValueBaggageDepart.setText(priceInfo.getBaggage() + " Kg/Rp " + NumberHelper.formatRupiahWithoutSymbol(priceInfo.getBaggagePrice()));

            // The birth date must arrive in yyyy-MM-dd form and is shown as day, full month name
            // and year.
            tvTitleBirthDate.setText(DateHelper.dateParseToString(priceInfo.getBirthDate(), "yyyy-MM-dd", "dd MMMM yyyy"));

            // A null returnAirport hides the return baggage block. Any non-null value, even an
            // empty one, shows it.
            if (returnAirport == null) {
                lin_return.setVisibility(GONE);
            } else {
                lin_return.setVisibility(VISIBLE);

                tvTitleBaggageReturn.setText(getContext().getResources().getString(R.string.tv_baggage) + " " + returnAirport);
                tvTitleValueBaggageReturn.setText(priceInfo.getBaggage_return() + " Kg/Rp " + NumberHelper.formatRupiahWithoutSymbol(priceInfo.getBaggagePrice_return()));
            }


            // This runs after the visibility set above, so a type 3 passenger loses both baggage
            // blocks whatever returnAirport holds.
            if (priceInfo.getType() == 3) {
                lin_depart.setVisibility(GONE);
                lin_return.setVisibility(GONE);
            }
            // Cards are only appended and nothing clears linDetailPasenger. A second call adds its
            // cards after the first set, with numbering restarting at 1.
            linDetailPasenger.addView(view);
            i++;
        }

    }
}
