/*
 * Keeps final references to one layout's views: a button, an image, three linear layouts, a
 * RecyclerView, a RelativeLayout and four text views. It also holds two nested objects typed
 * ToolbarBinding4 and ToolbarBinding. The protected constructor passes the root view and local
 * field count to the data binding base class, then assigns all thirteen fields in declaration
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding3 extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView image;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout relativeLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final ToolbarBinding4 loading;

  /**
   * ToolbarBinding and ToolbarBinding4 are distinct types, held here as buttons and loading
   * respectively, and are not interchangeable.
   */
  public final ToolbarBinding buttons;

  protected ListHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView image, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, RecyclerView recyclerView,
      RelativeLayout relativeLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, ToolbarBinding4 loading, ToolbarBinding buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.image = image;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.loading = loading;
    this.buttons = buttons;
  }
}
