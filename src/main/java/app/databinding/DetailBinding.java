/*
 * Gathers the widgets of a detail screen: a root ConstraintLayout, two Group helpers and a header
 * include. It also holds ten rows sharing one included row binding type, an eleventh row of a
 * different include type, nine plain divider views, a title and a footer include. All are final
 * and fixed by the constructor, which stores them in the order the arguments arrive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing groupOne or groupTwo affects their members together rather than one by one.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final DualButtonBinding headerInclude;

  /**
   * itemOne to itemTen share the ItemIconTextBinding type, so code that fills one of these rows
   * works for any of the ten.
   */
  public final ItemIconTextBinding itemOne;

  public final ItemIconTextBinding itemTwo;

  public final ItemIconTextBinding itemThree;

  public final ItemIconTextBinding itemFour;

  public final ItemIconTextBinding itemFive;

  public final ItemIconTextBinding itemSix;

  public final ItemIconTextBinding itemSeven;

  public final ItemIconTextBinding itemEight;

  public final ItemIconTextBinding itemNine;

  public final ItemIconTextBinding itemTen;

  /**
   * Unlike the ten rows above, this slot is an AvatarShimmerBinding, so it exposes a different set
   * of views.
   */
  public final AvatarShimmerBinding itemEleven;

  /**
   * The dividers are typed as plain View, so only generic View calls such as setVisibility apply
   * to them.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public final View dividerSix;

  public final View dividerSeven;

  public final View dividerEight;

  public final View dividerNine;

  public final TextView titleText;

  public final ToolbarCardBinding footerInclude;

  /**
   * Parameters are positional and many share a type, so swapping two ItemIconTextBinding or two
   * View arguments still compiles but binds the wrong row or divider.
   */
  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group groupOne, Group groupTwo, DualButtonBinding headerInclude,
      ItemIconTextBinding itemOne, ItemIconTextBinding itemTwo, ItemIconTextBinding itemThree,
      ItemIconTextBinding itemFour, ItemIconTextBinding itemFive, ItemIconTextBinding itemSix,
      ItemIconTextBinding itemSeven, ItemIconTextBinding itemEight, ItemIconTextBinding itemNine,
      ItemIconTextBinding itemTen, AvatarShimmerBinding itemEleven, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix,
      View dividerSeven, View dividerEight, View dividerNine, TextView titleText,
      ToolbarCardBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.headerInclude = headerInclude;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.itemEleven = itemEleven;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    this.titleText = titleText;
    this.footerInclude = footerInclude;
  }
}
