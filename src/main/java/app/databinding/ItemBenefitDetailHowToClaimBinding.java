/*
 * Holds two step text views of one layout. Static inflate methods build that layout resource and
 * return it already typed as this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemBenefitDetailHowToClaimBinding extends ViewDataBinding {

    public final TextView textStepOne;

    public final TextView textStepTwo;

    protected ItemBenefitDetailHowToClaimBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView textStepOne, final TextView textStepTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textStepOne = textStepOne;
        this.textStepTwo = textStepTwo;
    }

    /**
     * Convenience overload that passes whatever default DataBindingComponent DataBindingUtil
     * holds, which is null if none was set.
     */
    public static ItemBenefitDetailHowToClaimBinding inflate(
            final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBenefitDetailHowToClaimBinding inflate(
            final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot, final Object bindingComponent) {
        // inflateInternal inflates R.layout.item_benefit_detail_how_to_claim and returns its
        // binding, and the cast throws if that binding is not this class. With attachToRoot false,
        // root only supplies layout params.
        return (ItemBenefitDetailHowToClaimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_benefit_detail_how_to_claim, root, attachToRoot, bindingComponent);
    }
}
