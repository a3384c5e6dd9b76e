/*
 * Exposes an icon ImageView and two TextViews as public final fields, set once by the protected
 * constructor. The two text views share a type, so the subclass's argument order alone decides
 * which one each field refers to.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewMain;
    @NonNull
    public final TextView txtVwMidetransTitle;

    protected ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewIcon, TextView textViewMain, TextView txtVwMidetransTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewMain = textViewMain;
        this.txtVwMidetransTitle = txtVwMidetransTitle;
    }
}
