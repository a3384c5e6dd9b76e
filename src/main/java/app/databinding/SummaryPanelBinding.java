/*
 * Holds one icon, four LinearLayouts and eleven text views from one layout as final fields, each
 * assigned once after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryPanelBinding extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout rowStart;

  public final LinearLayout rowMiddle;

  public final LinearLayout rowEnd;

  public final LinearLayout rowBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * All text fields are plain TextViews, so a name such as priceText or dateText implies no
   * formatting; callers set the final string.
   */
  public final TextView priceText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView typeText;

  public final TextView noteText;

  public final TextView statusText;

  /**
   * Any TextView argument can take another's place without a compile error, as can the four rows,
   * so calls must follow this parameter list exactly.
   */
  protected SummaryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout rowStart, LinearLayout rowMiddle, LinearLayout rowEnd,
      LinearLayout rowBottom, TextView titleText, TextView subtitleText, TextView priceText,
      TextView amountText, TextView dateText, TextView timeText, TextView nameText, TextView codeText,
      TextView typeText, TextView noteText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rowStart = rowStart;
    this.rowMiddle = rowMiddle;
    this.rowEnd = rowEnd;
    this.rowBottom = rowBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
    this.noteText = noteText;
    this.statusText = statusText;
  }
}
