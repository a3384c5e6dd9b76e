/*
 * Holds the card and image view of a small image layout. A subclass supplies both views through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  /**
   * Both views are stored as given, with no checks, and the fields are final.
   */
  protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }
}
