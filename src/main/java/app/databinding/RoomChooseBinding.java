/*
 * Holds a button, a constraint layout, an image view and two text views of a layout in public
 * final fields. A concrete subclass passes the views in, and the constructor assigns each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomChooseBinding extends ViewDataBinding {
    public final Button button;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final TextView textViewFirst;

    public final TextView textViewSecond;

    protected RoomChooseBinding(Object component, View view, int i, Button button, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        // The int is forwarded to ViewDataBinding as its count of observed local fields; the two
        // text views fill textViewFirst and textViewSecond in argument order.
        super(component, view, i);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
    }
}
