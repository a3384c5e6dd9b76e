package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of dialog_success_update_name.
 */
public abstract class DialogSuccessUpdateNameBinding extends ViewDataBinding {
  protected DialogSuccessUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
