/*
 * Holds two TextViews of one layout as final fields, set once after the ViewDataBinding super
 * call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {

  public final TextView leftText;

  public final TextView rightText;

  /**
   * Swapping the two arguments compiles.
   */
  protected TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
