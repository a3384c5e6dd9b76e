/*
 * Holds final references to the views of an info layout: a ConstraintLayout, an icon, title and
 * subtitle texts and three detail texts, each set once when a concrete subclass calls the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintInfoBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailOne;

  public final TextView detailTwo;

  public final TextView detailThree;

  /**
   * Arguments are stored in declaration order, and the root parameter is a view of the layout,
   * distinct from the _root handed to the superclass.
   */
  protected ConstraintInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, TextView titleText, TextView subtitleText,
      TextView detailOne, TextView detailTwo, TextView detailThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
  }
}
