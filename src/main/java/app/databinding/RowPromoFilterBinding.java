/*
 * Binds the single-TextView layout row_promo_filter and provides static inflate methods that build
 * it. The three-argument form supplies the default binding component.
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

public abstract class RowPromoFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected RowPromoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static RowPromoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() may be null when no default was set. The four-argument overload
    // accepts null for its component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPromoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root at once. With false, root supplies
    // only layout parameters and the row stays detached.
    return inflateInternal(inflater, R.layout.row_promo_filter, root, attachToRoot, component);
  }
}
