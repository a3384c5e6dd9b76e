/*
 * Keeps a generic View, a relative layout, a divider and three text views of one inflated layout
 * in final fields, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
  /**
   * Separate from the binding's getRoot result; the argument is stored without comparing it to the
   * root passed to super.
   */
  public final View rootView;

  public final RelativeLayout contentLayout;

  public final View dividerView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, RelativeLayout contentLayout, View dividerView, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
