/*
 * Wires the fragment's layout views into its fields and sends the next button's clicks to its
 * handler, then clears those fields again on unbind.
 */
package com.valteria.android.trains.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valteria.android.R;

public class TrainInfoSwalayanFragment$$ViewBinder<T extends TrainInfoSwalayanFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Looks up each required view by id in source, casts it to the field's type and assigns it. The
   * quoted text names the field or method in the failure message if a view is missing.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.etAccountName = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'"), R.id.et_account_name, "field 'etAccountName'"));
    target.tvInfoPaymentOne = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.info_payment_one, "field 'tvInfoPaymentOne'"), R.id.info_payment_one, "field 'tvInfoPaymentOne'"));
    target.tv_tos = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tos, "field 'tv_tos'"), R.id.tv_tos, "field 'tv_tos'"));
    ((View)finder.findRequiredView(source, R.id.btn_next, "method 'OnClickNext'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // Forwards the click to the fragment's OnClickNext after the debouncing base class has
      // filtered rapid repeat clicks.
      public void doClick(View clickedView)
      {
        target.OnClickNext(clickedView);
      }
    });
  }
  
  /**
   * Drops the view references held by the fragment. The click listener stays attached to the
   * button itself.
   */
  public void unbind(T target)
  {
    target.etAccountName = null;
    target.tvInfoPaymentOne = null;
    target.tv_tos = null;
  }
}
