/*
 * Abstract data-binding base with three final view references (a CircleView, a DotsView and an
 * ImageView), which a concrete subclass passes in once after mapping its layout.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.CircleView;
import com.valteria.android.helpers.views.DotsView;

@SuppressLint("UnknownNullness")
public abstract class CircleDotsBinding extends ViewDataBinding {
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final DotsView dotsView;

  @NonNull
  public final ImageView imageView;

  /**
   * Each view is stored as given; the NonNull annotations are not checked here, so a subclass must
   * pass views that exist in its layout.
   */
  protected CircleDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView circleView, DotsView dotsView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.dotsView = dotsView;
    this.imageView = imageView;
  }
}
