/*
 * Shows a dialog of seven number buttons for one passenger type. onCreateView reads the type from
 * the arguments, picks the title and labels the buttons in order from a start value. ButterKnife
 * binds in onCreateView and unbinds in onDestroyView. OnSeletedNumber reads the tapped button's
 * label back as the count, so the labels set here are where the value comes from.
 */
package com.valteria.android.flights.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

/**
 * Picks how many passengers of one type (argument "type_passenger": adult, child or infant) the
 * search is for. Adults start at 1, children and infants at 0; the number tapped goes to the
 * listener.
 */
public class FlightSearchPassengerDialogFragment extends DialogFragment {

    public interface DialogPassengerListener {
        /**
         * Receives the count and the type string read from the arguments.
         */
        void OnDialogPassangerFinishSelected(int totalPassenger, String typePassenger);
    }

    Button num_one;
    Button num_two;
    Button num_three;
    Button num_four;
    Button num_five;
    Button num_six;
    Button num_seven;

    private DialogPassengerListener mListener;
    private String mTypePassenger;

    public void setDialogPassengerListener(DialogPassengerListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_flight_passenger, container, false);
        ButterKnife.bind(this, view);
        // With no arguments or no type key, the dialog acts as the adult picker.
        mTypePassenger = getArguments() != null ? getArguments().getString("type_passenger", "adult") : "adult";
        // Any type other than "adult" or "child", including an unknown one, gets the infant title.
        int title = mTypePassenger.equals("adult") ? R.string.passenger_adult
                : mTypePassenger.equals("child") ? R.string.passenger_child : R.string.passenger_infant;
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        Button[] numbers = {num_one, num_two, num_three, num_four, num_five, num_six, num_seven};
        // Adults get labels 1 to 7, while children and infants get 0 to 6.
        int first = mTypePassenger.equals("adult") ? 1 : 0;
        for (int i = 0; i < numbers.length; i++) {
            numbers[i].setText(String.valueOf(first + i));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The label is parsed back into a number: the third button reads 3 for adults and 2 for
     * children. Without a listener, the tap is ignored.
     */
    public void OnSeletedNumber(Button button) {
        if (mListener != null) {
            mListener.OnDialogPassangerFinishSelected(Integer.parseInt(button.getText().toString()), mTypePassenger);
        }
    }
}
