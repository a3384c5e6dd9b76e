/*
 * Holds final references to twelve views of a layout: a button, two card views, a frame layout,
 * two linear layouts, a relative layout, a recycler view, a constraint layout and three text
 * views. The class is abstract. A concrete subclass looks the views up at inflation and passes
 * them to the constructor, which stores each one once. Callers then reach the views through the
 * public fields without any further lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {
    public final Button button;

    public final CardView cardViewFirst;

    public final CardView cardViewSecond;

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayoutFirst;

    public final LinearLayout linearLayoutSecond;

    public final RelativeLayout relativeLayout;

    public final RecyclerView recyclerView;

    public final ConstraintLayout constraintLayout;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    public final TextView textViewThird;

    /**
     * Parameters are positional: the first card view becomes cardViewFirst, the second
     * cardViewSecond, and likewise for the linear layouts and the three text views, so a subclass
     * must pass them in the same order.
     */
    protected CheckoutSummaryBinding(Object component, View view, int i, Button button, CardView cardView, CardView cardView2, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        // The component, root view and int go to ViewDataBinding, where the int is the count of
        // observed local fields.
        super(component, view, i);
        this.button = button;
        this.cardViewFirst = cardView;
        this.cardViewSecond = cardView2;
        this.frameLayout = frameLayout;
        this.linearLayoutFirst = linearLayout;
        this.linearLayoutSecond = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
        this.textViewThird = textView3;
    }
}
