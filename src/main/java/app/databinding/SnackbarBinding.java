package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SnackBarBinding. Fields and constructor follow the arguments that SnackBarBinding passes to
 * it; the field names come from the view ids, or from the names SnackBarBinding uses.
 */
public abstract class SnackbarBinding extends ViewDataBinding {
  public final CardView cardViewSnackBar;

  public final ImageView imageViewAction;

  public final ImageView imageViewIcon;

  public final TextView textViewLabel;

  protected SnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSnackBar,
      ImageView imageViewAction,
      ImageView imageViewIcon,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSnackBar = cardViewSnackBar;
    this.imageViewAction = imageViewAction;
    this.imageViewIcon = imageViewIcon;
    this.textViewLabel = textViewLabel;
  }
}
