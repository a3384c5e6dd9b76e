/*
 * Groups final references to the views of one card-style layout: a button, a CardView, two
 * constraint layouts, an image, two RecyclerViews, two text views and a nested ToolbarBinding5
 * object. Only a subclass can create it, through the protected constructor. That constructor
 * forwards the shared arguments to the data binding base class and then assigns every field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding8 extends ViewDataBinding {
  public final Button actionButton;

  public final CardView cardView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  /**
   * The two RecyclerView fields are independent. Each shows nothing until calling code gives it
   * its own adapter and layout manager, since this class configures neither.
   */
  public final RecyclerView listView;

  public final RecyclerView secondaryListView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ToolbarBinding5 header;

  protected CardListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ImageView imageView, RecyclerView listView,
      RecyclerView secondaryListView, TextView titleText, TextView subtitleText,
      ToolbarBinding5 header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.header = header;
  }
}
