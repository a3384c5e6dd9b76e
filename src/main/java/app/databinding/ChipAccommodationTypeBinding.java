/*
 * Wraps a single ValteriaChip from the chip_accommodation_type layout and offers static inflate
 * methods that create the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.view.chip.ValteriaChip;

public abstract class ChipAccommodationTypeBinding extends ViewDataBinding {
  public final ValteriaChip chipView;

  protected ChipAccommodationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValteriaChip chipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipView = chipView;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true, the inflated view is added to root.
   */
  public static ChipAccommodationTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipAccommodationTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes the layout resolves to this binding class; any other binding type would
    // throw ClassCastException here.
    return (ChipAccommodationTypeBinding)inflateInternal(inflater, R.layout.chip_accommodation_type, root, attachToRoot, bindingComponent);
  }
}
