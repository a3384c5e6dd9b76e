/*
 * Exposes the seven views of a hotel card as public final fields filled by a subclass: a root
 * ConstraintLayout, a hotel image, a star image and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotelCardBinding extends ViewDataBinding {

    public final ImageView imageHotel;

    public final ImageView imageStar;

    public final ConstraintLayout layoutRoot;

    public final TextView textArea;

    public final TextView textName;

    public final TextView textPrice;

    public final TextView textRating;

    /**
     * layoutRoot comes first in the arguments although it is declared third. The four TextView
     * parameters run name, area, price, rating.
     */
    protected ItemHotelCardBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ConstraintLayout layoutRoot,
            final ImageView imageHotel, final ImageView imageStar, final TextView textName,
            final TextView textArea, final TextView textPrice, final TextView textRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageHotel = imageHotel;
        this.imageStar = imageStar;
        this.textName = textName;
        this.textArea = textArea;
        this.textPrice = textPrice;
        this.textRating = textRating;
    }

}
