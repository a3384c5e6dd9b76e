/*
 * Holds the image and label of one selectable row and can inflate its own layout. The
 * three-argument inflate passes the default binding component to the four-argument one. That one
 * asks ViewDataBinding to inflate R.layout.item_bottom_sheet_select and returns the binding typed
 * to this class.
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

public abstract class ItemBottomSheetSelectBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView label;

  protected ItemBottomSheetSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
   * only for layout parameters.
   */
  public static ItemBottomSheetSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Both overloads end here, so this is the one place that names the layout resource.
    return ViewDataBinding.<ItemBottomSheetSelectBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_select, root, attachToRoot, bindingComponent);
  }
}
