/*
 * Stores a LinearLayout and two text views as final fields. The protected constructor sets them
 * once, after ViewDataBinding is set up with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextPairBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final TextView textFirst;

  public final TextView textSecond;

  protected LinearTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
