/*
 * Holds final references to sixteen views of a card layout: seven image views, two linear layouts,
 * one tag view and six text views. The class is abstract, so a concrete subclass finds these views
 * at inflation and passes them to the constructor. Each field is assigned once and never changed,
 * so callers read the views straight from the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.tag.ValteriaTag;

public abstract class HotelCardBinding extends ViewDataBinding {
    public final ImageView imageViewOne;

    public final ImageView imageViewTwo;

    public final ImageView imageViewThree;

    public final ImageView imageViewFour;

    public final ImageView imageViewFive;

    public final ImageView imageViewSix;

    public final ImageView imageViewSeven;

    public final LinearLayout linearLayoutFirst;

    public final LinearLayout linearLayoutSecond;

    /**
     * The one view of the project's own tag type, stored as passed.
     */
    public final ValteriaTag tag;

    public final TextView textViewOne;

    public final TextView textViewTwo;

    public final TextView textViewThree;

    public final TextView textViewFour;

    public final TextView textViewFive;

    public final TextView textViewSix;

    /**
     * Parameters map to fields strictly by position: imageView to imageViewOne through imageView7
     * to imageViewSeven, and textView to textViewOne through textView6 to textViewSix. Swapping
     * two arguments of the same type would compile but wire the wrong views.
     */
    protected HotelCardBinding(Object component, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout, LinearLayout linearLayout2, ValteriaTag valteriaTag, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The int is forwarded to ViewDataBinding as its count of observed local fields.
        super(component, view, i);
        this.imageViewOne = imageView;
        this.imageViewTwo = imageView2;
        this.imageViewThree = imageView3;
        this.imageViewFour = imageView4;
        this.imageViewFive = imageView5;
        this.imageViewSix = imageView6;
        this.imageViewSeven = imageView7;
        this.linearLayoutFirst = linearLayout;
        this.linearLayoutSecond = linearLayout2;
        this.tag = valteriaTag;
        this.textViewOne = textView;
        this.textViewTwo = textView2;
        this.textViewThree = textView3;
        this.textViewFour = textView4;
        this.textViewFive = textView5;
        this.textViewSix = textView6;
    }
}
