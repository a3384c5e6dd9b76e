package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PassengerItemBinding. Fields and constructor follow the arguments that PassengerItemBinding passes to
 * it; the field names come from the view ids, or from the names PassengerItemBinding uses.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ImageView imageViewIcon;

  public final TextView textViewPassengerName;

  public final TextView textViewPassengerType;

  public final View viewSeparator;

  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      TextView textViewPassengerName,
      TextView textViewPassengerType,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewPassengerName = textViewPassengerName;
    this.textViewPassengerType = textViewPassengerType;
    this.viewSeparator = viewSeparator;
  }
}
