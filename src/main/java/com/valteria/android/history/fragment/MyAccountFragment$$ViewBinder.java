/*
 * Looks up the fragment's root LinearLayout in the inflated view on bind and clears that reference
 * on unbind, so the fragment holds the view only between the two calls.
 */
package com.valteria.android.history.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valteria.android.R;

public class MyAccountFragment$$ViewBinder<T extends com.valteria.android.history.fragment.MyAccountFragment> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // ButterKnife's findRequiredView fails with the field description when the layout has no
    // layout_root view.
    View view = (View)finder.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    target.mLayoutRoot = ((LinearLayout)finder.castView(view, R.id.layout_root, "field 'mLayoutRoot'"));
  }

  @Override
  public void unbind(T target)
  {
    target.mLayoutRoot = null;
  }
}
