/*
 * Abstract binding that exposes the views of a layout built around two CheckBoxTriStates widgets.
 * It also holds a root linear container, two images, six linear layouts, two recycler lists and
 * four text views. The protected constructor takes every view from a subclass and stores it in a
 * matching public final field, so callers read widgets straight from the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.presentation.refund.passenger.view.CheckBoxTriStates;

public abstract class CheckBoxTriStateBinding extends ViewDataBinding {

  public final LinearLayout container;
  /**
   * Custom widget type from the presentation layer; this binding only holds the reference and adds
   * no behaviour to it.
   */
  public final CheckBoxTriStates checkBoxOne;
  public final CheckBoxTriStates checkBoxTwo;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final LinearLayout layoutFour;
  public final LinearLayout layoutFive;
  public final LinearLayout layoutSix;
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;

  /**
   * Parameters of the same type are told apart only by position. A subclass that passes them out
   * of order would wire views to the wrong fields without any compile error, for example swapping
   * layoutThree and layoutFour.
   */
  protected CheckBoxTriStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CheckBoxTriStates checkBoxOne, CheckBoxTriStates checkBoxTwo,
      ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive,
      LinearLayout layoutSix, RecyclerView listOne, RecyclerView listTwo, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
