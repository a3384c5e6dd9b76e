package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of InsurancePriceBinding. Fields and constructor follow the arguments that InsurancePriceBinding passes to
 * it; the field names come from the view ids, or from the names InsurancePriceBinding uses.
 */
public abstract class MultiInsuranceListBinding extends ViewDataBinding {
  public final TextView textInsurancePrice;

  public final TextView textInsuranceTitle;

  protected MultiInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textInsurancePrice,
      TextView textInsuranceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInsurancePrice = textInsurancePrice;
    this.textInsuranceTitle = textInsuranceTitle;
  }
}
