/*
 * Holds an image view and two text views of a layout in final fields, assigned once by the
 * constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected IconTextBinding2(Object component, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(component, view, i);
        this.imageView = imageView;
        // The first text view becomes titleText and the second subtitleText, so argument order
        // decides which is which.
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
