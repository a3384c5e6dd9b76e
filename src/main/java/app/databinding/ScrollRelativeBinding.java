/*
 * Holds final references to the views of one scrolling layout: a root linear layout, a constraint
 * layout, a frame, three images, a RelativeLayout, a ScrollView, a separator view and a message
 * text view. It also holds three nested objects typed TextListBinding, SettingsBinding and
 * ToolbarBinding4. ConstraintCardBinding holds these same three types under the same names: price,
 * rating and loading.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollRelativeBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frame;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final TextListBinding price;

  public final SettingsBinding rating;

  public final RelativeLayout relativeLayout;

  /**
   * A ScrollView may hold only one direct child, so everything that scrolls must sit inside that
   * single child.
   */
  public final ScrollView scrollView;

  public final View separator;

  public final ToolbarBinding4 loading;

  public final TextView messageText;

  /**
   * The data binding base class is called first, as Java requires. All thirteen fields are then
   * assigned once, in declaration order.
   */
  protected ScrollRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ConstraintLayout contentLayout, FrameLayout frame,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextListBinding price,
      SettingsBinding rating, RelativeLayout relativeLayout, ScrollView scrollView,
      View separator, ToolbarBinding4 loading, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.price = price;
    this.rating = rating;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.separator = separator;
    this.loading = loading;
    this.messageText = messageText;
  }
}
