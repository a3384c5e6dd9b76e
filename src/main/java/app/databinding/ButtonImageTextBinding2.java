/*
 * Gives typed access to a layout with a title, a message, an icon and two buttons, as five public
 * final fields set once by the protected constructor; the class adds no behaviour beyond storing
 * the views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final Button buttonCenter;
    @NonNull
    public final Button buttonNeutral;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewMessage;
    @NonNull
    public final TextView textViewTitle;

    /**
     * buttonCenter and buttonNeutral share the Button type, as do the two TextViews, so the
     * caller's argument order alone decides which view each field names.
     */
    protected ButtonImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCenter, Button buttonNeutral, ImageView imageViewIcon, TextView textViewMessage,
        TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCenter = buttonCenter;
        this.buttonNeutral = buttonNeutral;
        this.imageViewIcon = imageViewIcon;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }
}
