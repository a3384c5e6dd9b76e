/*
 * Abstract binding that pairs a frame layout with an included ToolbarBinding3 binding; the
 * protected constructor stores both as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

  public final FrameLayout frame;
  public final ToolbarBinding3 content;

  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ToolbarBinding3 content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.content = content;
  }
}
