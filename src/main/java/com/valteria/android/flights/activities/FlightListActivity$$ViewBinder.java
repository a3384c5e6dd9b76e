/*
 * Wires the list screen's views into a FlightListActivity. bind looks up the toolbar title, the
 * toolbar subtitle and the drawer layout by id in the given source, and casts each one into the
 * matching target field. unbind clears those same three fields. Each lookup passes a description
 * naming its field, which ButterKnife uses in the error it raises when a required view is missing.
 */
package com.valteria.android.flights.activities;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class FlightListActivity$$ViewBinder<T extends FlightListActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.<TextView>castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'");
    target.tvToolbarSubtitle = finder.<TextView>castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerFilterLayout'");
    target.drawerFilterLayout = finder.<DrawerLayout>castView(view, R.id.drawer_layout, "field 'drawerFilterLayout'");
  }

  /**
   * Nulls the three fields so the target keeps no references to these views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.tvToolbarSubtitle = null;
    target.drawerFilterLayout = null;
  }

}
