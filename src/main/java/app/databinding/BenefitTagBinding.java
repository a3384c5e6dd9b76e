/*
 * Gives typed access to the views of the row_flight_benefit_tag layout and inflates that layout.
 * The three-argument inflate fills in the default binding component and delegates to the
 * four-argument one. That one has ViewDataBinding inflate the layout and build the concrete
 * binding. The constructor only stores the view references it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class BenefitTagBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final ImageView secondIcon;
  @NonNull
  public final ImageView thirdIcon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView label;

  /**
   * The view arguments are supplied by the concrete subclass after it has mapped the layout; the
   * local field count is forwarded unchanged to ViewDataBinding.
   */
  protected BenefitTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static BenefitTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root only when attachToRoot is true; the result is
    // cast to this type, so the layout must yield a binding of this class.
    return ViewDataBinding.<BenefitTagBinding>inflateInternal(inflater, R.layout.row_flight_benefit_tag, root, attachToRoot, component);
  }
}
