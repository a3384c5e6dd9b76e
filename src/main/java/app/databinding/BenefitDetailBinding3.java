/*
 * Binds an image, two text views and a divider of the item_benefit_detail layout. Static inflate
 * methods build an instance from that layout resource: inflate supplies the default component and
 * defers to inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class BenefitDetailBinding3 extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  protected BenefitDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Passes on whatever component DataBindingUtil currently holds as its default, so callers need
   * no component of their own.
   */
  public static BenefitDetailBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitDetailBinding3 inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal infers its generic result from the return type here, so the layout resource
    // must map to this binding class; otherwise the cast fails at runtime. With attachToRoot true,
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefit_detail, root, attachToRoot, component);
  }
}
