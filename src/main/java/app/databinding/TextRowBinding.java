/*
 * Holds a linear layout and a text view of a layout in public final fields, set once by the
 * constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public final TextView textView;

    protected TextRowBinding(Object component, View view, int i, LinearLayout linearLayout, TextView textView) {
        super(component, view, i);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
