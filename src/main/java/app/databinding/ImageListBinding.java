/*
 * Keeps an image, a caption text view, a RecyclerView and an object of type ComplexCardBinding
 * from one inflated layout in final fields. The RecyclerView shows nothing until an adapter and
 * layout manager are supplied, and this class supplies neither.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ComplexCardBinding itemBinding;

  public final RecyclerView itemList;

  public final TextView captionText;

  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ComplexCardBinding itemBinding, RecyclerView itemList,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemBinding = itemBinding;
    this.itemList = itemList;
    this.captionText = captionText;
  }
}
