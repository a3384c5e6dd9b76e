/*
 * Holds references to a card, a list and three text views. A subclass that maps the layout
 * supplies them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;

    /**
     * The three TextView parameters follow the field order title, subtitle, price. Because all
     * three share a type, the compiler cannot catch a swap among them.
     */
    protected CardListBinding2(Object _bindingComponent, View _root,
                               int _localFieldCount, CardView cardView, RecyclerView recyclerView,
                               TextView titleText, TextView subtitleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
