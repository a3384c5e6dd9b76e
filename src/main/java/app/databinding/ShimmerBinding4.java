/*
 * Holds three shimmer views, a ConstraintLayout and two LinearLayouts of one layout as final
 * fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.shimmer.ValteriaShimmer;

public abstract class ShimmerBinding4 extends ViewDataBinding {

  /**
   * A custom shimmer view type, not a platform widget; shimmerOne, shimmerTwo and shimmerThree all
   * share it.
   */
  public final ValteriaShimmer shimmerOne;

  public final ConstraintLayout container;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final ValteriaShimmer shimmerTwo;

  public final ValteriaShimmer shimmerThree;

  /**
   * shimmerTwo and shimmerThree come after the rows, so parameter order differs from the
   * numbering; same-typed arguments swap silently.
   */
  protected ShimmerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ValteriaShimmer shimmerOne, ConstraintLayout container, LinearLayout rowOne,
      LinearLayout rowTwo, ValteriaShimmer shimmerTwo, ValteriaShimmer shimmerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerOne = shimmerOne;
    this.container = container;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.shimmerTwo = shimmerTwo;
    this.shimmerThree = shimmerThree;
  }
}
