/*
 * Holds typed references to the views of a card layout so callers reach them as fields instead of
 * looking them up. The card has two material buttons, a close button, two images and two texts.
 * The abstract class only stores these references. A concrete data binding subclass finds the
 * views and passes them to the constructor, which assigns each one once to a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout container;
    public final ImageButton closeButton;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged. Each remaining
     * argument is stored in the field of the same name, so the subclass must pass them in exactly
     * this parameter order.
     */
    protected ActionCardBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton firstButton, final MaterialButton secondButton, final ConstraintLayout container, final ImageButton closeButton, final ImageView iconView, final ImageView arrowView, final MaterialCardView cardView, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
