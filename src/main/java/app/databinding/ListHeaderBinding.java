/*
 * Holds a list screen's root ConstraintLayout, its RecyclerView, and three header texts for title,
 * subtitle and count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * The binding attaches no adapter or layout manager, and a RecyclerView lays out no items until
   * both are set.
   */
  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * Views are assigned once here and can never be replaced afterwards, since every field is final.
   */
  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView list, TextView titleText, TextView subtitleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
