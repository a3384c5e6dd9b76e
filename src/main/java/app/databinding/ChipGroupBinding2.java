package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Base of TravellingTypeFilterBinding. Fields and constructor follow the arguments that TravellingTypeFilterBinding passes to
 * it; the field names come from the view ids, or from the names TravellingTypeFilterBinding uses.
 */
public abstract class ChipGroupBinding2 extends ViewDataBinding {
  public final ChipGroup chipGroupTravelingType;

  public final TextView textViewReviewFilterTravellingType;

  protected ChipGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupTravelingType,
      TextView textViewReviewFilterTravellingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupTravelingType = chipGroupTravelingType;
    this.textViewReviewFilterTravellingType = textViewReviewFilterTravellingType;
  }
}
