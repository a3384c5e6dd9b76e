/*
 * Finds the row's required title view and stores it in the view holder's title field, and unbind
 * clears that reference again.
 */
package com.valteria.android.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class ListChoosePassengerAdapter$ViewHolder$$ViewBinder<T extends com.valteria.android.main.adapter.ListChoosePassengerAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the row layout has no view with this id, the lookup fails and its error names the
        // field.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    @Override public void unbind(T target) {
        target.title = null;
    }
}
