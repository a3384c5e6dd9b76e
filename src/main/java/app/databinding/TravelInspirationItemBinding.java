/*
 * Holds the icon and title of one travel inspiration item, and inflates the
 * item_travel_inspiration layout into a binding of this type. The three-argument inflate adds the
 * default binding component and hands off to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class TravelInspirationItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView titleText;

  protected TravelInspirationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

  public static TravelInspirationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelInspirationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return (TravelInspirationItemBinding)ViewDataBinding.<TravelInspirationItemBinding>inflateInternal(inflater, R.layout.item_travel_inspiration, root, attachToRoot, component);
  }
}
