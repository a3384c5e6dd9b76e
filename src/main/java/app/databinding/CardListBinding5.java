/*
 * Abstract binding for a layout with a button, three cards, a constraint container, a linear
 * layout, two recycler lists, a nested scroll view and a title. Views come in through the
 * protected constructor and are kept in public final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding5 extends ViewDataBinding {

  public final Button button;
  public final CardView cardOne;
  public final CardView cardTwo;
  public final CardView cardThree;
  public final ConstraintLayout container;
  public final LinearLayout layout;
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final NestedScrollView scroll;
  public final TextView title;

  /**
   * Subclasses must pass views in exactly this parameter order. Several views share a type, so a
   * swap would compile but mix up fields such as listOne and listTwo or cardOne through cardThree.
   */
  protected CardListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardOne, CardView cardTwo, CardView cardThree,
      ConstraintLayout container, LinearLayout layout, RecyclerView listOne, RecyclerView listTwo,
      NestedScrollView scroll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.container = container;
    this.layout = layout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.scroll = scroll;
    this.title = title;
  }
}
