/*
 * Holds one image and three numbered text views of an item layout for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * Hands the base arguments to ViewDataBinding and keeps the four views in final fields.
   */
  protected ImageThreeTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
