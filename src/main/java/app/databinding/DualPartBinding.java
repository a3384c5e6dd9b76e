/*
 * Holds two nested bindings of the same type rather than views, so each part's views are reached
 * through its own binding object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualPartBinding extends ViewDataBinding {

  public final PriceBreakdownBinding leftPart;

  public final PriceBreakdownBinding rightPart;

  /**
   * Both arguments have one type, so swapping them compiles.
   */
  protected DualPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceBreakdownBinding leftPart, PriceBreakdownBinding rightPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPart = leftPart;
    this.rightPart = rightPart;
  }
}
