/*
 * Abstract data-binding base that holds one final Button reference, which a concrete subclass
 * passes in after ViewDataBinding has been set up with the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  protected ButtonBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
  public final android.widget.Button button;
}
