/*
 * Holds an AppCompat Toolbar together with two separate TextViews for title and subtitle; the
 * texts are distinct views, not the Toolbar's built-in title and subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  protected ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
