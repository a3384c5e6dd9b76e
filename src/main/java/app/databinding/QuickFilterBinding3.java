/*
 * Holds the single chip of a quick-filter row and offers static inflate methods that create the
 * view and its binding together. The three-argument inflate forwards to the deprecated
 * four-argument one. That method calls inflateInternal with the row's layout resource and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.view.chip.ValteriaChip;

public abstract class QuickFilterBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final ValteriaChip chip;

    protected QuickFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ValteriaChip chip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }

    @NonNull
    public static QuickFilterBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload, passing whatever DataBindingUtil.getDefaultComponent()
        // returns as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuickFilterBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuickFilterBinding3)inflateInternal(inflater, R.layout.row_quick_filter_medium_gareth, root, attachToRoot, component);
    }
}
