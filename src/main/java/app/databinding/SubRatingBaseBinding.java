package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SubRatingBinding. Fields and constructor follow the arguments that SubRatingBinding passes to
 * it; the field names come from the view ids, or from the names SubRatingBinding uses.
 */
public abstract class SubRatingBaseBinding extends ViewDataBinding {
  public final ImageView imageViewSubRatingScore;

  public final TextView textViewSubRatingTitle;

  protected SubRatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSubRatingScore,
      TextView textViewSubRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSubRatingScore = imageViewSubRatingScore;
    this.textViewSubRatingTitle = textViewSubRatingTitle;
  }
}
