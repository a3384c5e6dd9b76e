/*
 * Holds final references to a flight detail layout: a ConstraintLayout root, five Group helpers, a
 * Guideline, left and right LinearLayout containers and ten text views. The constructor only
 * forwards the component, root and field count to ViewDataBinding and stores each view. A subclass
 * must therefore pass the views in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FlightDetailBinding2 extends ViewDataBinding {

    public final LinearLayout containerLeft;
    public final LinearLayout containerRight;
    /**
     * Each Group is a ConstraintLayout helper whose visibility setting applies to every view it
     * references.
     */
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public final Group group4;
    public final Group group5;
    /**
     * A Guideline is a ConstraintLayout positioning anchor with no drawn content.
     */
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    /**
     * textView10 comes last among the parameters but right after textView1 among the fields.
     * Assignment is by name, so only the parameter order binds callers.
     */
    protected FlightDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, Group group1, Group group2
            , Group group3, Group group4, Group group5
            , Guideline guideline, LinearLayout containerLeft, LinearLayout containerRight
            , TextView textView1, TextView textView2, TextView textView3
            , TextView textView4, TextView textView5, TextView textView6
            , TextView textView7, TextView textView8, TextView textView9
            , TextView textView10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

}
