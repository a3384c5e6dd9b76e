package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of dialog_error_update_name.
 */
public abstract class DialogErrorUpdateNameBinding extends ViewDataBinding {
  protected DialogErrorUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
