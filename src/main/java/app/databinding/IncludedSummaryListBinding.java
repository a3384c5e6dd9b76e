/*
 * Holds the views of a layout that also includes a nested layout: an image view, a linear layout,
 * five text views and the binding of the included grid. A concrete subclass passes them in at
 * inflation, and the fields never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedSummaryListBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final LinearLayout linearLayout;

    /**
     * Holds the nested binding object itself rather than a view, so the included layout's own
     * views are reached through its fields.
     */
    public final InfoGridBinding2 includedView;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    public final TextView textViewThird;

    public final TextView textViewFourth;

    public final TextView textViewFifth;

    protected IncludedSummaryListBinding(Object component, View view, int i, ImageView imageView, LinearLayout linearLayout, InfoGridBinding2 includedInfoGrid, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(component, view, i);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        // The nested binding is created before this constructor runs and is only stored here.
        this.includedView = includedInfoGrid;
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
        this.textViewThird = textView3;
        this.textViewFourth = textView4;
        this.textViewFifth = textView5;
    }
}
