/*
 * Combines three nested layout bindings, top, middle and bottom, into one binding whose fields the
 * protected constructor sets once. Their views are reached through those bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeComponentBinding extends ViewDataBinding {
  @NonNull
  public final InputFormBinding topBinding;

  @NonNull
  public final ButtonBinding2 middleBinding;

  @NonNull
  public final ButtonTwoTextBinding bottomBinding;

  protected ThreeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputFormBinding topBinding, ButtonBinding2 middleBinding,
      ButtonTwoTextBinding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBinding = topBinding;
    this.middleBinding = middleBinding;
    this.bottomBinding = bottomBinding;
  }
}
