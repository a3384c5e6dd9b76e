/*
 * Holds references to the views of a detail screen layout: two cards, five frames, a relative
 * layout, a scroll view, a title text, a toolbar and three plain views. The class is abstract. A
 * concrete subclass finds the views and passes them into the constructor, which stores each one in
 * a public final field. The fields are set once and never reassigned, so callers read them
 * directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding3 extends ViewDataBinding {

    public final CardView cardHeader;
    public final CardView cardFooter;

    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;

    public final RelativeLayout relativeLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final Toolbar toolbar;

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;

    /**
     * Passes bindingComponent, the root view and the number of observed local fields to
     * ViewDataBinding, then copies each view argument into the field of the same name.
     */
    protected DetailScreenBinding3(final Object bindingComponent, final View root_, final int localFieldCount, final CardView cardHeader, final CardView cardFooter, final FrameLayout frameOne,
                                   final FrameLayout frameTwo, final FrameLayout frameThree, final FrameLayout frameFour, final FrameLayout frameFive,
                                   final RelativeLayout relativeLayout, final ScrollView scrollView, final TextView titleText, final Toolbar toolbar,
                                   final View viewOne, final View viewTwo, final View viewThree) {
        super(bindingComponent, root_, localFieldCount);
        this.cardHeader = cardHeader;
        this.cardFooter = cardFooter;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }

}
