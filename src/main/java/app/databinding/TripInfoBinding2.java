/*
 * Holds an icon, a LinearLayout and three text views of one layout as final fields, assigned once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripInfoBinding2 extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout row;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * The three TextViews are matched only by position, so a reorder among them compiles and binds
   * the wrong view.
   */
  protected TripInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
