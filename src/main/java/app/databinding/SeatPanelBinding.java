/*
 * Holds a button, an icon, three LinearLayouts and ten text views of one layout as final fields,
 * each assigned once after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeatPanelBinding extends ViewDataBinding {

  public final Button button;

  public final TextView titleText;

  public final ImageView icon;

  /**
   * rowStart, rowMiddle and rowEnd are all LinearLayout; only their names tell them apart.
   */
  public final LinearLayout rowStart;

  public final LinearLayout rowMiddle;

  public final LinearLayout rowEnd;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  /**
   * Arguments are matched by position; the three rows and all ten TextViews, titleText included,
   * can be reordered within their type without a compile error, binding the wrong view.
   */
  protected SeatPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, ImageView icon, LinearLayout rowStart, LinearLayout rowMiddle,
      LinearLayout rowEnd, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.icon = icon;
    this.rowStart = rowStart;
    this.rowMiddle = rowMiddle;
    this.rowEnd = rowEnd;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }
}
