/*
 * Holds a logo, a details container, five text views and two plain views of a ticket layout,
 * assigned once in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTicketDetailBinding extends ViewDataBinding {

    public final ImageView imageLogo;

    public final LinearLayout layoutDetails;

    /**
     * The five text views differ only by position, so which content each shows depends on the view
     * a subclass passes in that slot.
     */
    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final View viewOne;

    public final View viewTwo;

    /**
     * Nine view arguments follow the base three. The TextView run and the View run must stay in
     * order, because swaps between same-typed arguments are not caught.
     */
    protected ItemTicketDetailBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageLogo,
            final LinearLayout layoutDetails, final TextView textOne, final TextView textTwo,
            final TextView textThree, final TextView textFour, final TextView textFive,
            final View viewOne, final View viewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLogo = imageLogo;
        this.layoutDetails = layoutDetails;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

}
