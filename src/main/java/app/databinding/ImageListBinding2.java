/*
 * Holds final references to two images, two linear layouts, a RecyclerView and three texts from
 * one layout. The protected constructor hands the component, root and field count to
 * ViewDataBinding first, then stores each view in parameter order, so each field stays fixed for
 * the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {
  public final ImageView image1;

  public final ImageView image2;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final RecyclerView recyclerView;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  protected ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, LinearLayout linear1, LinearLayout linear2,
      RecyclerView recyclerView, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
