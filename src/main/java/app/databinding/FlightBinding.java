/*
 * Holds final references to a divider, an image, four linear layouts and three text views of one
 * layout. The class is abstract and its constructor protected, so only a subclass can build it.
 * All nine fields are fixed once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlightBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView image;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * firstLayout through fourthLayout share one type, as do the three text views. A misordered call
   * therefore still compiles, and only argument position decides which view each field gets.
   */
  protected FlightBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageView image, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
