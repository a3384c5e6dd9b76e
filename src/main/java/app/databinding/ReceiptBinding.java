/*
 * Exposes the views of a layout with primary and secondary buttons, an icon and a badge image, and
 * a content ConstraintLayout. It also has twelve text views: title, subtitle, date, time, price,
 * total, name, code, status, route, note and label. The class is passive. A generated data binding
 * subclass finds each view and passes it in, and the constructor stores them in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView statusText;
    public final TextView routeText;
    public final TextView noteText;
    public final TextView labelText;

    /**
     * bindingComponent, root and localFieldCount are forwarded to ViewDataBinding, and the other
     * parameters are stored in the same-named fields. Twelve of them share the TextView type, so
     * the argument order in the subclass's call is the only thing that links each field to the
     * right view.
     */
    protected ReceiptBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button primaryButton, final Button secondaryButton, final ImageView iconImage, final ConstraintLayout contentLayout, final ImageView badgeImage, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView timeText, final TextView priceText, final TextView totalText, final TextView nameText, final TextView codeText, final TextView statusText, final TextView routeText, final TextView noteText, final TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.routeText = routeText;
        this.noteText = noteText;
        this.labelText = labelText;
    }
}
