/*
 * Holds the views of a price breakdown layout: a title text view, an image view, two linear
 * layouts and ten more text views. Each view is passed by a concrete subclass and stored once in a
 * public final field. Callers read the views directly from those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceBreakdownBinding2 extends ViewDataBinding {
    /**
     * Filled from the first TextView argument, which comes before the image view, not from the
     * later run of ten.
     */
    public final TextView titleText;

    public final ImageView imageView;

    public final LinearLayout linearLayoutFirst;

    public final LinearLayout linearLayoutSecond;

    public final TextView textViewOne;

    public final TextView textViewTwo;

    public final TextView textViewThree;

    public final TextView textViewFour;

    public final TextView textViewFive;

    public final TextView textViewSix;

    public final TextView textViewSeven;

    public final TextView textViewEight;

    public final TextView textViewNine;

    public final TextView textViewTen;

    /**
     * The text view arguments are offset by one: textView goes to titleText, textView2 to
     * textViewOne, and textView11 to textViewTen.
     */
    protected PriceBreakdownBinding2(Object component, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(component, view, i);
        this.titleText = textView;
        this.imageView = imageView;
        this.linearLayoutFirst = linearLayout;
        this.linearLayoutSecond = linearLayout2;
        // From here the ten remaining text views fill textViewOne to textViewTen in argument
        // order.
        this.textViewOne = textView2;
        this.textViewTwo = textView3;
        this.textViewThree = textView4;
        this.textViewFour = textView5;
        this.textViewFive = textView6;
        this.textViewSix = textView7;
        this.textViewSeven = textView8;
        this.textViewEight = textView9;
        this.textViewNine = textView10;
        this.textViewTen = textView11;
    }
}
