/*
 * Holds three numbered TextViews from one layout as final fields, set once by the protected
 * constructor after ViewDataBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
