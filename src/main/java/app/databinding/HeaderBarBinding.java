/*
 * Holds two AppCompatImageButtons and an AppCompatTextView of a header layout as public final
 * fields on a ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * closeButton comes before backButton and both share a type, so swapping the two arguments
   * compiles but reverses which field holds which view.
   */
  protected HeaderBarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatImageButton closeButton, AppCompatImageButton backButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
