/*
 * Keeps references to a row's button, icon, container layout and two texts for a subclass that
 * finds those views and passes them to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so passing them in swapped order compiles and
     * binds the wrong view. Nothing is checked, including null.
     */
    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.Button actionButton, android.widget.ImageView iconView,
                               LinearLayout rowLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
