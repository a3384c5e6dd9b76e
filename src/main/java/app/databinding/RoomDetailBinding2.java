/*
 * Holds the views of a room detail layout: a card view, a guideline, two image views, two plain
 * views, a linear layout and eight text views. It also holds the bindings of two included layouts.
 * A concrete subclass supplies everything to the constructor, which stores each item once. Callers
 * then use the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RoomDetailBinding2 extends ViewDataBinding {
    public final CardView cardView;

    public final Guideline guideline;

    public final ImageView imageViewFirst;

    public final ImageView imageViewSecond;

    /**
     * Both included fields hold binding objects, so the included layouts' views are reached
     * through their own fields.
     */
    public final ImageTextCardBinding includedFirst;

    public final TextPairBinding2 includedSecond;

    /**
     * Filled from the first plain View argument (view2); the root view passed as view goes to the
     * superclass instead.
     */
    public final View dividerView;

    public final LinearLayout linearLayout;

    public final TextView textViewOne;

    public final TextView textViewTwo;

    public final TextView textViewThree;

    public final TextView textViewFour;

    public final TextView textViewFive;

    public final TextView textViewSix;

    public final TextView textViewSeven;

    public final TextView textViewEight;

    /**
     * Filled from the last argument, view3, which follows all eight text views.
     */
    public final View bottomView;

    protected RoomDetailBinding2(Object component, View view, int i, CardView cardView, Guideline guideline, ImageView imageView, ImageView imageView2, ImageTextCardBinding includedFirst, TextPairBinding2 includedSecond, View view2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view3) {
        super(component, view, i);
        this.cardView = cardView;
        this.guideline = guideline;
        this.imageViewFirst = imageView;
        this.imageViewSecond = imageView2;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        // Three arguments are of type View: view goes to ViewDataBinding as the root, view2
        // becomes dividerView, and view3 becomes bottomView.
        this.dividerView = view2;
        this.linearLayout = linearLayout;
        // The eight text views fill textViewOne to textViewEight in argument order.
        this.textViewOne = textView;
        this.textViewTwo = textView2;
        this.textViewThree = textView3;
        this.textViewFour = textView4;
        this.textViewFive = textView5;
        this.textViewSix = textView6;
        this.textViewSeven = textView7;
        this.textViewEight = textView8;
        this.bottomView = view3;
    }
}
