/*
 * Connects the order screen's layout views to its fields and releases them again. bind looks up
 * each view by id and casts it into the matching field. The contact, payment-method and payment
 * labels are required, so ButterKnife throws if any is missing. The toolbar title and subtitle are
 * optional and may end up null. unbind clears all five fields so the activity stops holding those
 * views.
 */
package com.valteria.android.hotels.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class HotelOrderActivity$$ViewBinder<T extends HotelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_method_payment, "field 'tvMethodPayment'");
    target.tvMethodPayment = finder.castView(view, R.id.tv_method_payment, "field 'tvMethodPayment'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    // findOptionalView returns null when the layout lacks the id, and castView then leaves a null
    // in the field instead of throwing.
    view = finder.findOptionalView(source, R.id.tv_toolbar_title, null);
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findOptionalView(source, R.id.tv_toolbar_subtitle, null);
    target.tvToolbarSubTitle = finder.castView(view, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'");
  }

  /**
   * Clears exactly the five fields that bind set, so none of them outlives the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.tvContact = null;
    target.tvMethodPayment = null;
    target.tvPayment = null;
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
  }
}
