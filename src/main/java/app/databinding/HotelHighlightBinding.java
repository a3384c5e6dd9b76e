/*
 * Exposes the image, title, description and divider of a hotel highlight item, and offers static
 * inflate helpers that build that item and return its binding. The short inflate adds the default
 * binding component and delegates to the long one, which inflates the fixed item layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class HotelHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView highlightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed only as View, so only generic operations such as hiding it, for instance on the last
   * item of a list, are available without a cast.
   */
  @NonNull
  public final View divider;

  protected HotelHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView highlightImage, TextView titleText, TextView descriptionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightImage = highlightImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @NonNull
  public static HotelHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this class holds only while the layout id matches this binding. With
    // attachToRoot true, the inflated view is also added to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_highlight, root, attachToRoot, component);
  }
}
