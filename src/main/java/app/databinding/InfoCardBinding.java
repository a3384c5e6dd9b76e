/*
 * Keeps the views of a card layout as public final fields of a ViewDataBinding: a ConstraintLayout
 * (cardRoot), five ImageViews, one LinearLayout row and six TextView labels. Each is set once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
  /**
   * A field of its own; nothing here ties it to the _root view handed to the super constructor.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * The five ImageView and six TextView parameters are positional. Keep the order: icons one to
   * five, then infoRow, then labels one to six. A swap within one type still compiles.
   */
  protected InfoCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout cardRoot, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, LinearLayout infoRow,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.infoRow = infoRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
