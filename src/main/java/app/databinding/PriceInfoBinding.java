package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PriceInfoItemBinding. Fields and constructor follow the arguments that PriceInfoItemBinding passes to
 * it; the field names come from the view ids, or from the names PriceInfoItemBinding uses.
 */
public abstract class PriceInfoBinding extends ViewDataBinding {
  public final ImageView imageViewIcon;

  public final ImageView imageViewInfo;

  public final LinearLayout chipGroup;

  public final TextView textViewPrice;

  protected PriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      ImageView imageViewInfo,
      LinearLayout chipGroup,
      TextView textViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.imageViewInfo = imageViewInfo;
    this.chipGroup = chipGroup;
    this.textViewPrice = textViewPrice;
  }
}
