/*
 * Exposes the views of a screen as public final fields on a ViewDataBinding: a CoordinatorLayout,
 * a header image, eleven LinearLayout rows, a divider, seven TextView labels and a nested
 * RoomChooseBinding. A subclass hands all of them to the protected constructor, which initialises
 * the base class and then stores each argument in its field. The class reads and changes none of
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiRowBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ImageView headerImage;

  /**
   * Holds a RoomChooseBinding object rather than a View, so the views of that included part are
   * reached through it.
   */
  @NonNull
  public final RoomChooseBinding includedToolbar;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final LinearLayout rowEleven;

  /**
   * A plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View dividerView;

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

  @NonNull
  public final TextView labelSeven;

  /**
   * Eleven LinearLayout parameters and then seven TextView parameters come in sequence, with
   * dividerView between them. Out-of-order arguments of one type compile but bind the wrong views.
   */
  protected MultiRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CoordinatorLayout rootCoordinator, ImageView headerImage,
      RoomChooseBinding includedToolbar, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
      LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
      LinearLayout rowEleven, View dividerView, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven) {
    // Java requires this call first; the count is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCoordinator = rootCoordinator;
    this.headerImage = headerImage;
    this.includedToolbar = includedToolbar;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.dividerView = dividerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }
}
