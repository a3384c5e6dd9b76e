/*
 * Stores the same four views as the document item binding (icon, container, title and description)
 * as public final fields set once by the constructor. Unlike that type, it offers no inflate
 * helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BenefitDetailItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView descriptionText;

  protected BenefitDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
