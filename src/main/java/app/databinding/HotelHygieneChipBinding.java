/*
 * Exposes one ImageView and static factories that inflate the hygiene image chip row layout into
 * this binding type. inflate uses DataBindingUtil's default component and delegates to
 * inflateWithComponent, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class HotelHygieneChipBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected HotelHygieneChipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: root supplies layout params, and if
     * attachToRoot is true it also receives the inflated view.
     */
    public static HotelHygieneChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelHygieneChipBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_hotel_hygiene_additional_image_chip, root, attachToRoot, bindingComponent);
    }

}
