/*
 * Holds the views of a summary panel: a close button, a title, an icon, three row layouts, three
 * labels, three values, and total, note and footnote text. The protected constructor stores each
 * reference once. Filling in the text happens in the code that uses the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rowOneLayout;

  @NonNull
  public final LinearLayout rowTwoLayout;

  @NonNull
  public final LinearLayout rowThreeLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  /**
   * totalView is a separate TextView. Nothing here adds the three values into it.
   */
  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView footnoteView;

  /**
   * Labels arrive as labelOne to labelThree, then values as valueOne to valueThree, not
   * interleaved per row. Passing label, value, label, value still compiles but mixes up the
   * fields.
   */
  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, TextView titleView, ImageView iconView, LinearLayout rowOneLayout,
      LinearLayout rowTwoLayout, LinearLayout rowThreeLayout, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView totalView, TextView noteView, TextView footnoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.iconView = iconView;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.totalView = totalView;
    this.noteView = noteView;
    this.footnoteView = footnoteView;
  }
}
