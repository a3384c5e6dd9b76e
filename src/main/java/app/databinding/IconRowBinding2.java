/*
 * Exposes a row layout with header, body and footer ConstraintLayouts, six AppCompatImageView
 * icons, a logo ImageView, and four texts for title, subtitle, date and price. The icons use
 * AppCompatImageView, which adds AppCompat image and background tint support, while the logo is a
 * plain ImageView. A generated data binding subclass finds the views, and the constructor stores
 * each in a public final field, so the references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    /**
     * The six icons share one type, so only the field name tells them apart. The constructor takes
     * them in order from iconOne to iconSix.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged. Every other
     * argument is stored in its same-named field in parameter order.
     */
    protected IconRowBinding2(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout, final ConstraintLayout footerLayout, final AppCompatImageView iconOne, final AppCompatImageView iconTwo, final AppCompatImageView iconThree, final AppCompatImageView iconFour, final AppCompatImageView iconFive, final AppCompatImageView iconSix, final ImageView logoImage, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
    }
}
