/*
 * Keeps final references to a row's icon, its left and right containers, its label text and a
 * nested binding for the status badge, all passed in by a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout layoutLeft;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view, so
   * the badge's own views are reached through it.
   */
  public final ImageContentBinding statusBadge;

  public final LinearLayout layoutRight;

  public final TextView textLabel;

  protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout layoutLeft, ImageContentBinding statusBadge,
      LinearLayout layoutRight, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.layoutLeft = layoutLeft;
    this.statusBadge = statusBadge;
    this.layoutRight = layoutRight;
    this.textLabel = textLabel;
  }
}
