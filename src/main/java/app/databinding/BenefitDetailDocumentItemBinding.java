/*
 * Holds the icon, container and two text views of one benefit document item, and inflates the
 * item_benefit_detail_document layout into a binding of this type. The three-argument inflate
 * fills in the default binding component and hands off to the four-argument one, which does the
 * actual inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class BenefitDetailDocumentItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView descriptionText;

  protected BenefitDetailDocumentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout container, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public static BenefitDetailDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitDetailDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal builds the binding for the given layout, and the cast narrows the library's
    // result to this type.
    return (BenefitDetailDocumentItemBinding)ViewDataBinding.<BenefitDetailDocumentItemBinding>inflateInternal(inflater, R.layout.item_benefit_detail_document, root, attachToRoot, component);
  }
}
