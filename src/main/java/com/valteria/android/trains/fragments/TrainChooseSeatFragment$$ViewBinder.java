/*
 * Binds the four views of the TrainChooseSeatFragment layout to that fragment's fields by resource
 * id, and clears the fields again on unbind.
 */
package com.valteria.android.trains.fragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class TrainChooseSeatFragment$$ViewBinder<T extends TrainChooseSeatFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is first looked up as a required view and then cast to the field's type. The
     * quoted field name is used in the error message if the view is missing or has the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View rv = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(rv, R.id.rv, "field 'rv'");
        View tbSeat = (View) finder.findRequiredView(source, R.id.tb_seat_train, "field 'tbSeat'");
        target.tbSeat = (TableLayout) finder.castView(tbSeat, R.id.tb_seat_train, "field 'tbSeat'");
        View chooosedSeat = (View) finder.findRequiredView(source, R.id.choosedSeat, "field 'chooosedSeat'");
        target.chooosedSeat = (TextView) finder.castView(chooosedSeat, R.id.choosedSeat, "field 'chooosedSeat'");
        View btnSave = (View) finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
        target.btnSave = (Button) finder.castView(btnSave, R.id.btnSave, "field 'btnSave'");
    }

    /**
     * Nulls every bound field so the fragment keeps no view references after unbinding. bind must
     * run again before the fields are used.
     */
    @Override
    public void unbind(T target) {
        target.rv = null;
        target.tbSeat = null;
        target.chooosedSeat = null;
        target.btnSave = null;
    }
}
