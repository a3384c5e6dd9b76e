/*
 * Abstract holder for a card whose ConstraintLayout root holds three ImageViews, three TextViews
 * and a Space, each kept as a final public field. A subclass finds the views and passes them in.
 * The constructor first forwards the component, root and local field count to ViewDataBinding, as
 * Java requires, and then stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The parameter order matches the field order: root layout, the three images, the spacer, then
     * the three texts. A subclass that passes them out of order would make the fields name the
     * wrong views.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView firstImageView, ImageView secondImageView,
            ImageView thirdImageView, Space spacer, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.spacer = spacer;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
