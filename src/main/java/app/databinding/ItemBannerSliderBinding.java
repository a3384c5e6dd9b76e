/*
 * Exposes the single banner ImageView of the item_banner_slider layout and inflates that layout
 * into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemBannerSliderBinding extends ViewDataBinding {
  public final ImageView bannerSlider;

  protected ItemBannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSlider = bannerSlider;
  }

  /**
   * Uses the default component set on DataBindingUtil, and when attachToRoot is true the inflated
   * view is added to root.
   */
  public static ItemBannerSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns its generated binding typed as this
    // class.
    return inflateInternal(inflater, R.layout.item_banner_slider, root, attachToRoot, component);
  }
}
