/*
 * Holds the single title text view of the row_usp_detail layout and offers static inflate helpers.
 * Both helpers go through inflateInternal and cast its result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class UspDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  protected UspDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot has its usual LayoutInflater meaning:
   * when true, the new view is added to root.
   */
  public static UspDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UspDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates row_usp_detail with the given component and casts the binding inflateInternal
    // returns.
    return (UspDetailBinding) inflateInternal(inflater, R.layout.row_usp_detail, root, attachToRoot, component);
  }
}
