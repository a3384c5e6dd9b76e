/*
 * Holds the left and right image views of a two-photo layout, set once by the protected
 * constructor, left first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoPairBinding extends ViewDataBinding {

    public final ImageView imageLeft;

    public final ImageView imageRight;

    protected ItemPhotoPairBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageLeft, final ImageView imageRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

}
