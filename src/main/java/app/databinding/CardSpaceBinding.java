/*
 * Exposes a card, three icons, a LinearLayout, a Space and three text views of one layout as final
 * fields, each assigned once after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSpaceBinding extends ViewDataBinding {

  public final CardView card;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LinearLayout row;

  /**
   * android.widget.Space only reserves room and draws nothing, so code can resize it or change its
   * visibility to shift its neighbours.
   */
  public final Space spacer;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * Icons and texts are passed by position within same-typed groups, so reordering either trio
   * compiles and swaps fields.
   */
  protected CardSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout row,
      Space spacer, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.row = row;
    this.spacer = spacer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
