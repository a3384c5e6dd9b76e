/*
 * Binds a search result row with an image, merchant name, rate, review and price text, and offers
 * static bind methods that attach this binding to an already inflated view. bind(View) supplies
 * DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * binds the view against R.layout.row_hotel_merchant_search_item and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class HotelMerchantSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewImage;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final View lineSeparate;
    @NonNull
    public final TextView textViewMerchant;
    @NonNull
    public final TextView textViewPrice;
    @NonNull
    public final TextView textViewRate;
    @NonNull
    public final TextView textViewReview;

    /**
     * The constructor takes layoutContent before imageViewImage, the reverse of the field
     * declarations, so a subclass must follow this parameter order rather than the field order.
     */
    protected HotelMerchantSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutContent, ImageView imageViewImage, LinearLayout layoutLeft,
        LinearLayout layoutMain, LinearLayout layoutPrice, View lineSeparate,
        TextView textViewMerchant, TextView textViewPrice, TextView textViewRate,
        TextView textViewReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.imageViewImage = imageViewImage;
        this.layoutLeft = layoutLeft;
        this.layoutMain = layoutMain;
        this.layoutPrice = layoutPrice;
        this.lineSeparate = lineSeparate;
        this.textViewMerchant = textViewMerchant;
        this.textViewPrice = textViewPrice;
        this.textViewRate = textViewRate;
        this.textViewReview = textViewReview;
    }

    /**
     * Unlike the inflate helpers elsewhere, this carries no NonNull promise on its result. The
     * view passed in should be the root of the row layout named below.
     */
    public static HotelMerchantSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @Deprecated
    public static HotelMerchantSearchItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (HotelMerchantSearchItemBinding)bind(component, view, R.layout.row_hotel_merchant_search_item);
    }
}
