package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Abstract binding of layout_transport_class with the views its callers use.
 */
public abstract class ChipGroupBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }
}
