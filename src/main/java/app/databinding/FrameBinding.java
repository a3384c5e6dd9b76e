/*
 * Pairs a FrameLayout container with the nested ToolbarBinding3 of an included layout. Both are
 * fixed at construction on top of the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ToolbarBinding3 includedLayout;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarBinding3 includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedLayout = includedLayout;
  }
}
