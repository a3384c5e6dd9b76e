/*
 * Wraps the single image view of a promo slide layout. Static inflate methods create the layout
 * and return it typed as this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemPromoSliderBinding extends ViewDataBinding {

    public final android.widget.ImageView imageSlide;

    protected ItemPromoSliderBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.ImageView imageSlide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSlide = imageSlide;
    }

    public static ItemPromoSliderBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoSliderBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        // The returned binding is cast, so the layout resource must produce an
        // ItemPromoSliderBinding or the cast throws.
        return (ItemPromoSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_promo_slider, root, attachToRoot, bindingComponent);
    }
}
