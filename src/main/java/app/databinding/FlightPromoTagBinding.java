/*
 * Exposes the title and description texts of a flight promo tag item, and offers static inflate
 * helpers that build that item layout and return its binding. The three-argument form forwards to
 * the four-argument one with the default binding component, and that one inflates the fixed item
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FlightPromoTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  protected FlightPromoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static FlightPromoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightPromoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this class, so the layout id must stay one whose generated
    // binding extends it. When inflating list items, pass attachToRoot false and let the adapter
    // attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_promo_tag, root, attachToRoot, component);
  }
}
