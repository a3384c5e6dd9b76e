/*
 * Exposes the views of an item laid out against a ConstraintLayout Guideline: three images (icon,
 * badge and logo), nine text views and a divider. The guideline is held like any other view, so
 * its position can be changed at runtime through this field. The class has no behaviour of its
 * own. A generated data binding subclass finds each view, and the constructor stores it in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineItemBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView noteText;
    public final View divider;

    /**
     * bindingComponent, root and localFieldCount are forwarded to ViewDataBinding. The remaining
     * arguments go one-to-one into the same-named fields, so the subclass must pass them in the
     * declared order.
     */
    protected GuidelineItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final Guideline guideline, final ImageView iconImage, final ImageView badgeImage, final ImageView logoImage, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView timeText, final TextView priceText, final TextView totalText, final TextView nameText, final TextView codeText, final TextView noteText, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.divider = divider;
    }
}
