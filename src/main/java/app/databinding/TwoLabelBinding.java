/*
 * Holds title and subtitle texts plus left and right icon, row and text views of one layout as
 * final fields, set once after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout leftRow;

  public final LinearLayout rightRow;

  public final TextView leftText;

  public final TextView rightText;

  /**
   * Parameters alternate left and right within each type, so passing them in another order swaps
   * sides without a compile error.
   */
  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon,
      LinearLayout leftRow, LinearLayout rightRow, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
