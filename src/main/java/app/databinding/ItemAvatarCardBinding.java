/*
 * Gives direct access to the four views of an avatar card: a background image, an AvatarImageView,
 * a name label and an overlay view. All four are set once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.image.AvatarImageView;

public abstract class ItemAvatarCardBinding extends ViewDataBinding {

    public final ImageView imageBackground;

    /**
     * Typed as the app's AvatarImageView, so its own methods are reachable without a cast.
     */
    public final AvatarImageView imageAvatar;

    public final TextView textName;

    public final View viewOverlay;

    protected ItemAvatarCardBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageBackground,
            final AvatarImageView imageAvatar, final TextView textName, final View viewOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBackground = imageBackground;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.viewOverlay = viewOverlay;
    }

}
