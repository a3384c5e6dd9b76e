/*
 * Exposes a single LinearLayout field from one inflated layout, set once by the constructor after
 * ViewDataBinding receives the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected SingleLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
