/*
 * Holds final references to an icon, a content LinearLayout, a ProgressBar and four texts (title,
 * subtitle, detail, footer) of one layout, each set once by the constructor that a concrete
 * subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressContentBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout content;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Views are stored in parameter order with no null checks, and _root and _localFieldCount are
   * passed unchanged to ViewDataBinding.
   */
  protected ProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout content, ProgressBar progressBar, TextView titleText,
      TextView subtitleText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.content = content;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
