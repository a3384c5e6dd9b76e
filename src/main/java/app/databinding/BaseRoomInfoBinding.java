/*
 * Holds nine view references for a room-info layout: an image, a linear container and seven text
 * views. A concrete subclass locates the views and passes them up through the protected
 * constructor. The constructor stores each one in a public final field, so callers read views
 * straight off the binding with no lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView noteText;

  protected BaseRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container, TextView title, TextView subtitle,
      TextView originalPrice, TextView discountPrice, TextView taxLabel, TextView rewardText,
      TextView noteText) {
    // The local-field count goes to the parent, which uses it to size its tracking of observed
    // fields; the view fields can only be filled after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.originalPrice = originalPrice;
    this.discountPrice = discountPrice;
    this.taxLabel = taxLabel;
    this.rewardText = rewardText;
    this.noteText = noteText;
  }
}
