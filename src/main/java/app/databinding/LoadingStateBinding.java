/*
 * Holds the views of a loading layout: a constraint layout, three image views, a linear layout, a
 * progress bar and three text views. It is abstract, so a concrete subclass finds the views and
 * passes them to the constructor. The constructor stores each view once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageView imageViewFirst;

    public final ImageView imageViewSecond;

    public final ImageView imageViewThird;

    public final LinearLayout linearLayout;

    public final ProgressBar progressBar;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    public final TextView textViewThird;

    protected LoadingStateBinding(Object component, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        // The int is forwarded to ViewDataBinding as its count of observed local fields.
        super(component, view, i);
        this.constraintLayout = constraintLayout;
        // The three image views fill imageViewFirst, Second and Third in argument order, and the
        // text views follow the same pattern.
        this.imageViewFirst = imageView;
        this.imageViewSecond = imageView2;
        this.imageViewThird = imageView3;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
        this.textViewThird = textView3;
    }
}
