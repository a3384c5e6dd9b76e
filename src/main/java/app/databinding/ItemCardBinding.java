/*
 * Exposes the views of an item card as public final fields on a ViewDataBinding: a Button, an
 * IconTextView, four ImageViews, three LinearLayout rows and eleven TextViews. A subclass passes
 * every view to the protected constructor. That constructor sets up the base class and then copies
 * each one into its field; no view is inspected or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final IconTextView iconLabel;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Declared among the TextViews; its parameter sits between labelSecond and valueFirst, so
   * callers must pass an ImageView in that position.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView valueSecond;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final TextView detailFour;

  @NonNull
  public final TextView detailFive;

  @NonNull
  public final TextView detailSix;

  @NonNull
  public final TextView detailSeven;

  /**
   * With eleven TextView parameters, two of them swapped would still compile; the only guard
   * against wiring the wrong label is following this order.
   */
  protected ItemCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button actionButton, IconTextView iconLabel, ImageView leadingIcon,
      ImageView trailingIcon, ImageView badgeIcon, LinearLayout rowFirst, LinearLayout rowSecond,
      LinearLayout rowThird, TextView labelFirst, TextView labelSecond, ImageView arrowIcon,
      TextView valueFirst, TextView valueSecond, TextView detailOne, TextView detailTwo,
      TextView detailThree, TextView detailFour, TextView detailFive, TextView detailSix,
      TextView detailSeven) {
    // Must come first; all twenty fields are final and are assigned once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconLabel = iconLabel;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.badgeIcon = badgeIcon;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.arrowIcon = arrowIcon;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.detailSix = detailSix;
    this.detailSeven = detailSeven;
  }
}
