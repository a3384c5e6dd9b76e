/*
 * Keeps the views of a host layout as public final fields on a ViewDataBinding: a
 * FragmentContainerView, an ImageButton, an ImageView and a RelativeLayout header. They are set
 * once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout headerBar;

  /**
   * Copies each view as passed after the base class is initialised; no lookup or null check
   * happens here.
   */
  protected FragmentHostBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, ImageButton closeButton,
      ImageView logoImage, RelativeLayout headerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.headerBar = headerBar;
  }
}
