/*
 * Stores the views of a voucher row: code, expiry and status text, an apply button, a logo, an
 * info container and a divider, each set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVoucherBinding extends ViewDataBinding {

    public final android.widget.Button buttonApply;

    public final ImageView imageLogo;

    public final android.widget.LinearLayout layoutInfo;

    public final TextView textCode;

    public final TextView textExpiry;

    public final TextView textStatus;

    public final View viewDivider;

    /**
     * Arguments interleave types: code text, button, expiry text, logo, container, divider, status
     * text. A subclass must pass them in this order, not in declaration order.
     */
    protected ItemVoucherBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView textCode,
            final android.widget.Button buttonApply, final TextView textExpiry,
            final ImageView imageLogo, final android.widget.LinearLayout layoutInfo,
            final View viewDivider, final TextView textStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCode = textCode;
        this.buttonApply = buttonApply;
        this.textExpiry = textExpiry;
        this.imageLogo = imageLogo;
        this.layoutInfo = layoutInfo;
        this.viewDivider = viewDivider;
        this.textStatus = textStatus;
    }

}
