/*
 * Binds a checkbox, a linear layout, a text label and an image for one layout, and provides static
 * inflate overloads. The short form supplies DataBindingUtil's default component. The long form
 * passes the given component, with the fixed layout resource, to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class CheckboxWithImageBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayout rootLayout;

  public final TextView labelText;

  public final ImageView iconImage;

  protected CheckboxWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout rootLayout, TextView labelText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  public static CheckboxWithImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component from getDefaultComponent may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a caller-chosen binding component; it is marked deprecated, so the three-argument
   * overload is the one meant for general use.
   */
  @Deprecated
  public static CheckboxWithImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_checkbox_with_image, root, attachToRoot, component);
  }
}
