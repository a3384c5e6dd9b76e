package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of dialog_contact_name_validation.
 */
public abstract class DialogContactNameValidationBinding extends ViewDataBinding {
  protected DialogContactNameValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
