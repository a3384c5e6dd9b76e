/*
 * Holds three text views and one divider, typed as plain View, from one inflated layout. The
 * constructor stores each once, in parameter order, after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final View dividerView;

  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.dividerView = dividerView;
  }
}
