/*
 * Holds the title and subtitle texts and a divider view of one layout, all final and assigned once
 * by the constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final View divider;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }
}
