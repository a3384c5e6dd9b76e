package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Price breakdown block. The icons and rows are numbered rather than named by content, so check
 * the layout before assuming which price each one belongs to.
 */
public abstract class PriceBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View divider;

  /**
   * Sixteen view arguments in field order. Runs of four ImageView, three LinearLayout and six
   * TextView parameters let a misordered call compile.
   */
  protected PriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout priceLayout, ConstraintLayout totalLayout, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, TextView labelText, TextView valueText,
      TextView amountText, TextView taxText, TextView discountText, TextView totalText,
      View divider) {
    // The superclass must be initialised before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLayout = priceLayout;
    this.totalLayout = totalLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.divider = divider;
  }
}
