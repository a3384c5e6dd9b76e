/*
 * Holds an image, a title and a subtitle for one benefit entry, and can inflate its own layout.
 * Plain inflate supplies DataBindingUtil's default component to the deprecated overload. That
 * overload has ViewDataBinding inflate R.layout.layout_multi_insurance_benefit and return this
 * type.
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

public abstract class LayoutMultiInsuranceBenefitBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Passes the shared arguments to ViewDataBinding, then stores the image and both text views.
   */
  protected LayoutMultiInsuranceBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * When attachToRoot is false, the returned root view still has to be added to a parent by the
   * caller.
   */
  public static LayoutMultiInsuranceBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultiInsuranceBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every call through either overload ends here, so a change of layout resource is made only on
    // this line.
    return ViewDataBinding.<LayoutMultiInsuranceBenefitBinding>inflateInternal(inflater, R.layout.layout_multi_insurance_benefit, root, attachToRoot, bindingComponent);
  }
}
