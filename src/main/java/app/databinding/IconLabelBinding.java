/*
 * Exposes an icon ImageView and a label TextView as two public final fields, which a subclass
 * supplies once through the protected constructor; no other state is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewLabel;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewIcon, TextView textViewLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewLabel = textViewLabel;
    }
}
