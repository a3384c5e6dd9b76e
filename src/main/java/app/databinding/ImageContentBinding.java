/*
 * Exposes an ImageView and the LinearLayout holding content as two public final fields, set once
 * by the protected constructor from views a subclass provides; nothing else is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutContent;

    protected ImageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutContent = layoutContent;
    }
}
