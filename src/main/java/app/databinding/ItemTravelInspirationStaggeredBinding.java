/*
 * Binds a staggered travel-inspiration card: a CardView root, an AppCompatImageView cover, an
 * included rating layout's binding, and title and subtitle text. Static inflate methods create the
 * layout from its resource and return it as this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemTravelInspirationStaggeredBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardRoot;

    public final androidx.appcompat.widget.AppCompatImageView imageCover;

    /**
     * A nested binding rather than a View; its own fields give access to the views of the included
     * layout.
     */
    public final IconTextBinding4 includeRating;

    public final TextView textSubtitle;

    public final TextView textTitle;

    protected ItemTravelInspirationStaggeredBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount,
            final androidx.cardview.widget.CardView cardRoot,
            final androidx.appcompat.widget.AppCompatImageView imageCover,
            final IconTextBinding4 includeRating, final TextView textTitle,
            final TextView textSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imageCover = imageCover;
        this.includeRating = includeRating;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static ItemTravelInspirationStaggeredBinding inflate(
            final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated card
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTravelInspirationStaggeredBinding inflate(
            final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot, final Object bindingComponent) {
        // Casts the result of inflateInternal, so a layout whose binding is another class makes
        // the cast throw.
        return (ItemTravelInspirationStaggeredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_travel_inspiration_staggered, root, attachToRoot, bindingComponent);
    }
}
