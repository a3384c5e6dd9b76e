/*
 * Keeps an icon, two linear layouts and three text views of an order detail row as fields set once
 * by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {

    public final ImageView imageIcon;

    public final android.widget.LinearLayout layoutBottom;

    public final android.widget.LinearLayout layoutTop;

    public final TextView textDetail;

    public final TextView textPrice;

    public final TextView textTitle;

    /**
     * Argument order is layoutTop before layoutBottom, then the text views as title, detail,
     * price, which differs from their declaration order.
     */
    protected ItemOrderDetailBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageIcon,
            final android.widget.LinearLayout layoutTop,
            final android.widget.LinearLayout layoutBottom, final TextView textTitle,
            final TextView textDetail, final TextView textPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
        this.textDetail = textDetail;
        this.textPrice = textPrice;
    }

}
