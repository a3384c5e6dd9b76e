/*
 * Stores a CardView, an ImageView and a ValteriaShimmer view as final fields. The protected
 * constructor sets them after ViewDataBinding is set up with the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.shimmer.ValteriaShimmer;

public abstract class ShimmerCardBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final ImageView cardImage;

  public final ValteriaShimmer shimmerView;

  protected ShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView cardImage, ValteriaShimmer shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardImage = cardImage;
    this.shimmerView = shimmerView;
  }
}
