/*
 * Holds final references to a horizontal scroll view, two linear layouts, an image and a label
 * text view of one layout. The protected constructor initialises the data binding base class, then
 * assigns the five fields, which stay fixed for the life of the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollStripBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final HorizontalScrollView scrollView;

  public final ImageView image;

  public final LinearLayout secondLayout;

  public final TextView label;

  protected ScrollStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, HorizontalScrollView scrollView, ImageView image,
      LinearLayout secondLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.scrollView = scrollView;
    this.image = image;
    this.secondLayout = secondLayout;
    this.label = label;
  }
}
