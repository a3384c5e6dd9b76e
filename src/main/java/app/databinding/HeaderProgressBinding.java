/*
 * Holds final references to three FrameLayouts, an icon, a ProgressBar and a HeaderView of one
 * layout, set once by the constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.presentation.base.view.HeaderView;

public abstract class HeaderProgressBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final ImageView icon;

  public final ProgressBar progressBar;

  public final HeaderView header;

  /**
   * Views are assigned in parameter order with no null checks, and _root and _localFieldCount go
   * straight to ViewDataBinding.
   */
  protected HeaderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ImageView icon,
      ProgressBar progressBar, HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.icon = icon;
    this.progressBar = progressBar;
    this.header = header;
  }
}
