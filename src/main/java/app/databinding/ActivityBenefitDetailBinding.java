/*
 * Holds typed references to fifteen views of one layout: two buttons, two constraint-layout cards,
 * an icon, two linear layouts, seven text views and a divider. The abstract class only stores what
 * a subclass passes to its protected constructor. Each field is final and set once, so callers use
 * the views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBenefitDetailBinding extends ViewDataBinding {

    public final android.widget.Button buttonPrimary;

    public final android.widget.Button buttonSecondary;

    public final androidx.constraintlayout.widget.ConstraintLayout cardTop;

    public final androidx.constraintlayout.widget.ConstraintLayout cardBottom;

    public final android.widget.ImageView imageIcon;

    public final android.widget.LinearLayout layoutEnd;

    public final android.widget.LinearLayout layoutStart;

    public final TextView textCaption;

    public final TextView textDiscount;

    public final TextView textFooter;

    public final TextView textNote;

    public final TextView textPrice;

    public final TextView textSubtitle;

    public final TextView textTitle;

    public final View divider;

    /**
     * Arguments arrive in a different order from the field declarations: layoutStart comes before
     * layoutEnd, and textTitle is the first text view while textCaption is the last. A subclass
     * must follow this parameter list, not the field list. Swapping two same-typed arguments still
     * compiles but points a field at the wrong view.
     */
    protected ActivityBenefitDetailBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.Button buttonPrimary,
            final android.widget.Button buttonSecondary,
            final androidx.constraintlayout.widget.ConstraintLayout cardTop,
            final androidx.constraintlayout.widget.ConstraintLayout cardBottom,
            final android.widget.ImageView imageIcon,
            final android.widget.LinearLayout layoutStart,
            final android.widget.LinearLayout layoutEnd,
            final TextView textTitle, final TextView textSubtitle, final TextView textPrice,
            final TextView textDiscount, final TextView textNote, final TextView textFooter,
            final TextView textCaption, final View divider
    ) {
        // The base class receives the binding component, the root view and the count of observable
        // local fields it must track. The view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.imageIcon = imageIcon;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textDiscount = textDiscount;
        this.textNote = textNote;
        this.textFooter = textFooter;
        this.textCaption = textCaption;
        this.divider = divider;
    }

}
