/*
 * Exposes the name and type texts of a refund passenger item, and offers static inflate helpers
 * that build that item layout and return its binding. The three-argument inflate supplies the
 * default binding component and forwards to the four-argument one, which inflates the fixed item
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

public abstract class RefundPassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  protected RefundPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.typeText = typeText;
  }

  @NonNull
  public static RefundPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this class, so the layout id must match this binding. In a
    // RecyclerView adapter, pass the parent as root with attachToRoot false, so that layout
    // parameters apply and the adapter attaches the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_passenger, root, attachToRoot, component);
  }
}
