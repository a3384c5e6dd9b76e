/*
 * Looks up five views of a main menu row by id and stores them in the view holder's fields: two
 * text views, one icon text view and two linear layouts. Unbind sets each field back to null, so
 * the holder stops holding those views.
 */
package com.valteria.android.main.adapter;

import android.view.View;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class MainAdapter$ViewHolder$$ViewBinder<T extends com.valteria.android.main.adapter.MainAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every view here is required: a missing id makes the lookup fail with the field name in its
     * message. castView returns the view as the field's declared type.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
        target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
        view = finder.findRequiredView(source, R.id.it_icon, "field 'itIcon'");
        target.itIcon = finder.castView(view, R.id.it_icon, "field 'itIcon'");
        view = finder.findRequiredView(source, R.id.lin_promo, "field 'linPromo'");
        target.linPromo = finder.castView(view, R.id.lin_promo, "field 'linPromo'");
        // The layout_main_menu view goes into linTitle, which the adapter uses as the tap target
        // that reports the row's position.
        view = finder.findRequiredView(source, R.id.layout_main_menu, "field 'linTitle'");
        target.linTitle = finder.castView(view, R.id.layout_main_menu, "field 'linTitle'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.itIcon = null;
        target.linPromo = null;
        target.linTitle = null;
    }
}
