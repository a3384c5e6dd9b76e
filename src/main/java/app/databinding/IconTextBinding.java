/*
 * Holds references for a section with a title, an icon, two texts, a divider and two included chip
 * layouts kept as their own bindings. A subclass supplies them once through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * firstBinding and secondBinding are included-layout bindings of different types. Their
     * widgets are reached through their own fields, and their root views through getRoot().
     */
    @NonNull
    public final ChipSelectionBinding firstBinding;
    @NonNull
    public final ChipGroupBinding2 secondBinding;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final View dividerView;

    /**
     * titleText, firstText and secondText share a type, so only argument position tells them
     * apart; a swap compiles silently.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, AppCompatImageView iconView,
                              ChipSelectionBinding firstBinding, ChipGroupBinding2 secondBinding,
                                TextView firstText, TextView secondText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dividerView = dividerView;
    }
}
