/*
 * Abstract binding for the merchant search row. It exposes the row's main view, image, five
 * LinearLayout containers and seven text views as final fields, and its static bind methods attach
 * an already inflated view to a binding of this type. Concrete subclasses supply the views through
 * the constructor. The fields are declared alphabetically but the constructor takes them in a
 * different order, so a subclass must follow the parameter list, not the field list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class MerchantSearchItemBinding extends ViewDataBinding {
    public final LinearLayout bodyContainer;

    public final TextView counterView;

    public final TextView discountView;

    public final LinearLayout footerContainer;

    public final LinearLayout headerContainer;

    public final ImageView imageView;

    public final LinearLayout leftContainer;

    /**
     * Typed as plain View, so any view class can serve as the main view.
     */
    public final View mainView;

    public final TextView priceView;

    public final TextView ratingView;

    public final TextView rightActionView;

    public final LinearLayout rightContainer;

    public final TextView subtitleView;

    public final TextView titleView;

    protected MerchantSearchItemBinding(Object bindingComponent, View root, int localFieldCount
            , View mainView
            , ImageView imageView
            , LinearLayout leftContainer
            , LinearLayout rightContainer
            , LinearLayout headerContainer
            , LinearLayout bodyContainer
            , LinearLayout footerContainer
            , TextView titleView
            , TextView subtitleView
            , TextView priceView
            , TextView discountView
            , TextView counterView
            , TextView ratingView
            , TextView rightActionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainView = mainView;
        this.imageView = imageView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.counterView = counterView;
        this.ratingView = ratingView;
        this.rightActionView = rightActionView;
    }

    /**
     * Uses the default binding component and delegates to the two-argument overload.
     */
    public static MerchantSearchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantSearchItemBinding bind(View view, Object bindingComponent) {
        // Looks the binding up by the row_merchant_search_item layout id; the cast succeeds only
        // when the returned binding is a subclass of this type.
        return (MerchantSearchItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_merchant_search_item);
    }

}
