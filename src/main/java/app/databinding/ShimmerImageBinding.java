/*
 * Binds the view_shimmer_image layout, holding its ShimmerFrameLayout and one content view. It
 * also provides static inflate methods that build the binding from that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valteria.android.R;

public abstract class ShimmerImageBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public final View contentView;

  protected ShimmerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.contentView = contentView;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument
   * overload.
   */
  public static ShimmerImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal returns the base type, so this cast fails with ClassCastException if the
    // layout resolves to a different binding class.
    return (ShimmerImageBinding)inflateInternal(inflater, R.layout.view_shimmer_image, root, attachToRoot, bindingComponent);
  }
}
