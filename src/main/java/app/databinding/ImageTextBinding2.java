/*
 * Abstract ViewDataBinding with no view fields; it only forwards the component, root and local
 * field count to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of view_no_internet_connection.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
