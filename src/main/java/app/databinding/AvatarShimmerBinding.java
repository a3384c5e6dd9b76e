/*
 * Holds direct references to the five views of an avatar layout: the avatar image, a shimmer
 * container and three text views. Callers use these fields instead of looking each view up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valteria.android.helpers.image.AvatarImageView;

public abstract class AvatarShimmerBinding extends ViewDataBinding {
  public final AvatarImageView avatar;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView nameText;

  public final TextView detailText;

  public final TextView statusText;

  /**
   * Hands the binding component, root view and tracked-field count to ViewDataBinding, then stores
   * each view. The fields are final, so they can't be reassigned after construction.
   */
  protected AvatarShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar, ShimmerFrameLayout shimmerLayout, TextView nameText,
      TextView detailText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.shimmerLayout = shimmerLayout;
    this.nameText = nameText;
    this.detailText = detailText;
    this.statusText = statusText;
  }
}
