/*
 * Holds final references to an icon, a CardView, a content LinearLayout and a ProgressBar of one
 * layout, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardProgressBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CardView card;

  public final LinearLayout content;

  public final ProgressBar progressBar;

  /**
   * A concrete subclass passes the mapped views here, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, LinearLayout content, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.content = content;
    this.progressBar = progressBar;
  }
}
