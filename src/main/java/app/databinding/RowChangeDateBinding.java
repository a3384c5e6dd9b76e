/*
 * Exposes a change-date row's container and three text views as public final fields, set once
 * through the constructor by the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of row_change_date with the views its callers use.
 */
public abstract class RowChangeDateBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * The three TextView parameters are positional, so a subclass that swaps two of them still
   * compiles.
   */
  protected RowChangeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout,
      TextView textView1,
      TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
