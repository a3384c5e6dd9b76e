/*
 * Binds an item layout that holds one icon and one name text, and offers static inflate methods
 * that build the binding from the item_bus_selected_pick_point layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class BusPickPointItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView nameText;

    protected BusPickPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil, which stays null
     * unless the app has set one, and delegates to the four-argument overload.
     */
    public static BusPickPointItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusPickPointItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the resource and returns the binding class registered for it.
        // The cast holds only while that resource maps to this class; otherwise it throws
        // ClassCastException. root supplies layout params, and attachToRoot true also adds the new
        // view to root.
        return (BusPickPointItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bus_selected_pick_point, root, attachToRoot, bindingComponent);
    }
}
