/*
 * Holds final references to an avatar image and two text views so callers reach them without view
 * lookups. The component, root and field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.image.AvatarImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final AvatarImageView avatarImage;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Subclasses pass the views they have already located. No argument is checked, so a null view
     * is stored as given.
     */
    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarImageView avatarImage, TextView primaryText, TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
