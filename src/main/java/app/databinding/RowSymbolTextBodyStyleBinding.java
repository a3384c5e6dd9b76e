/*
 * Holds the root LinearLayout, a symbol text and a body text of the row_symbol_text_body_style
 * layout, and inflates that layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class RowSymbolTextBodyStyleBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final TextView symbol;

  public final TextView body;

  protected RowSymbolTextBodyStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TextView symbol, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.symbol = symbol;
    this.body = body;
  }

  /**
   * Here root is the parent ViewGroup for inflation, not the root field, and the default component
   * comes from DataBindingUtil.
   */
  public static RowSymbolTextBodyStyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSymbolTextBodyStyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the layout's generated binding typed as this class, and the inflated
    // view is added to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.row_symbol_text_body_style, root, attachToRoot, component);
  }
}
