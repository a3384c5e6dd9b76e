/*
 * Holds a linear layout and three text views of the symbol text row layout. It also offers static
 * helpers that inflate that layout and return its binding cast to this type. The constructor
 * stores each view once.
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

public abstract class SymbolTextRowBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    public final TextView textViewThird;

    protected SymbolTextRowBinding(Object component, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, i);
        this.linearLayout = linearLayout;
        // The three text views fill textViewFirst, Second and Third in argument order.
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
        this.textViewThird = textView3;
    }

    /**
     * Passes the library's default component, so callers only pick the parent and the attach
     * choice.
     */
    public static SymbolTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SymbolTextRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates row_symbol_text into root, attaching only when attachToRoot is true. The cast
        // throws ClassCastException if that layout's binding is some other type.
        return (SymbolTextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_symbol_text, root, attachToRoot, component);
    }
}
