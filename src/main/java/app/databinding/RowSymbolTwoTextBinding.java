/*
 * Abstract binding for a row with a symbol text and two more texts in a linear layout. Its static
 * inflate helpers build the row from R.layout.row_symbol_two_text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class RowSymbolTwoTextBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView symbolText;
    public final TextView titleText;
    public final TextView valueText;


    protected RowSymbolTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rowLayout
        , TextView symbolText
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.symbolText = symbolText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Takes the process-wide default binding component from DataBindingUtil and delegates to the
     * overload below.
     */
    public static RowSymbolTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSymbolTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding created for that layout, and the cast holds only if
        // that binding is this type or a subclass of it.
        return (RowSymbolTwoTextBinding)inflateInternal(inflater, R.layout.row_symbol_two_text, root, attachToRoot, bindingComponent);
    }

}
