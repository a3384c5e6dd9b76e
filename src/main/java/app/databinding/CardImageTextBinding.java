/*
 * Gives typed access to a card view, an image and a text label of one inflated layout. The
 * constructor hands the root view to ViewDataBinding and stores the three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageTextBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final TextView labelText;

  protected CardImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.labelText = labelText;
  }
}
